package welratec.jalsavo.main

import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.NavigationUI
import app.dashboard2.MainViewModel
import app.date.DashboardState
import app.expiry.ObjectExpiryItem
import app.filter.BaseActivity
import app.map.Resource2
import app.notification.ExpiryNotifier
import app.ui.binding.BottomNavigationBinding
import com.gpssolutions.traksolution.R
import kotlinx.coroutines.launch
import welratec.jalsavo.extra.VTSApplication
import welratec.jalsavo.reports.ReportActivity

/**
 * Main host after login: the bottom navigation over main_navigation (dashboard, live tracking,
 * reports, settings), starting on the saved start-up screen. It loads the shared data the screens
 * read (vehicles, companies, branches, filters, geofences, tire brands, maintenance types, labels),
 * keeps the objects' expiry state and notifies expired ones, and starts the document sync.
 */
class BottomNavigationActivity : BaseActivity<BottomNavigationBinding>(BottomNavigationInflater) {

    private val viewModel: MainViewModel by viewModels()
    private lateinit var navController: NavController

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initToolbar()
        VTSApplication.INSTANCE.updateTimeZone()

        val navHost = supportFragmentManager.findFragmentById(R.id.mainNavHost) as NavHostFragment
        navController = navHost.navController
        val graph = navController.navInflater.inflate(R.navigation.main_navigation)
        graph.startDestination = when (preferences.getStartUpPosition()) {
            "2032" -> R.id.liveTracking
            "2347" -> R.id.objectStatus
            else -> R.id.dashboardFragment
        }
        navController.graph = graph

        binding.bottomNavigationView.menu.clear()
        binding.bottomNavigationView.inflateMenu(R.menu.menu_bottom_navigation)
        NavigationUI.setupWithNavController(binding.bottomNavigationView, navController)
        val topLevel = HashSet<Int>()
        for (i in 0 until binding.bottomNavigationView.menu.size()) topLevel.add(binding.bottomNavigationView.menu.getItem(i).itemId)
        topLevel.add(graph.startDestination)
        // initToolbar leaves no action bar when the toolbar could not be set up.
        if (supportActionBar != null) {
            NavigationUI.setupActionBarWithNavController(this, navController, AppBarConfiguration.Builder(topLevel).build())
        }

        viewModel.expiredObjects.observe(this) { onExpiredObjects(it) }
        loadData()
        lifecycleScope.launch { SyncUnSyncObjectDocumentsCoroutine(this@BottomNavigationActivity).invoke(this) }
        openFromNotification(intent)
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        openFromNotification(intent)
    }

    private fun loadData() {
        viewModel.getScreenLabelDataFromDatabase()
        viewModel.getUserTooltipLabel()
        viewModel.getFilterData()
        viewModel.reloadAllData()
        viewModel.getGeoFenceData()
        viewModel.getExpiredObjects()
        viewModel.getTireBrandFilterDataType()
        viewModel.getMaintenanceType()
    }

    /** Announcement notifications open the announcements; expiry notifications the expiry report. */
    private fun openFromNotification(intent: Intent) {
        if (intent.getBooleanExtra("isAnnouncementFromNotification", false)) {
            startActivity(Intent(this, AnnouncementsActivity::class.java))
        } else if (intent.getBooleanExtra("isFromObjectExpiryLocalNotification", false)) {
            startActivity(
                Intent(this, ReportActivity::class.java).putExtra("screenId", "0000").putExtra("screenTag", "expiryObjectTag")
            )
        }
    }

    private fun onExpiredObjects(result: Resource2<ArrayList<ObjectExpiryItem>>) {
        if (result !is Resource2.Success) return
        val objects = result.data
        // Same sort order as after a payment: expired first, then expiring soon, then active.
        DashboardState.getVehicleMap().clear()
        objects.forEach {
            when (it.expiryStatus) {
                0 -> it.sortingStatusCode = 1
                1 -> it.sortingStatusCode = 3
                2 -> it.sortingStatusCode = 2
            }
            DashboardState.getVehicleMap()[it.vehicleId] = it
        }
        viewModel.insertExpiredObject(objects)

        val expired = objects.filter { it.expiryStatus == 0 && !it.isVehicleSuspended }
        if (expired.isNotEmpty()) {
            ExpiryNotifier().showObjectExpiryNotification(
                this,
                getString(R.string.payment_expired_vehicle),
                expired.joinToString { it.vehicleNumber },
                preferences.getSupportCall().isNotEmpty(),
                preferences.getSupportMail().isNotEmpty(),
                preferences.getSupportCall(),
                preferences.getSupportMail()
            )
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Up goes back in the graph; BaseActivity would close the activity.
        if (item.itemId == android.R.id.home) return navController.navigateUp()
        return super.onOptionsItemSelected(item)
    }
}
