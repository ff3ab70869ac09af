/*
 * Drives a report screen summarising SMS and email activity on top of a shared report base
 * fragment, supplying its titles, identifiers, filter dialog, table and list adapters. When ready,
 * it loads at once for a single-device account, or else opens the vehicle filter dialog; either
 * way it then starts observing the view model's summary result. Each load clears both adapters and
 * asks the view model for data with the date range, the chosen vehicle ids and the report mode.
 * The observer fills both adapters on success or shows an error. Applying a filter stores the
 * vehicle ids, switches the mode to Filter and reloads.
 */
package smsemail;

import android.content.Intent;

import androidx.fragment.app.FragmentActivity;

import app.adapter.SmsEmailSummaryAdapter;
import app.date.AppUtils;
import app.report.BaseReportFragment;
import app.base.FilterDialog;
import app.error.CommonUtilsKt;
import app.filter.BaseRecyclerAdapter;
import app.map.Resource2;
import app.filter2.VehicleSelectionDialog;

import com.gpssolutions.traksolution.R;
import com.welratec.report.overview.FixTableLayout;

import overview.table.TitleItem;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

import overview.table.BaseTableAdapter;

import kotlin.Pair;
import kotlin.Unit;

import welratec.jalsavo.models.Header;
import welratec.jalsavo.models.SMSEmailSummayModel;
import welratec.jalsavo.reports.smsemail.SMSEmailDetailActivity;

public final class SmsEmailSummaryFragment extends BaseReportFragment<SMSEmailSummayModel> implements VehicleSelectionDialog.SelectionListener {
   /**
    * Vehicle ids from the last applied filter; this stays null until onFilterApplied runs, so the
    * first load for a single-device account sends null.
    */
   private String vehicleIds;

   /**
    * Observer body for the summary LiveData: progress is hidden for every result, then a success
    * fills the views and an error is reported, while any other state only hides progress.
    */
   private static final void handleSummaryState$lambda$0(SmsEmailSummaryFragment this$0, Resource2 result) {
      Intrinsics.checkNotNullParameter(this$0, "this$0");
      this$0.hideProgress();
      if (result instanceof Resource2.Success) {
         this$0.getSession().setSearchText("");
         // The same success list goes to both the table and the list adapter; either adapter may
         // be absent, hence the separate null checks.
         BaseTableAdapter<SMSEmailSummayModel> tableAdapter = this$0.getTableAdapter();
         if (tableAdapter != null) {
            tableAdapter.addData((ArrayList)((Resource2.Success)result).getData());
         }

         BaseRecyclerAdapter listAdapter = this$0.getRecyclerAdapter();
         if (listAdapter != null) {
            listAdapter.setItems((ArrayList)((Resource2.Success)result).getData());
         }
      } else if (result instanceof Resource2.Error) {
         Intrinsics.checkNotNullExpressionValue(result, "it");
         Resource2.Error error = (Resource2.Error)result;
         FragmentActivity activity = this$0.requireActivity();
         Intrinsics.checkNotNullExpressionValue(activity, "requireActivity()");
         CommonUtilsKt.showReportError(error, activity);
      }

   }

   @Override
   public Pair<Integer, Integer> getShimmerLayout() {
      return new Pair<>(R.layout.lay_smsemail_summary_card_shimmer_item, 8);
   }

   @Override
   public String getSummaryTitle() {
      String title = this.requireActivity().getString(R.string.sms_email_summary);
      Intrinsics.checkNotNullExpressionValue(title, "requireActivity().getStr….string.sms_email_summary)");
      return title;
   }

   @Override
   public FilterDialog createFilterDialog() {
      FragmentActivity activity = this.requireActivity();
      Intrinsics.checkNotNullExpressionValue(activity, "requireActivity()");
      // Passes this fragment as the selection listener, so the dialog's choice comes back through
      // onFilterApplied.
      return new VehicleSelectionDialog(activity, this, 0, false, 0, 28, null);
   }

   @Override
   public ArrayList<TitleItem> getTitleItems(List<Header> headers) {
      Intrinsics.checkNotNullParameter(headers, "headers");
      SMSEmailSummayModel.Companion companion = SMSEmailSummayModel.Companion;
      FragmentActivity activity = this.requireActivity();
      Intrinsics.checkNotNullExpressionValue(activity, "requireActivity()");
      // Column titles are built by the model's companion from the given headers, using the
      // activity for string resources.
      return companion.getTitleItems(activity, headers);
   }

   @Override
   public String getReportKey() {
      return "sms_email_summary";
   }

