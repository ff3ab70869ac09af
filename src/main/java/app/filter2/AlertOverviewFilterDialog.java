/*
 * Shows a filter dialog in which the user picks alert types, groups and branches, using one
 * recycler that a radio group switches between three adapters, with a search box that filters
 * whichever list is active. Applying checks that each of the three selections is non-empty and
 * that the network is up. It then passes the ids to the FilterApplyListener, dismisses, and
 * snapshots the alert types into checkedTypes. Closing by navigation or back copies the stored ids
 * back and rebuilds the alert list from that snapshot, dropping unapplied edits. The radio labels
 * show selected counts and are refreshed on show and when an alert type check changes.
 */
package app.filter2;

import app.base.FilterDialog;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.Filter;
import android.widget.RadioGroup;
import android.widget.Toast;

import androidx.appcompat.widget.SearchView;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.ui.AlertTypeAdapter;
import app.ui.binding.FilterAddAlertBinding;

import app.date.AppUtils;

import app.date.NetworkChecker;

import com.gpssolutions.traksolution.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import java.util.ArrayList;
import java.util.Objects;

import welratec.jalsavo.models.AlertTypeBean;

public final class AlertOverviewFilterDialog extends FilterDialog
    implements RadioGroup.OnCheckedChangeListener,
        AlertTypeAdapter.ChildCheckListener {
  /**
   * May be null, in which case a valid apply stores nothing and leaves the dialog open.
   */
  private final FilterApplyListener callback;
  private AlertTypeAdapter adapter;
  private final FilterAddAlertBinding binding;
  // Alert types currently shown and edited in the list.
  private ArrayList<AlertTypeBean> alertTypes;
  // Copy of the last applied alert types, restored when the dialog is closed without applying.
  private ArrayList<AlertTypeBean> checkedTypes;

  /**
   * Everything is wired before the type radio is checked, so the check change below already finds
   * the adapter and listeners in place.
   */
  public AlertOverviewFilterDialog(FragmentActivity activity, FilterApplyListener callback) {
    super(activity, false, 0, 6, null);
    this.callback = callback;
    checkedTypes = new ArrayList<>();
    alertTypes = new ArrayList<>();
    FilterAddAlertBinding filterAddAlertBinding =
        FilterAddAlertBinding.inflate(LayoutInflater.from(activity));
    this.binding = filterAddAlertBinding;

    setContentView(filterAddAlertBinding.getRoot());
    SearchView searchView = filterAddAlertBinding.searchView;
    attachSearchView(searchView);
    filterAddAlertBinding.toolbarPanel.toolbar.setTitle(
        getHostContext().getString(R.string.filter));

    filterAddAlertBinding.toolbarPanel.toolbar.inflateMenu(R.menu.menu_filter_apply);
        // Menu and navigation clicks are forwarded to static helpers that take the dialog
        // explicitly.
        filterAddAlertBinding.toolbarPanel.toolbar.setOnMenuItemClickListener(item -> onToolbarMenuItem(this, item));
        filterAddAlertBinding.toolbarPanel.toolbar.setNavigationOnClickListener(v -> onNavigationClick(this, v));
    filterAddAlertBinding.filterRadioGroup.setOnCheckedChangeListener(this);
    this.alertTypes = new ArrayList<>();
    this.checkedTypes = new ArrayList<>();
    this.adapter = new AlertTypeAdapter(getHostContext());
    filterAddAlertBinding.filterRecycler.setLayoutManager(
        new LinearLayoutManager(getHostContext()));
    filterAddAlertBinding.filterRecycler.setAdapter(this.adapter);
    // The adapter starts with an empty list until setAlertTypes supplies real data.
    this.adapter.updateItems(this.alertTypes);
    this.adapter.addFilters(new TypeNameFormatter());
    this.adapter.setOnChildCheckChangeListener(this);
    filterAddAlertBinding.searchView.setOnQueryTextListener(new QueryTextListener());
    refreshSelections();
    // The group listener is already set, so this fires onCheckedChanged, which installs the alert
    // type adapter in the recycler.
    filterAddAlertBinding.typeRadio.setChecked(true);
        // Runs on each show, so the counts in the labels match the current selections.
        setOnShowCallback(
            new RefreshLabelsAction());
  }

  /**
   * Only the apply item acts; returning false reports the click as not consumed.
   */
  private static final boolean onToolbarMenuItem(
      AlertOverviewFilterDialog this$0, MenuItem it) {
    if (it.getItemId() == R.id.menu_apply) {
      this$0.applyFilter();
    }
    return false;
  }

  private static final void onNavigationClick(AlertOverviewFilterDialog this$0, View view) {
    this$0.saveAndDismiss();
  }

  /**
   * An empty id string means nothing is selected in that list. The checks run in order of alert
   * type, group, branch, and only the first empty one produces a toast.
   */
  private final void applyFilter() {
    String selectedAlertTypeToString = this.adapter.getSelectedIds();
    String selectedCompanyToString = getGroupSelector().getSelectedIds();
    String selectedOtherListToString = getBranchSelector().getSelectedIds();
    if ("".equals(selectedAlertTypeToString)) {
      AppUtils.Companion companion = AppUtils.Companion;
            Context context = this.getContext();
      String string = this.getContext().getString(R.string.please_select_alert_type);
      companion.showToast(context, string);
    } else if ("".equals(selectedCompanyToString)) {
      AppUtils.Companion companion2 = AppUtils.Companion;
      Context context2 = this.getContext();
      String string2 = this.getContext().getString(R.string.please_select_company);
      companion2.showToast(context2, string2);
    } else if ("".equals(selectedOtherListToString)) {
      AppUtils.Companion companion3 = AppUtils.Companion;
      Context context3 = this.getContext();
      String string3 = this.getContext().getString(R.string.please_select_branch);
      companion3.showToast(context3, string3);
    } else {
      NetworkChecker networkChecker = NetworkChecker.INSTANCE;
      Context context4 = this.getContext();
      // Without a network, only the no_internet toast appears and no ids or snapshot are stored.
      if (networkChecker.isNetworkAvailable(context4)) {
        FilterApplyListener callback = this.callback;
        if (callback != null) {
          // The type and status ids keep the values just applied so that saveAndDismiss can copy
          // them back into the group and branch ids later.
          setTypeIds(selectedCompanyToString);
          setStatusIds(selectedOtherListToString);
          setGroupIds(selectedCompanyToString);
          setBranchIds(selectedOtherListToString);

          callback.onApply(selectedAlertTypeToString, selectedCompanyToString,
                    getBranchSelector().getSelectedIds());

          AppUtils.Companion companion4 = AppUtils.Companion;
          Context context5 = this.getContext();
          companion4.hideKeyboard(
                    context5, this.binding.getRoot());
          if (isShowing()) {
            dismiss();
          }
          // The snapshot holds fresh beans built from id, name and check flag, so it does not
          // share objects with the list the adapter edits.
          this.checkedTypes.clear();
          for (AlertTypeBean type : this.alertTypes) {
            ArrayList<AlertTypeBean> arrayList = this.checkedTypes;
            int alertId = type.getAlertId();
            String typeName = type.getTypeName();
            // A null type name throws NullPointerException here and stops the snapshot part-way.
            Objects.requireNonNull(typeName);
            boolean isCheck = type.isCheck();
            AlertTypeBean model =
                new AlertTypeBean(alertId, typeName, isCheck);
            arrayList.add(model);
          }
        }
      } else {
        Toast.makeText(getContext(),
                    getContext().getString(R.string.no_internet),
                    Toast.LENGTH_SHORT)
            .show();
      }
    }
  }

  /**
   * Undoes any edits made since the last apply.
   */
  private final void saveAndDismiss() {
    setGroupIds(getTypeIds());
    setBranchIds(getStatusIds());

    // A separate copy is needed because setAlertTypes clears checkedTypes first; passing
    // checkedTypes itself would clear the very list being read.
    ArrayList<AlertTypeBean> types = new ArrayList<>();

    for (AlertTypeBean type : this.checkedTypes) {
      int alertId = type.getAlertId();
      String typeName = type.getTypeName();
      Objects.requireNonNull(typeName);
      boolean isCheck = type.isCheck();
      AlertTypeBean model =
          new AlertTypeBean(alertId, typeName, isCheck);
      types.add(model);
    }
    setAlertTypes(types);
    AppUtils.Companion companion = AppUtils.Companion;
        Context context = this.getContext();
    companion.hideKeyboard(context, this.binding.getRoot());
    if (isShowing()) {
      dismiss();
    }
  }

  @SuppressLint("SetTextI18n")
  private final void updateLabels() {
        this.binding.typeRadio.setText( this.getContext().getString(R.string.type)
            + " ( "
            + this.adapter.getSelectedCount()
            + " )");
    this.binding.companyRadio.setText(this.getContext().getString(R.string.company)
        + " ( " + this.getGroupSelector().countSelected() + " )");
    this.binding.branchRadio.setText(this.getContext().getString(R.string.branch)
        + " ( " + this.getBranchSelector().countSelected() + " )");
  }

  @SuppressLint("SetTextI18n")
  @Override
  public void onChanged() {
    this.binding.typeRadio.setText(getHostContext().getString(R.string.type)
        + " ( " + this.adapter.getSelectedCount() + " )");
  }

  @Override
  public void dismiss() {
    super.dismiss();
    this.binding.searchView.setQuery("", false);
    this.binding.searchView.clearFocus();
    AppUtils.Companion companion = AppUtils.Companion;
    Context context = this.getContext();
    companion.hideKeyboard(context, this.binding.getRoot());
  }

  /**
   * Keeps the caller's list itself as the live list, and builds checkedTypes as copies of it, so
   * the snapshot matches the new data until the next apply.
   */
  public final void setAlertTypes(ArrayList<AlertTypeBean> alAlertType) {
    this.checkedTypes.clear();
    // Clears any active search filter before the items are replaced, so the adapter shows the full
    // new list.
    this.adapter.clearFilter();
    this.alertTypes = alAlertType;
    this.adapter.updateItems(this.alertTypes);
    for (AlertTypeBean type : alAlertType) {
      ArrayList<AlertTypeBean> arrayList = this.checkedTypes;
      int alertId = type.getAlertId();
      String typeName = type.getTypeName();
      Objects.requireNonNull(typeName);
      boolean isCheck = type.isCheck();
      AlertTypeBean model =
          new AlertTypeBean(alertId, typeName, isCheck);
      arrayList.add(model);
    }
    this.adapter.notifyDataSetChanged();
    updateLabels();


  }

  @Override
  public void onBackPressed() {
    // Back behaves like the navigation button, discarding unapplied changes.
    super.onBackPressed();
    saveAndDismiss();
  }

  /**
   * Receives the number of items that matched the query.
   */
  private final class FilterCompleteListener implements Filter.FilterListener {
    @Override
    public void onFilterComplete(int i) {
      // When a search matches nothing, the no-data panel is shown.
      int visibility = i == 0 ? View.VISIBLE : View.GONE;
      binding.noDataPanel.getRoot().setVisibility(visibility);
    }
  }

  @Override
  public void onCheckedChanged(RadioGroup rg, int i) {
    this.binding.searchView.setQuery("", false);
    this.binding.searchView.clearFocus();
    AppUtils.Companion companion = AppUtils.Companion;
    Context context = this.getContext();
    companion.hideKeyboard(context, this.binding.getRoot());
    this.binding.noDataPanel.getRoot().setVisibility(View.INVISIBLE);
    if (rg != null && rg.getCheckedRadioButtonId() == R.id.rbCompany) {

      getGroupSelector().clearFilter();
      this.binding.filterRecycler.setAdapter(getGroupSelector());
      // With exactly one group selected, the list scrolls to that group so it is visible at once.
      if (getGroupSelector().countSelected() == 1) {
          this.binding.filterRecycler.scrollToPosition(getGroupSelector().indexOfFirstSelected());
      }
    } else if (rg != null && rg.getCheckedRadioButtonId() == R.id.rbBranch) {
      getBranchSelector().clearFilter();
      this.binding.filterRecycler.setAdapter(getBranchSelector());
    } else {
      this.binding.filterRecycler.setAdapter(this.adapter);
      this.adapter.updateItems(this.alertTypes);
      this.adapter.notifyDataSetChanged();
    }
  }

  @Override
  public void show() {
    super.show();
    // Passing true also runs the submit handler, which hides the keyboard.
    this.binding.searchView.setQuery("", true);
    updateLabels();
  }

  private final class QueryTextListener implements SearchView.OnQueryTextListener {
    @Override
    public boolean onQueryTextSubmit(String newText) {
      AppUtils.Companion companion = AppUtils.Companion;
      companion.hideKeyboard(getHostContext(), binding.getRoot());
      return true;
    }

    @Override
    public boolean onQueryTextChange(String str) {
      int checkedRadioButtonId = binding.filterRadioGroup.getCheckedRadioButtonId();
      // Picks the filter of the adapter matching the checked radio button; with no matching id, no
      // filtering is done and the text change is still reported as handled.
      Filter filter =
          checkedRadioButtonId != R.id.rbBranch
                  ? checkedRadioButtonId != R.id.rbCompany
                      ? checkedRadioButtonId != R.id.rbType
                          ? null
                          : adapter.getFilter()
                      : getGroupSelector().getFilter()
                  : getBranchSelector().getFilter();
      if (filter == null) {
        return true;
      }
      // A new completion listener each time updates the no-data panel from that query's result
      // count.
      filter.filter(str, new FilterCompleteListener());
      return true;
    }
  }

  /**
   * Wraps updateLabels as a Kotlin Function0 for setOnShowCallback; invoke returns Unit to satisfy
   * that type.
   */
  private final class RefreshLabelsAction extends Lambda implements Function0 {
    RefreshLabelsAction() {
      super(0);
    }

    public final void refresh() {
      updateLabels();
    }

    @Override
    public Object invoke() {
      refresh();
      return Unit.INSTANCE;
    }
  }

  public interface FilterApplyListener {
    /**
     * The third argument is read again from the branch selector rather than taken from the
     * validated value.
     */
    void onApply(String selectedAlertTypeToString, String selectedCompanyToString, String selectedOtherListToString);
  }
}
