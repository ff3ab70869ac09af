package welratec.jalsavo.fragment.setting

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import app.dashboard2.SettingViewModel
import app.date.AppUtils
import app.error.showReportError
import app.filter.BaseFragment
import app.map.Resource2
import app.ui.MapTypeAdapter
import app.ui.binding.MapTypeBinding
import com.google.gson.Gson
import com.gpssolutions.traksolution.R
import welratec.jalsavo.models.MapTypeBean

/**
 * Profile → map settings: the maps the server offered at login (pref mapProviderData) with the
 * chosen one checked, and the traffic layer switch. Picking a map stores it as the map provider
 * and tells the server (setUserMapType).
 */
class MapSettingFragment : BaseFragment<MapTypeBinding>(MapTypeBinding::inflate) {

    private val viewModel: SettingViewModel by viewModels()
    private val mapTypeAdapter = MapTypeAdapter()

    override val trackingScreenName: String = "Map Setting"

    override fun onViewReady(rootView: View, savedInstanceState: Bundle?) {
        setActionBarTitle(getString(R.string.map_settings))

        val gson = Gson()
        val maps = runCatching { gson.fromJson(session.mapProviderData, Array<MapTypeBean>::class.java) }
            .getOrNull().orEmpty()
        val selected = runCatching { gson.fromJson(session.mapProvider, MapTypeBean::class.java) }.getOrNull()
        maps.forEach { it.isDefaultMap = selected != null && it.mapId == selected.mapId }

        binding.rvMapType.layoutManager = LinearLayoutManager(requireContext())
        binding.rvMapType.adapter = mapTypeAdapter
        mapTypeAdapter.setItems(ArrayList(maps.toList()))
        mapTypeAdapter.itemClickListener = { _, item -> onMapSelected(item) }

        binding.swTrafficLayer.isChecked = session.isTrafficLayer
        binding.swTrafficLayer.setOnCheckedChangeListener { _, isChecked -> session.isTrafficLayer = isChecked }

        viewModel.saveMapResult.observe(viewLifecycleOwner) { result ->
            result?.let {
                hideProgress()
                if (it is Resource2.Error) showReportError(it, requireActivity())
            }
        }
    }

    private fun onMapSelected(item: MapTypeBean) {
        mapTypeAdapter.items.forEach { it.isDefaultMap = it.mapId == item.mapId }
        mapTypeAdapter.notifyDataSetChanged()
        // The saved map is kept by restoreMapSelection, which also sets the provider and the
        // map's Android key as login does.
        session.mapProvider = Gson().toJson(item)
        AppUtils(requireContext()).restoreMapSelection()
        showProgress()
        viewModel.saveMap(item.mapId)
    }
}
