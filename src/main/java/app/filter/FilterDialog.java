/*
 * Runs a non-cancelable filter dialog whose radio group switches one RecyclerView between company,
 * branch and rent status lists. Company rows come from the application's marked filter items
 * through loadItems, which sorts them, hands them to the company adapter and keeps a deep copy in
 * backupItems. Branch rows are fetched from the server for the checked companies when the branch
 * tab is shown, and previously chosen branches are re-marked from appliedSelection. The toolbar's
 * apply item validates the choices and the network, reports ids and the rent status index to
 * FilterCallback, then reloads from a fresh copy of the current items. The navigation button and
 * back restore backupItems and the saved rent status, and typing in the search view filters
 * whichever adapter the checked tab shows.
 */
package app.filter;

import android.text.Editable;
import android.text.TextWatcher;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.Filter;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.Toast;

import androidx.appcompat.widget.SearchView;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.gpssolutions.traksolution.R;
import com.kaopiz.kprogresshud.KProgressHUD;

import app.date.AppPreferences;
import app.date.AppUtils;
import app.date.NetworkChecker;
import app.network.ApiClientManager;
import app.network.ApiResult;
import app.network.MobileServiceApi;
import app.ui.BranchAdapter;
import app.ui.CompanyFilterAdapter;
import app.ui.RentStatusAdapter;
import app.ui.binding.FilterFragmentBranchRentStatusBinding;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;

import io.reactivex.disposables.Disposable;

import kotlin.collections.CollectionsKt;

import welratec.jalsavo.extra.VTSApplication;
import welratec.jalsavo.models.BranchItem;
import welratec.jalsavo.models.FilterItems;
import welratec.jalsavo.models.VehicleData;
import androidx.appcompat.app.AppCompatDialog;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.Observer;
import kotlin.text.StringsKt;