   @Override
   public void loadData() {
      super.loadData();
      // Both adapters are cleared before the load is requested, so old rows vanish while the new
      // result is pending.
      BaseTableAdapter<SMSEmailSummayModel> tableAdapter = this.getTableAdapter();
      if (tableAdapter != null) {
         tableAdapter.clearData();
      }

      BaseRecyclerAdapter<SMSEmailSummayModel, ?> listAdapter = this.getRecyclerAdapter();
      if (listAdapter != null) {
         listAdapter.clearItems();
      }
      // Nothing is returned here; the result arrives through the LiveData observed in
      // handleSummaryState, so rows appear only once that observer is registered.
      this.getViewModel().getSmsEmailSummary(this.getStartCalendar(), this.getEndCalendar(), this.vehicleIds, this.getReportMode());
      Unit unit = Unit.INSTANCE;

   }

   @Override
   public String getMenuId() {
      return "1245";
   }

   @Override
   public String getObjectLabel() {
      String title = this.requireActivity().getString(R.string.master_object);
      Intrinsics.checkNotNullExpressionValue(title, "requireActivity().getStr…g(R.string.master_object)");
      return title;
   }

   @Override
   public BaseTableAdapter<SMSEmailSummayModel> createTable(FixTableLayout fixTableLayout, ArrayList<TitleItem> titleItems, ArrayList<TitleItem> bottomTextItems, String cornerText) {
      Intrinsics.checkNotNullParameter(fixTableLayout, "fixTableLayout");
      Intrinsics.checkNotNullParameter(titleItems, "titleItems");
      Intrinsics.checkNotNullParameter(bottomTextItems, "bottomTextItems");
      Intrinsics.checkNotNullParameter(cornerText, "cornerText");
      return new BaseTableAdapter<>(fixTableLayout, titleItems, bottomTextItems, cornerText);
   }

   @Override
   public void onFilterApplied(String companyIds, String branchIds, String vehicleIds) {
      Intrinsics.checkNotNullParameter(companyIds, "companyIds");
      Intrinsics.checkNotNullParameter(branchIds, "branchIds");
      Intrinsics.checkNotNullParameter(vehicleIds, "vehicleIds");
      // The company and branch ids are checked for null but not kept; only the vehicle ids feed
      // the next request.
      this.vehicleIds = vehicleIds;
      this.requireActivity().invalidateOptionsMenu();
      // The mode must be set before loadData, because loadData reads getReportMode when building
      // the request.
      this.setReportMode("Filter");
      this.loadData();
      // Logged after the reload has been requested, tagged with this report's key.
      this.logFeature("report_filter", this.getReportKey());
   }

   @Override
   public void onReady() {
      // Load right away when allowed, otherwise ask for a selection first
      if (AppUtils.Companion.hasSingleDevice()) {
         this.loadData();
      } else {
         // Without a single device, nothing loads until the dialog reports a selection through
         // onFilterApplied; a null dialog leaves the screen empty.
         FilterDialog filterDialog = this.getFilterDialog();
         if (filterDialog != null) {
            filterDialog.show();
         }
      }

      // Registered on both paths; LiveData hands a new observer its latest value, so a result
      // posted after the earlier loadData call still reaches it.
      this.handleSummaryState();
   }

   @Override
   public SmsEmailSummaryAdapter createAdapter() {
      return new SmsEmailSummaryAdapter();
   }

   public void handleSummaryState() {
      // Tied to the view lifecycle owner, so updates stop once the fragment's view is destroyed.
      this.getViewModel().getSmsEmailSummaryData().observe(this.getViewLifecycleOwner(), result -> handleSummaryState$lambda$0(this, result));
   }

   @Override
   public void openDetail(SMSEmailSummayModel model) {
      // The dates go out as epoch milliseconds from the start and end calendars, together with the
      // selected date position; the row itself is passed under the key travelSummaryData.
      this.startActivity((new Intent(this.getActivity(), SMSEmailDetailActivity.class))
         .putExtra("travelSummaryData", model)
         .putExtra("from", this.getStartCalendar().getTime().getTime())
         .putExtra("to", this.getEndCalendar().getTime().getTime())
         .putExtra("datePosition", this.getDatePosition()));
      this.getSession().setSearchText("");
   }

   @Override
   public String getScreenId() {
      return "1244";
   }

   @Override
   public String getCategory() {
      return "Overview";
   }

   @Override
   public String getPageTitle() {
      String title = this.requireActivity().getString(R.string.sms_email_summary);
      Intrinsics.checkNotNullExpressionValue(title, "requireActivity().getStr….string.sms_email_summary)");
      return title;
   }
}
