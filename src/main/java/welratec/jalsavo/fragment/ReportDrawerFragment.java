/*
 * Builds the report drawer from two application maps of screen id to tag: the main map and the
 * chart map. Each map is filtered to the screen ids in the session's screen rights and loaded into
 * its own adapter, and both adapters share one RecyclerView. The report adapter is attached first,
 * and the toggle group swaps the attached adapter and the action bar title; the toggle is hidden
 * when the chart list is empty. Tapping an entry opens ReportActivity with the entry's screen id
 * and tag when location is enabled; otherwise location settings are requested.
 */
package welratec.jalsavo.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import app.filter.BaseFragment;

import com.google.android.material.button.MaterialButtonToggleGroup;
import com.gpssolutions.traksolution.R;

import app.ui.binding.FragmentReportDrawerBinding;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.FunctionReferenceImpl;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;

import app.ui.DrawerAdapter2;

import welratec.jalsavo.extra.VTSApplication;
import welratec.jalsavo.models.DrawerItem;
import welratec.jalsavo.reports.ReportActivity;

public final class ReportDrawerFragment extends BaseFragment<FragmentReportDrawerBinding>
        implements DrawerAdapter2.OnItemClickListener {
   /**
    * Holds the main-screen entries; it is the adapter attached at view creation and whenever the
    * report button is checked.
    */
   private DrawerAdapter2 treeAdapter;
   /**
    * Holds the chart entries; its item count after filling decides whether the toggle group is
    * shown.
    */
   private DrawerAdapter2 chartAdapter;

   @Override
   protected String getTrackingScreenName() {
      return "";
   }

   public ReportDrawerFragment() {
      // Passes the shared Inflater, which turns a LayoutInflater, parent and attach flag into this
      // fragment's binding.
      super(ReportDrawerFragment.Inflater.INSTANCE);
   }

   @Override
   protected void onViewReady(View rootView, Bundle savedInstanceState) {
      FragmentActivity activity = this.requireActivity();
      // Both adapters send clicks back to this fragment through onItemClick.
      this.treeAdapter = new DrawerAdapter2(activity, this);
      activity = this.requireActivity();
      this.chartAdapter = new DrawerAdapter2(activity, this);
      ((FragmentReportDrawerBinding) this.getBinding()).rvReportDrawer.setAdapter(this.treeAdapter);
      ArrayList<DrawerItem> drawerItems = new ArrayList<>();
      // LinkedHashMap keeps insertion order, so the drawer order follows the map's order; with
      // keys A, B, C and only A and C in the rights, the entries are A then C.
      LinkedHashMap<String, String> mainScreens = VTSApplication.Companion.getInstance().getMainTags2();

      String screenId;
      String tag;
      Iterator<String> iterator = mainScreens.keySet().iterator();
      while (iterator.hasNext()) {
         DrawerItem mainItem = null;
         screenId = iterator.next();
         // A screen missing from the rights gets no entry, and so does a screen in the rights
         // whose tag is null.
         if (this.getSession().getScreenRights().contains(screenId)) {
            tag = mainScreens.get(screenId);
            if (tag != null) {
               mainItem = new DrawerItem(screenId, tag);
            }

            if (mainItem != null) {
               drawerItems.add(mainItem);
            }
         }
      }

      DrawerAdapter2 mainAdapter = this.treeAdapter;
      if (mainAdapter != null) {
         mainAdapter.setDrawerData(drawerItems);
      }

      drawerItems = new ArrayList<>();
      LinkedHashMap<String, String> chartScreens = VTSApplication.Companion.getInstance().getChartTags();
      iterator = chartScreens.keySet().iterator();

      while (iterator.hasNext()) {
         screenId = iterator.next();
         // Applies the same rights and null-tag filtering to the chart map.
         if (this.getSession().getScreenRights().contains(screenId)) {
            tag = chartScreens.get(screenId);
            DrawerItem chartItem;
            if (tag != null) {
               chartItem = new DrawerItem(screenId, tag);
            } else {
               chartItem = null;
            }

            if (chartItem != null) {
               drawerItems.add(chartItem);
            }
         }
      }

      DrawerAdapter2 chartsAdapter = this.chartAdapter;
      if (chartsAdapter != null) {
         chartsAdapter.setDrawerData(drawerItems);
      }

      ((FragmentReportDrawerBinding) this.getBinding()).rbGroup.addOnButtonCheckedListener(
              (group, checkedId, isChecked) -> onButtonChecked(this, group, checkedId, isChecked));
      MaterialButtonToggleGroup buttonGroup = ((FragmentReportDrawerBinding) this.getBinding()).rbGroup;
      DrawerAdapter2 charts = this.chartAdapter;
      // The report/chart toggle is hidden when there are no charts to show
      boolean hideGroup;
      // The count is read after setDrawerData, so it reflects the filtered chart entries; a null
      // chartAdapter leaves the toggle visible.
      if (charts != null && charts.getItemCount() == 0) {
         hideGroup = true;
      } else {
         hideGroup = false;
      }

      View groupView = buttonGroup;
      int visibility;
      if (hideGroup) {
         // GONE, so the hidden toggle takes no layout space.
         visibility = View.GONE;
      } else {
         visibility = View.VISIBLE;
      }

      groupView.setVisibility(visibility);
   }

   /**
    * Uncheck events are ignored, so only the newly checked button changes the list. Any checked id
    * other than rbReport is treated as the chart button.
    */
   private static final void onButtonChecked(ReportDrawerFragment fragment,
                                             MaterialButtonToggleGroup group, int checkedId, boolean isChecked) {
      if (isChecked) {
         String title;
         if (checkedId == R.id.rbReport) {
            ((FragmentReportDrawerBinding) fragment.getBinding()).rvReportDrawer.setAdapter(fragment.treeAdapter);
            title = fragment.getString(R.string.REPORTS);
         } else {
            ((FragmentReportDrawerBinding) fragment.getBinding()).rvReportDrawer.setAdapter(fragment.chartAdapter);
            RecyclerView.Adapter<?> adapter = fragment.chartAdapter;
            if (adapter != null) {
               // Asks the list to rebind every chart row after the adapter swap.
               adapter.notifyDataSetChanged();
            }

            title = fragment.getString(R.string.chart);
         }

         // The title follows the selected list, using either the REPORTS or the chart string.
         fragment.setActionBarTitle(title);
      }

   }

   @Override
   public void onItemClick(DrawerItem drawerItem, int position) {
      if (this.isLocationEnabled()) {
         // Called before the launch, with a label naming the tree as the source.
         this.getScreenRights("From Tree");
         // The extras screenId and screenTag carry the clicked entry to ReportActivity.
         this.startActivity((new Intent(this.requireActivity(), ReportActivity.class))
                 .putExtra("screenId", drawerItem.getScreenId())
                 .putExtra("screenTag", drawerItem.getTag()));
      } else {
         this.requestLocationSettings();
      }

   }

   // Inflates the view binding for this fragment
   static final class Inflater extends FunctionReferenceImpl implements Function3 {
      /**
       * This single instance is what the constructor hands to the base class.
       */
      public static final ReportDrawerFragment.Inflater INSTANCE = new ReportDrawerFragment.Inflater();

      Inflater() {
         // Arity 3 matches the three inflate arguments; the name and signature strings describe
         // the referenced inflate method.
         super(3, FragmentReportDrawerBinding.class,
                 "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Luffizio/jalsavo/databinding/FragmentReportDrawerBinding;",
                 0);
      }

      @Override
      public Object invoke(Object inflater, Object parent, Object attachToParent) {
         // Casts the untyped Function3 arguments; a null attachToParent would fail when it is
         // unboxed.
         return this.inflate(
                 (LayoutInflater) inflater, (ViewGroup) parent, (Boolean) attachToParent);
      }

      public final FragmentReportDrawerBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
         return FragmentReportDrawerBinding.inflate(inflater, parent, attachToParent);
      }
   }
}
