/*
 * Shows rented vehicles in two ViewPager tabs, with available vehicles at index 0 and on-rent
 * vehicles at index 1, plus a toolbar search. Each onResume refreshes the menu and fetches the
 * dashboard. showData caches both vehicle lists, pushes the filtered list for the current tab into
 * its fragment and writes the counts into the tab titles. Switching tabs refilters from the cached
 * lists without a network call and points the search view at that tab's adapter. mFragmentList is
 * shared by the pager adapter and the activity, and the casts rely on its order.
 */
package welratec.jalsavo.vor.activity

import android.os.Bundle
import android.view.Menu
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import androidx.viewpager.widget.ViewPager
import app.filter.BaseActivity
import com.gpssolutions.traksolution.R
import app.dashboard.vor.VorAvailableVehicleFragment
import app.dashboard.vor.VorOnRentVehicleFragment
import io.reactivex.android.schedulers.AndroidSchedulers
import app.map.ResultPresenter
import app.network.ApiResult
import io.reactivex.schedulers.Schedulers
import app.ui.binding.VorVehicleBinding
import welratec.jalsavo.models.VorDashboardAndVehicleModel
import welratec.jalsavo.widget.MySearchView

class VorVehicleActivity : BaseActivity<VorVehicleBinding>(VorVehicleBinding::inflate),
    ViewPager.OnPageChangeListener {
    private var searchView: MySearchView? = null
    /**
     * This is the tab reselected after each load. It starts from the "vorStatusType" extra and
     * follows onPageSelected.
     */
    private var currentTabPosition: Int = 0
    private lateinit var tabTitles: Array<String>
    private lateinit var alVehicleList: ArrayList<VorDashboardAndVehicleModel.VehicleDataEntity>
    private lateinit var alVehicleListOnRent: ArrayList<VorDashboardAndVehicleModel.VehicleDataEntityOnRent>
    /**
     * These values are compared case-insensitively against each vehicle's travelStatus in
     * filterVehicles.
     */
    private val availableStatus: String = "Available"
    private val rentStatus: String = "Rent"
    /**
     * The adapter fills this list through addFragment. Index 0 must be VorAvailableVehicleFragment
     * and index 1 VorOnRentVehicleFragment, because updateSearchAdapter and filterVehicles cast by
     * index.
     */
    private val mFragmentList = arrayListOf<Fragment>()

    /**
     * With BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, only the visible page's fragment reaches the
     * resumed state.
     */
    inner class VehiclePagerAdapter constructor(
        manager: FragmentManager
    ) :
        FragmentPagerAdapter(
            manager, FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT
        ) {
        // Titles run parallel to mFragmentList, so getPageTitle(i) names the fragment returned by
        // getItem(i).
        private val titles = ArrayList<String>()
        override fun getCount(): Int {
            return mFragmentList.size
        }

        override fun getPageTitle(position: Int): CharSequence? {
            return titles[position]
        }

        override fun getItem(position: Int): Fragment {
            return mFragmentList[position]
        }

        fun addFragment(fragment: Fragment, title: String) {
            mFragmentList.add(fragment)
            titles.add(title)
        }
    }

    /**
     * Tabs start as "Available [0]" and "On rent [0]" until showData replaces them with real
     * counts.
     */
    private fun setupViewPager(pager: ViewPager) {
        val adapter = VehiclePagerAdapter(supportFragmentManager)
        adapter.addFragment(VorAvailableVehicleFragment(), getString(R.string.available) + " [0]")
        adapter.addFragment(VorOnRentVehicleFragment(), getString(R.string.on_rent) + " [0]")
        pager.adapter = adapter
    }

    override fun onPageScrolled(
        position: Int, positionOffset: Float, positionOffsetPixels: Int
    ) {
    }

    /**
     * The order here means search and list contents always match the tab just selected.
     */
    override fun onPageSelected(position: Int) {
        currentTabPosition = position
        updateSearchAdapter(position)
        filterVehicles(position)
    }

    /**
     * Any position other than 0 takes the on-rent branch. The !! throws if the fragment returns
     * null.
     */
    private fun updateSearchAdapter(position: Int) {
        when (position) {
            0 -> {
                searchView?.setAdapter((mFragmentList[0] as VorAvailableVehicleFragment).getTable()!!)
            }

            else -> {
                searchView?.setAdapter((mFragmentList[1] as VorOnRentVehicleFragment).getAdapter()!!)
            }
        }
    }

    override fun onPageScrollStateChanged(state: Int) {

    }

    /**
     * setupViewPager must run before setupWithViewPager so the tab layout takes its titles from an
     * adapter that already has both pages.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        tabTitles = arrayOf(getString(R.string.available) + "-0", getString(R.string.on_rent) + "-0")
        alVehicleList = arrayListOf()
        alVehicleListOnRent = arrayListOf()
        initToolbar()
        setActionBarLabel(getString(R.string.vehicle))
        if (intent.extras != null) {
            // The requested tab is not shown yet. It is selected only after the dashboard load
            // completes or fails.
            currentTabPosition = intent.getIntExtra("vorStatusType", 0)
        }
        setupViewPager(binding.vorViewPager)
        // With two pages, a limit of 1 keeps both fragments alive, so either cast target exists
        // after a swipe.
        binding.vorViewPager.offscreenPageLimit = 1
        binding.vorViewPager.addOnPageChangeListener(this)
        binding.vorTabLayout.setupWithViewPager(binding.vorViewPager)
    }

    /**
     * This runs again after each invalidateOptionsMenu, which re-binds the search view to the
     * pager's current page.
     */
    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        menuInflater.inflate(R.menu.menu_vor_search, menu)
        val item = menu!!.findItem(R.id.menu_search)
        val actionView = item.actionView
        searchView = actionView as MySearchView
        updateSearchAdapter(binding.vorViewPager.currentItem)
        return super.onCreateOptionsMenu(menu)
    }

    override fun onResume() {
        super.onResume()
        // Rebuilding the menu here refreshes the search adapter every time the screen returns to
        // the foreground.
        invalidateOptionsMenu()
        loadDashboard()
    }

    private fun loadDashboard() {
        // The request is sent only when isLocationEnabled is true. Otherwise the only feedback is
        // the no-internet toast.
        if (isLocationEnabled) {
            hideProgressDialog()
            getService().liveTrackingOnVehicleOnRent(
                getPreferences().getUserId(),
                "Open",
                "2323",
                "Overview",
                getPreferences().getCompanyId(),
                "0"
            ).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(object :
                ResultPresenter<ApiResult<VorDashboardAndVehicleModel>>(this) {
                override fun onComplete() {
                    super.onComplete()
                    // post queues the tab selection on the pager's main-thread queue, so it runs
                    // after the current callback returns.
                    binding.vorViewPager.post {
                        selectCurrentTab(this@VorVehicleActivity)
                    }
                }

                override fun onError(t: Throwable) {
                    super.onError(t)
                    binding.vorViewPager.post {
                        selectCurrentTabAfterError(this@VorVehicleActivity)
                    }
                }

                override fun showData(response: ApiResult<VorDashboardAndVehicleModel>) {
                    try {
                        // Resetting both lists first means a response without data leaves both
                        // tabs empty. If either list is null, the !! throws into the catch below,
                        // and any list assigned before that point is kept.
                        alVehicleList = arrayListOf()
                        alVehicleListOnRent = arrayListOf()
                        response.getData()?.apply {
                            alVehicleList = vehicleData!!
                            alVehicleListOnRent = vehicleDataOnRent!!
                            filterVehicles(binding.vorViewPager.currentItem)
                            // With status.available = 5 the title reads "Available [5]", and a
                            // null status produces "[null]".
                            binding.vorTabLayout.getTabAt(0)
                                ?.setText(getString(R.string.available) + " [" + status?.available + "]")
                            binding.vorTabLayout.getTabAt(1)
                                ?.setText(getString(R.string.on_rent) + " [" + status?.rent + "]")
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }

                private fun selectCurrentTabAfterError(activity: VorVehicleActivity) {
                    activity.binding.vorTabLayout.getTabAt(activity.currentTabPosition)
                        ?.select()
                }

                private fun selectCurrentTab(activity: VorVehicleActivity) {
                    activity.binding.vorTabLayout.getTabAt(activity.currentTabPosition)
                        ?.select()
                }
            })
        } else showToast(getString(R.string.no_internet))
    }

    /**
     * This does nothing before the fragments are added. Only the list for the given tab is
     * filtered; for example, vehicles with travelStatus "available", "Rent" and "AVAILABLE" give
     * two entries on tab 0.
     */
    private fun filterVehicles(position: Int) {
        if (mFragmentList.size > 0) {
            if (position == 0) {
                val availableVorVehicleList =
                    arrayListOf<VorDashboardAndVehicleModel.VehicleDataEntity>()
                alVehicleList.forEach { vorVehicle ->
                    if (vorVehicle.travelStatus.equals(availableStatus, true)) {
                        availableVorVehicleList.add(vorVehicle)
                    }
                }
                (mFragmentList[0] as VorAvailableVehicleFragment).setVehicles(
                    availableVorVehicleList
                )
            } else {
                // Any tab other than 0 keeps only on-rent entries whose travelStatus equals
                // "Rent", ignoring case.
                val vehicleListOnRent =
                    arrayListOf<VorDashboardAndVehicleModel.VehicleDataEntityOnRent>()
                alVehicleListOnRent.forEach { vorVehicle ->
                    if (vorVehicle.travelStatus.equals(rentStatus, true)) {
                        vehicleListOnRent.add(vorVehicle)
                    }
                }
                (mFragmentList[1] as VorOnRentVehicleFragment).setVehicleList(
                    vehicleListOnRent
                )
            }
        }
    }
}