public final class FilterDialog extends AppCompatDialog
        implements RadioGroup.OnCheckedChangeListener, TextWatcher, CompanyFilterAdapter.OnCompanyCheckChange,
        BranchAdapter.OnChildCheckChangeListener {

   /**
    * View binding for the dialog layout, inflated once in the constructor and used for every view
    * access.
    */
   private final FilterFragmentBranchRentStatusBinding binding;
   /**
    * Company rows as last passed to loadItems and submitted to companyAdapter; the search close
    * button resubmits this list and applyFilter clones it.
    */
   private ArrayList<FilterItems> companyItems = new ArrayList<>();
   /**
    * Deep copy of companyItems taken at the end of each loadItems; cancelFilter copies it again
    * and reloads, so the company list returns to its state at the last load.
    */
   private ArrayList<FilterItems> backupItems = new ArrayList<>();

   private AppPreferences session;
   private FragmentActivity activity;
   private CompanyFilterAdapter companyAdapter;
   private RentStatusAdapter rentStatusAdapter;

   private BranchAdapter branchAdapter;
   private ArrayList<BranchItem> branchItems = new ArrayList<>();
   /**
    * Committed copy of the branch id string: applyFilter sets it from appliedSelection, and
    * cancelFilter copies it back into appliedSelection.
    */
   private String pendingSelection = "";
   /**
    * Live branch selection, rewritten on every branch check change; fetchBranches splits it on
    * commas to re-mark branches after each fetch.
    */
   private String appliedSelection = "";

   /**
    * Spinner shown while fetchBranches waits for the server; it has no dim and the user cannot
    * cancel it, so onNext, onError and the no-network path dismiss it.
    */
   private KProgressHUD progressHud;
   /**
    * Rent status value as of the last apply or setSelection. cancelFilter and show push it back
    * into rentStatusAdapter.
    */
   private String selection = "";
   /**
    * Receives the chosen ids on apply; while it is null, apply still dismisses and reloads but
    * reports nothing.
    */
   private FilterCallback integration;


   /**
    * Routes search view text to the filter of whichever adapter the checked tab shows; the rent
    * status tab is not filtered here.
    */
   private final class QueryListener implements SearchView.OnQueryTextListener {
      @Override
      public boolean onQueryTextChange(String query) {
         Filter filter;
         Intrinsics.checkNotNullParameter(query, "query");
         // Each query goes to the adapter's Filter with a FilterResultListener; filtering runs off
         // the UI thread and the listener is called back on it with the row count.
         if (FilterDialog.this.binding.rgGrpFilter.getCheckedRadioButtonId() == R.id.rbCompany) {
            BaseRecyclerAdapter adapter = FilterDialog.this.companyAdapter;
            if (adapter != null && (filter = adapter.getFilter()) != null) {
               filter.filter(query, new FilterResultListener());
               return true;
            }
         } else if (FilterDialog.this.binding.rgGrpFilter.getCheckedRadioButtonId() == R.id.rbBranch) {
            BaseRecyclerAdapter adapter = FilterDialog.this.branchAdapter;
            if (adapter != null && (filter = adapter.getFilter()) != null) {
               filter.filter(query, new FilterResultListener());
               return true;
            }
         }
         // True is returned on every path, so the search view does no default handling of the text
         // change.
         return true;
      }

      /**
       * Submitting only hides the keyboard, because results already follow each text change.
       */
      @Override
      public boolean onQueryTextSubmit(String query) {
         Intrinsics.checkNotNullParameter(query, "query");
         AppUtils.Companion.hideKeyboard(FilterDialog.this.activity, FilterDialog.this.binding.searchView);
         return true;
      }
   }

   /**
    * Builds the views and adapters, wires the listeners and loads the initial company list; the
    * int is the dialog theme passed to AppCompatDialog.
    */
   public FilterDialog(FragmentActivity context, int i) {
      super(context, i);
      Intrinsics.checkNotNullParameter(context, "context");
      FilterFragmentBranchRentStatusBinding dialogBinding = FilterFragmentBranchRentStatusBinding.inflate(LayoutInflater.from(context));
      Intrinsics.checkNotNullExpressionValue(dialogBinding, "inflate(LayoutInflater.from(context))");
      this.binding = dialogBinding;
      // Not cancelable, so closing goes through the toolbar navigation button or onBackPressed,
      // both of which run cancelFilter.
      setCancelable(false);
      this.activity = context;
      setContentView(dialogBinding.getRoot());
      this.companyItems = new ArrayList<>();
      KProgressHUD m = KProgressHUD.create(this.activity)
              .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
              .setCancellable(false)
              .setAnimationSpeed(2)
              .setDimAmount(0.0f);
      this.progressHud = m;
      dialogBinding.rgGrpFilter.setOnCheckedChangeListener(this);
      LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this.activity);
      dialogBinding.recyclerFilter.setLayoutManager(linearLayoutManager);
      this.companyAdapter = new CompanyFilterAdapter(this.activity);
      this.branchAdapter = new BranchAdapter(this.activity);
      this.rentStatusAdapter = new RentStatusAdapter(this.activity);
      // The rent status snapshot starts from the adapter's own default choice.
      this.selection = this.rentStatusAdapter.getSelectedItem();
      this.session = new AppPreferences(this.activity);
      // The search view's inner text field and close button are looked up by id so the text can be
      // padded and the close action replaced.
      final EditText editText = (EditText) dialogBinding.searchView.findViewById(R.id.search_src_text);
      ImageView imageView = dialogBinding.searchView.findViewById(R.id.search_close_btn);
      // Left padding of 17 dp on the search text.
      editText.setPadding((int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 17.0f, this.activity.getResources().getDisplayMetrics()), 0, 0, 0);
      dialogBinding.searchView.setOnQueryTextListener(new QueryListener());
      // The close button clears the query without submitting it and resubmits the full stored list
      // for the checked tab, companyItems or branchItems.
      imageView.setOnClickListener(view -> {
         dialogBinding.searchView.setQuery("", false);
         if (dialogBinding.rgGrpFilter.getCheckedRadioButtonId() == R.id.rbCompany) {
            if (FilterDialog.this.companyAdapter != null) {
               FilterDialog.this.companyAdapter.submitCompanyItems(FilterDialog.this.companyItems);
            }
         } else if (dialogBinding.rgGrpFilter.getCheckedRadioButtonId() == R.id.rbBranch && FilterDialog.this.branchAdapter != null) {
            FilterDialog.this.branchAdapter.setBranchItems(FilterDialog.this.branchItems);
         }
      });
      // The dialog listens for company and branch check changes so that the tab label counts and
      // appliedSelection follow each tap.
      CompanyFilterAdapter companyFilterAdapter = this.companyAdapter;
      if (companyFilterAdapter != null) {
         companyFilterAdapter.setOnCompanyCheckChange(this);
      }
      BranchAdapter branchAdapter = this.branchAdapter;
      if (branchAdapter != null) {
         branchAdapter.setChildCheckChangeListener(this);
      }
      // The name labelers give each adapter's Filter the text to match queries against.
      BaseRecyclerAdapter BaseRecyclerAdapter3 = this.companyAdapter;
      if (BaseRecyclerAdapter3 != null) {
         BaseRecyclerAdapter3.addFilters(new CompanyNameLabeler());
      }
      BaseRecyclerAdapter BaseRecyclerAdapter4 = this.branchAdapter;
      if (BaseRecyclerAdapter4 != null) {
         BaseRecyclerAdapter4.addFilters(new BranchNameLabeler());
      }
      dialogBinding.toolbarPanel.toolbar.setTitle(this.activity != null ? this.activity.getString(R.string.filter) : null);
      dialogBinding.toolbarPanel.toolbar.inflateMenu(R.menu.menu_filter_apply);
      // Only menu_apply triggers applyFilter, and false is returned either way.
      dialogBinding.toolbarPanel.toolbar.setOnMenuItemClickListener(menuItem -> {
         if (menuItem.getItemId() == R.id.menu_apply) {
            FilterDialog.this.applyFilter();
            return false;
         }
         return false;
      });
      dialogBinding.toolbarPanel.toolbar.setNavigationOnClickListener(
              view -> cancelFilter()
      );
      // The application's list is copied into a new ArrayList so the sorting in loadItems does not
      // reorder it; the FilterItems objects themselves stay shared until apply or cancel replaces
      // them with clones.
      ArrayList<FilterItems> filterItems = VTSApplication.Companion.getInstance().getMarkedFilterItems();
      loadItems(new ArrayList<>(filterItems));
      // Checking the company tab comes last: when this changes the checked button,
      // onCheckedChanged attaches companyAdapter and sets the counts, which needs the adapters and
      // items above.
      dialogBinding.rbCompany.setChecked(true);
   }

   /**
    * Validates the selection, reports it through integration and closes the dialog. It then
    * reloads companyItems from fresh copies, so the applied state becomes the new backup for a
    * later cancel.
    */
   private void applyFilter() {
      String selectedCompanyIds = this.companyAdapter != null
              ? this.companyAdapter.getSelectedCompanyIds() : null;
      String selectedBranchIds = this.branchAdapter != null
              ? this.branchAdapter.getSelectedIds() : null;

      // The branch and rent status snapshots are taken before the checks below, so they are
      // updated even when apply stops at a toast.
      this.pendingSelection = this.appliedSelection;
      this.selection = this.rentStatusAdapter.getSelectedItem();

      // Only an empty string stops apply here; companies are checked before branches, so with both
      // empty only the company toast shows.
      if (Intrinsics.areEqual(selectedCompanyIds, "")) {
         AppUtils.Companion.showToast(
                 getContext(),
                 getContext().getString(R.string.please_select_company)
         );
         return;
      }

      if (Intrinsics.areEqual(selectedBranchIds, "")) {
         AppUtils.Companion.showToast(
                 getContext(),
                 getContext().getString(R.string.please_select_branch)
         );
         return;
      }

      // With no network, nothing is saved and the dialog stays open.
      if (!NetworkChecker.INSTANCE.isNetworkAvailable(getContext())) {
         Toast.makeText(
                 getContext(),
                 getContext().getString(R.string.no_internet),
                 Toast.LENGTH_SHORT
         ).show();
         return;
      }

      // Rent status goes out as the index from findSelectedIndex, while selection above holds its
      // value.
      if (this.integration != null) {
         this.integration.saveSelection(
                 selectedCompanyIds,
                 selectedBranchIds,
                 this.rentStatusAdapter.findSelectedIndex()
         );
      }

      AppUtils.Companion.hideKeyboard(getContext(), this.binding.searchView);

      if (isShowing()) {
         dismiss();
      }

      // Every company and vehicle is copied into new objects before companyItems is emptied;
      // loadItems then takes the copies as the current list and rebuilds backupItems from them.
      ArrayList<FilterItems> clonedItems = new ArrayList<>();

      for (FilterItems source : this.companyItems) {
         ArrayList<VehicleData> vehicles = new ArrayList<>();

         for (VehicleData vehicle : source.getVehicleData()) {
            vehicles.add(
                    new VehicleData(
                            vehicle.isVehicle(),
                            vehicle.getVehicleId(),
                            vehicle.getVehicleNo(),
                            vehicle.getStatus()
                    )
            );
         }

         clonedItems.add(
                 new FilterItems(
                         source.getCompanyName(),
                         source.getCompanyId(),
                         source.isCompany(),
                         vehicles
                 )
         );
      }

      this.companyItems.clear();
      loadItems(clonedItems);
      // Counts are refreshed after loadItems, which cleared both adapters and refilled only the
      // company one.
      updateCounts();
   }

   /**
    * Discards unapplied changes: restores the rent status from selection, reloads a fresh copy of
    * backupItems, reverts appliedSelection to the committed branch ids and closes the dialog.
    */
   private void cancelFilter() {
      this.rentStatusAdapter.setSelectedValue(this.selection);

      // A fresh copy goes to loadItems, which keeps the list it receives as companyItems and
      // builds a new backupItems from it.
      ArrayList<FilterItems> restoredItems = new ArrayList<>();

      for (FilterItems source : this.backupItems) {
         ArrayList<VehicleData> vehicles = new ArrayList<>();

         for (VehicleData vehicle : source.getVehicleData()) {
            vehicles.add(
                    new VehicleData(
                            vehicle.isVehicle(),
                            vehicle.getVehicleId(),
                            vehicle.getVehicleNo(),
                            vehicle.getStatus()
                    )
            );
         }

         restoredItems.add(
                 new FilterItems(
                         source.getCompanyName(),
                         source.getCompanyId(),
                         source.isCompany(),
                         vehicles
                 )
         );
      }

      // Undoes branch check changes made since the last apply, so the next fetchBranches marks the
      // committed branches again.
      this.appliedSelection = this.pendingSelection;
      loadItems(restoredItems);

      AppUtils.Companion.hideKeyboard(getContext(), this.binding.searchView);

      if (isShowing()) {
         dismiss();
      }
   }

   /**
    * Shows the no-data panel only when a filter pass leaves zero rows, and hides it otherwise.
    */
   private final class FilterResultListener implements Filter.FilterListener {
      public FilterResultListener() {
      }

      @Override
      public void onFilterComplete(int i) {
         FilterDialog.this.binding.noDataPanel.tvNoData.setVisibility(i == 0 ? View.VISIBLE : View.GONE);
      }
   }

   /**
    * The TextWatcher callbacks other than onTextChanged only check their argument for null.
    */
   @Override
   public final void afterTextChanged(Editable editable) {
      Intrinsics.checkNotNullParameter(editable, "editable");
   }

   @Override
   public final void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
      Intrinsics.checkNotNullParameter(charSequence, "charSequence");
   }

   /**
    * A company check change only refreshes the tab labels; branches are fetched again when the
    * branch tab is next shown.
    */
   @Override
   public void onCompanyChecked(boolean isChecked) {
      updateCounts();
   }

   /**
    * After the dialog closes, the query is cleared and focus dropped, so the next show starts with
    * an empty search field and no keyboard.
    */
   @Override
   public void dismiss() {
      super.dismiss();
      this.binding.searchView.setQuery("", false);
      this.binding.searchView.clearFocus();
      AppUtils.Companion.hideKeyboard(getContext(), this.binding.searchView);
   }

   @Override
   public void onBackPressed() {
      super.onBackPressed();
      cancelFilter();
      dismiss();
   }

   /**
    * Resets the search and the no-data text, then points the shared RecyclerView at the adapter
    * for the newly checked tab.
    */
   @Override
   public void onCheckedChanged(RadioGroup radioGroup, int i) {
      Intrinsics.checkNotNullParameter(radioGroup, "radioGroup");
      this.binding.searchView.setQuery("", false);
      this.binding.searchView.clearFocus();
      AppUtils.Companion.hideKeyboard(getContext(), this.binding.searchView);
      // INVISIBLE hides the no-data text but keeps its space until a filter result sets it again.
      this.binding.noDataPanel.tvNoData.setVisibility(View.INVISIBLE);
      // Only changes from the filter group are handled; any other group gets just the reset above.
      if (radioGroup.getId() == R.id.rgGrpFilter) {
         this.binding.searchView.setVisibility(View.VISIBLE);
         this.binding.recyclerFilter.setVisibility(View.VISIBLE);
         int valueOf = radioGroup.getCheckedRadioButtonId();
         if (valueOf == R.id.rbCompany) {
            if (this.companyAdapter != null) {
               this.companyAdapter.clearFilter();
            }

            this.binding.recyclerFilter.setAdapter(this.companyAdapter);

            updateCounts();

            // With exactly one company checked, the list scrolls to it; with none or several, the
            // position is left alone.
            if (this.companyAdapter != null && this.companyAdapter.getSelectedCount() == 1) {

               RecyclerView RV1 = this.binding.recyclerFilter;
               Integer num = null;

               if (this.companyAdapter != null) {
                  num = this.companyAdapter.findFirstCheckedIndex();
               }

               RV1.scrollToPosition(num);
            }
            return;
         }
         if (radioGroup.getCheckedRadioButtonId() == R.id.rbBranch) {
            if (this.branchAdapter != null) {
               this.branchAdapter.clearFilter();
            }
            this.binding.recyclerFilter.setAdapter(this.branchAdapter);


            // Branches are requested only when at least one company is checked; otherwise the
            // branch list is emptied instead of calling the server with no ids.
            CharSequence selectedCompanyIds = this.companyAdapter != null ? this.companyAdapter.getSelectedCompanyIds() : null;
            if (selectedCompanyIds == null || selectedCompanyIds.length() == 0) {
               if (this.branchAdapter != null) {
                  this.branchAdapter.clearItems();
               }
            } else {

               fetchBranches();
            }

            // The fetch above returns asynchronously, so this check and scroll use the branch rows
            // present before the response arrives.
            if (this.branchAdapter != null && this.branchAdapter.getSelectedCount() == 1) {

               this.binding.recyclerFilter.scrollToPosition(this.branchAdapter != null ? this.branchAdapter.findFirstCheckedIndex() : null);
            }
         } else if (radioGroup.getCheckedRadioButtonId() == R.id.rbRentStatus) {

            // The rent status list has no search filter, so the search view is hidden on this tab.
            this.binding.recyclerFilter.setAdapter(this.rentStatusAdapter);

            this.binding.searchView.setVisibility(View.GONE);
         }

      }
   }

   /**
    * Routes typed text to the checked tab's adapter filter in the same way as QueryListener,
    * passing the branch query as a String.
    */
   @Override
   public void onTextChanged(CharSequence query, int start, int before, int count) {
      Intrinsics.checkNotNullParameter(query, "query");
      if (this.binding.rgGrpFilter.getCheckedRadioButtonId() == R.id.rbCompany) {
         if (this.companyAdapter == null) {
            return;
         }
         Filter filter = this.companyAdapter.getFilter();
         if (filter == null) {
            return;
         }
         filter.filter(query, new FilterResultListener());
      } else if (this.binding.rgGrpFilter.getCheckedRadioButtonId() == R.id.rbBranch) {
         if (this.branchAdapter == null) {
            return;
         }
         Filter filter2 = this.branchAdapter.getFilter();
         if (filter2 == null) {
            return;
         }
         filter2.filter(query.toString(), new FilterResultListener());
      }
   }

   /**
    * Refreshes the labels, restores the rent status choice from selection and the search
    * visibility for the checked tab, and refetches branches when the dialog reopens on the branch
    * tab.
    */
   @Override
   public void show() {
      super.show();
      updateCounts();
      this.rentStatusAdapter.setSelectedValue(this.selection);
      updateVisibility();
      if (this.binding.rbBranch.isChecked()) {
         CharSequence selectedCompanyIds = this.companyAdapter != null ? this.companyAdapter.getSelectedCompanyIds() : null;
         if (selectedCompanyIds == null || selectedCompanyIds.length() == 0) {
            if (this.branchAdapter != null) {
               this.branchAdapter.clearItems();
            }
         } else {

            fetchBranches();
         }
      }
   }

   /**
    * Makes companies the current company list: it clears both adapters, sorts the caller's list in
    * place, submits it, scrolls to a lone checked company and rebuilds backupItems as a deep copy.
    */
   public final void loadItems(ArrayList<FilterItems> companies) {
      Intrinsics.checkNotNullParameter(companies, "testModels");
      if (this.companyAdapter != null) {
         this.companyAdapter.clearItems();
      }
      if (this.branchAdapter != null) {
         this.branchAdapter.clearItems();
      }
      // There are two stable sorts: first by company name ignoring case in the default locale,
      // then moving companies with id 0 ahead of the rest while keeping name order within each
      // group. For example, Zulu (id 0), alpha (id 7), Bravo (id 2) becomes alpha, Bravo, Zulu
      // after the first pass and Zulu, alpha, Bravo after the second.
      CollectionsKt.sortWith(companies, (Comparator<FilterItems>) (items1, items2) -> {
         String lowerCase = items1.getCompanyName().toLowerCase(Locale.getDefault());
         Intrinsics.checkNotNullExpressionValue(lowerCase, "this as java.lang.String).toLowerCase(locale)");
         String lowerCase2 = items2.getCompanyName().toLowerCase(Locale.getDefault());
         Intrinsics.checkNotNullExpressionValue(lowerCase2, "this as java.lang.String).toLowerCase(locale)");
         return lowerCase.compareTo(lowerCase2);
      });
      CollectionsKt.sortWith(companies, (Comparator<FilterItems>) (items1, items2) -> Boolean.compare(items2.getCompanyId() == 0, items1.getCompanyId() == 0));

      this.companyItems = companies;
      if (this.companyAdapter != null) {
         this.companyAdapter.submitCompanyItems(companies);
      }
      // The scroll is posted to the list's message queue so it runs after the submit above, and
      // only when exactly one company is checked.
      this.binding.recyclerFilter.post(() -> {

         boolean isCompanySelected = this.companyAdapter != null &&
                 this.companyAdapter.getSelectedCount() == 1;

         if ( isCompanySelected) {

            RecyclerView recyclerView = this.binding.recyclerFilter;
            Integer num = null;

            if (this.companyAdapter != null) {
               num = this.companyAdapter.findFirstCheckedIndex();
            }

            recyclerView.scrollToPosition(num);
         }
      });


      // New FilterItems and VehicleData objects are built for every company and vehicle, so
      // changes made to companyItems' objects do not reach the backup.
      this.backupItems = new ArrayList<>();

      for (FilterItems companyItem : this.companyItems) {
         ArrayList<VehicleData> backupVehicles = new ArrayList<>();

         for (VehicleData vehicle : companyItem.getVehicleData()) {
            backupVehicles.add(new VehicleData(
                    vehicle.isVehicle(),
                    vehicle.getVehicleId(),
                    vehicle.getVehicleNo(),
                    vehicle.getStatus()
            ));
         }

         this.backupItems.add(new FilterItems(
                 companyItem.getCompanyName(),
                 companyItem.getCompanyId(),
                 companyItem.isCompany(),
                 backupVehicles
         ));
      }
   }

   /**
    * Must be set before apply for saveSelection to be called; it can be replaced but not cleared,
    * since null is rejected.
    */
   public final void setIntegration(FilterCallback filterCallback) {
      Intrinsics.checkNotNullParameter(filterCallback, "integration");
      this.integration = filterCallback;
   }

   /**
    * Sets the rent status value that the next show or cancel pushes into the rent status adapter;
    * null is rejected.
    */
   public final void setSelection(String selection) {
      Intrinsics.checkNotNullParameter(selection, "sSelected");
      this.selection = selection;
   }

   /**
    * Writes the checked counts into the company and branch tab labels as the label string, " ( ",
    * the count and " )"; a count of 3 gives "<label> ( 3 )".
    */
   private void updateCounts() {

      this.binding.rbCompany.setText(new StringBuilder()
              .append(this.activity.getString(R.string.company))
              .append(" ( ")
              .append(this.companyAdapter != null
                      ? this.companyAdapter.getSelectedCount()
                      : null)
              .append(" )")
              .toString());

      this.binding.rbBranch.setText(new StringBuilder()
              .append(this.activity.getString(R.string.branch))
              .append(" ( ")
              .append(this.branchAdapter != null
                      ? this.branchAdapter.getSelectedCount()
                      : null)
              .append(" )")
              .toString());
   }

   /**
    * Rent status hides only the search view; the other tabs show both the search view and the
    * list.
    */
   private void updateVisibility() {

      int id = this.binding.rgGrpFilter.getCheckedRadioButtonId();

      if (id == R.id.rbRentStatus) {

         this.binding.searchView.setVisibility(View.GONE);

      } else {

         this.binding.searchView.setVisibility(View.VISIBLE);
         this.binding.recyclerFilter.setVisibility(View.VISIBLE);
      }
   }

   /**
    * Called on each branch check change: updates the branch label and records the selected ids as
    * appliedSelection, which cancelFilter can revert and fetchBranches uses to re-mark branches.
    */
   @Override
   public void onChildCheckChanged() {
      this.binding.rbBranch.setText(new StringBuilder()
              .append(this.activity.getString(R.string.branch))
              .append(" ( ")
              .append(this.branchAdapter != null
                      ? this.branchAdapter.getSelectedCount()
                      : null)
              .append(" )")
              .toString());
      BranchAdapter branchAdapter = this.branchAdapter;
      this.appliedSelection = branchAdapter != null
              ? branchAdapter.getSelectedIds()
              : null;
   }


   /**
    * Requests the branches of the checked companies and, on success, replaces branchItems,
    * re-marks those in appliedSelection and hands them to branchAdapter. Without network, it
    * dismisses the spinner and returns without a message.
    */
   private void fetchBranches() {
      if (!NetworkChecker.INSTANCE.isNetworkAvailable(
              this.activity
      )) {
         if (this.progressHud != null) {
            this.progressHud.dismiss();
         }
         return;
      }

      if (this.progressHud != null) {
         this.progressHud.show();
      }

      String selectedCompanyIds = this.companyAdapter != null
              ? this.companyAdapter.getSelectedCompanyIds()
              : null;

      // The client is built from the session's base URL, user and project; the call runs on the IO
      // scheduler, and results are delivered on the main thread, where views can be updated.
      ApiClientManager.factory.getClient(this.session.getBaseUrl(), this.session.getUserId(), this.session.getSelectedProjectId())
              .create(MobileServiceApi.class)
              .getBranch(this.session.getUserId(), selectedCompanyIds)
              .subscribeOn(Schedulers.io())
              .observeOn(AndroidSchedulers.mainThread())
              .subscribe(new Observer<ApiResult<ArrayList<BranchItem>>>() {
                 @Override
                 public void onSubscribe(Disposable disposable) {
                    Intrinsics.checkNotNullParameter(disposable, "d");
                 }

                 @Override
                 public void onNext(ApiResult<ArrayList<BranchItem>> result) {
                    Intrinsics.checkNotNullParameter(result, "response");
                    if (FilterDialog.this.progressHud != null) {
                       FilterDialog.this.progressHud.dismiss();
                    }
                    // branchItems is emptied before the success check; the adapter and counts are
                    // refreshed only when the response succeeds with non-null data.
                    FilterDialog.this.branchItems.clear();
                    if (result.isSuccess()) {
                       ArrayList<BranchItem> data = result.getData();
                       if (data != null) {
                          FilterDialog.this.branchItems.addAll(data);
                          // Mark branches that were already chosen
                          if (FilterDialog.this.appliedSelection.length() > 0) {
                             // appliedSelection is split on plain commas with no limit, and each
                             // branch is checked exactly when its id equals one of the pieces. For
                             // "12,40", a branch with id "40" is checked and one with id "7" is
                             // unchecked; with an empty appliedSelection, the server's marks are
                             // kept.
                             List selectedBranchIds = StringsKt.split(FilterDialog.this.appliedSelection, new String[]{","}, false, 0);
                             for (BranchItem branchItem : FilterDialog.this.branchItems) {
                                branchItem.setBranch(selectedBranchIds.contains(branchItem.getBranchId()));
                             }
                          }
                          BranchAdapter branchAdapter2 = FilterDialog.this.branchAdapter;
                          if (branchAdapter2 != null) {
                             branchAdapter2.setBranchItems(FilterDialog.this.branchItems);
                          }
                          FilterDialog.this.updateCounts();
                       }
                    }
                 }

                 // A failed request only dismisses the spinner; branchItems keeps its rows and no
                 // message is shown.
                 @Override
                 public void onError(Throwable th) {
                    Intrinsics.checkNotNullParameter(th, "e");
                    if (FilterDialog.this.progressHud != null) {
                       FilterDialog.this.progressHud.dismiss();
                    }
                 }

                 @Override
                 public void onComplete() {
                 }
              });
   }

   /**
    * Receives the applied filter: the company ids and branch ids as the adapters report them, and
    * the position of the chosen rent status.
    */
   public interface FilterCallback {
      void saveSelection(String companyIds, String branchIds, int statusIndex);
   }
}
