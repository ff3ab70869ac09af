/*
 * Shows the sub-widgets of one dashboard widget in a list that can be reordered by dragging. The
 * widget comes in as the serializable "widgetData" argument, and its name sets the title.
 * Sub-widgets are sorted by index, then only those both checked and permitted are shown; when none
 * is checked, the no-data text appears instead. The adapter starts drags through this fragment's
 * onStartDrag, which forwards them to the ItemTouchHelper attached to the same recycler view.
 */
package app.dashboard

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.date.AppUtils
import app.drag.DragCallback
import app.drag.DragStartListener
import app.filter.BaseFragment
import app.ui.WidgetArrangementAdapter
import app.ui.binding.FragmentDashboardSubWidgetArrangementBinding
import welratec.jalsavo.models.WidgetArrangementItem

class DashboardSubWidgetFragment :
    BaseFragment<FragmentDashboardSubWidgetArrangementBinding>(BindingInflater),
    DragStartListener {
    private lateinit var mDashboardWidgetArrangementAdapter: WidgetArrangementAdapter
    override val trackingScreenName: String = "dashboard_arrangement_sub_widget"

    /**
     * Null until onViewReady, so a drag request before then is ignored by the safe call.
     */
    private var itemTouchHelper: ItemTouchHelper? = null

    object BindingInflater : (LayoutInflater, ViewGroup?, Boolean) -> FragmentDashboardSubWidgetArrangementBinding {
        override fun invoke(
            inflater: LayoutInflater,
            parent: ViewGroup?,
            attachToParent: Boolean
        ) = FragmentDashboardSubWidgetArrangementBinding.inflate(inflater, parent, attachToParent)
    }

    override fun onStartDrag(viewHolder: RecyclerView.ViewHolder) {
        itemTouchHelper?.startDrag(viewHolder)
    }

    override fun onViewReady(rootView: View, savedInstanceState: Bundle?) {
        // The non-null cast throws if the argument is missing or is another type, so callers must
        // always supply it.
        val dashboardModel =
            arguments?.getSerializable("widgetData") as WidgetArrangementItem
        setActionBarTitle(
            AppUtils.getTranslatedLabel("3015", dashboardModel.widgetName)
        )
        mDashboardWidgetArrangementAdapter = WidgetArrangementAdapter(requireActivity(), this)
        itemTouchHelper = ItemTouchHelper(DragCallback(mDashboardWidgetArrangementAdapter))
        (itemTouchHelper as ItemTouchHelper).attachToRecyclerView(binding.recyclerView)
        binding.recyclerView.layoutManager = LinearLayoutManager(requireActivity())
        binding.recyclerView.adapter = mDashboardWidgetArrangementAdapter
        val isSwipe = dashboardModel.subWidget.any { it.isCheck }
        if (isSwipe) {
            binding.noDataText.visibility = View.GONE
            val list = dashboardModel.subWidget
            // Sorts the model's own list in place, ascending by index; with indexes 3, 1, 2 the
            // order becomes 1, 2, 3.
            if (list.size > 1) {
                list.sortWith(IndexComparator)
            }
            // Filtering keeps the sorted order, so rows appear in index order.
            val listFilter = list.filter {
                it.isCheck && it.isRights
            } as ArrayList<WidgetArrangementItem>
            mDashboardWidgetArrangementAdapter.setItems(listFilter)

        } else {
            binding.noDataText.visibility = View.VISIBLE
        }
    }

    /**
     * Compares only index, so items with equal indexes keep their original relative order under
     * the stable sortWith.
     */
    private object IndexComparator : Comparator<WidgetArrangementItem> {
        override fun compare(t1: WidgetArrangementItem, t2: WidgetArrangementItem): Int {
            return compareValues(
                t1.index,
                t2.index
            )
        }
    }
}
