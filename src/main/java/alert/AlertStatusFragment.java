/*
 * Shows the alert status report and lets the user attach comments to alerts. onReady registers the
 * view-model observers, requests alert types for the filter dialog, shows that dialog and builds
 * the comment bottom sheet. Picking filters stores the type ids and calls loadData, which clears
 * both adapters and asks the view model for alerts that onAlertsLoaded then feeds to the table and
 * the list. Tapping a row or a comment cell opens the sheet. Saving sends the text, and
 * onCommentAdded closes the sheet and reloads so the new comment shows up.
 */
package alert;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.gpssolutions.traksolution.R;

import app.report.BaseReportFragment;

import app.ui.binding.BottomDialogAlertCommentBinding;
import app.ui.binding.FragmentBaseReportBinding;

import app.ui.CommentTable;

import com.welratec.report.overview.FixTableLayout;

import java.util.ArrayList;
import java.util.List;

import app.filter.BaseRecyclerAdapter;
import app.filter2.AlertStatusFilterDialog;
import app.adapter.AlertStatusAdapter;
import app.base.FilterDialog;
import app.error.CommonUtilsKt;
import app.map.Resource2;
import app.map.ResultPresenter;
import app.network.ApiResult;
import overview.table.BaseTableAdapter;
import overview.table.TitleItem;

import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Pair;
import kotlin.Unit;

import welratec.jalsavo.models.AlertTypeBean;
import welratec.jalsavo.models.Header;

/**
 * Handles three callback kinds: filter selections, comment clicks from the table, and item clicks
 * from the list adapter.
 */
public final class AlertStatusFragment extends BaseReportFragment<AlertItem>
        implements AlertStatusFilterDialog.SelectionListener,
        CommentTable.CommentListener,
        AlertStatusAdapter.AlertStatusItemListener
{
    /**
     * Created in onReady. showStatusSheet and onCommentAdded use it without a null check, so they
     * depend on onReady having run first.
     */
    private BottomSheetDialog bottomSheetDialog;
    /**
     * Inflated in onReady and set as the sheet's content. Its etComment field holds the text being
     * edited and tvSave starts the submit.
     */
    private BottomDialogAlertCommentBinding binding;

    /**
     * Alert type ids sent with each load. Starts as "0" until the filter dialog reports a
     * selection through onSelected.
     */
    private String typeIds = "0";
    /**
     * Set by createFilterDialog so that loadAlertTypes can hand it the alert types once they
     * arrive.
     */
    private AlertStatusFilterDialog filterDialog;

    /**
     * Skips the request entirely when isLocationEnabled is false. Otherwise it fetches types on
     * the io scheduler and handles the result on the main thread.
     */
    private final void loadAlertTypes() {
        if (!isLocationEnabled()) return;

        getRemote()
                .getAlertTypes(getSession().getUserId())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResultPresenter<ApiResult<ArrayList<AlertTypeBean>>>(this) {
                    @Override
                    public void showData(final ApiResult<ArrayList<AlertTypeBean>> response) {
                        Intrinsics.checkNotNullParameter(response, "response");
                        try {
                            ArrayList<AlertTypeBean> alertTypes = response.getData();
                            if (alertTypes != null) {
                                for (final AlertTypeBean mTypeListBean : alertTypes) {
                                    // Every type starts checked before being handed to the filter
                                    // dialog.
                                    mTypeListBean.setCheck(true);
                                }
                                // If createFilterDialog has not run yet, the field is null and the
                                // loaded types are dropped.
                                AlertStatusFilterDialog filterDialog1 = getAdapter(AlertStatusFragment.this);
                                if (filterDialog1 != null) filterDialog1.setAlertTypes(alertTypes);
                            }
                        } catch (Exception e) {
                            // Any exception while applying the types is only printed, and the
                            // filter keeps whatever types it had.
                            e.printStackTrace();
                        }
                    }
                });
    }

    /**
     * Returns the fragment's filterDialog field, which is null until createFilterDialog assigns
     * it.
     */
    public static final AlertStatusFilterDialog getAdapter(final AlertStatusFragment this$0) {
        return this$0.filterDialog;
    }

    /**
     * The progress indicator is hidden first, so it goes away for any result. Results other than
     * success or error cause nothing else.
     */
    private static final void onAlertsLoaded(AlertStatusFragment this$0, Resource2<? extends ArrayList<AlertItem>> listStateList) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        this$0.hideProgress();
        // The same list goes to both the table adapter and the recycler adapter, so both views
        // show identical data.
        if (listStateList instanceof Resource2.Success) {
            BaseTableAdapter<AlertItem> mTableAdapter = this$0.getTableAdapter();
            if (mTableAdapter != null) {
                mTableAdapter.addData(((Resource2.Success<ArrayList<AlertItem>>) listStateList).getData());
            }
            BaseRecyclerAdapter<AlertItem, ?> mAdapter = this$0.getRecyclerAdapter();
            if (mAdapter != null) {
                mAdapter.setItems(((Resource2.Success<ArrayList<AlertItem>>) listStateList).getData());
            }
        } else if (listStateList instanceof Resource2.Error) {
            // Errors are passed to showReportError with the host activity.
            Resource2.Error<? extends ArrayList<AlertItem>> it = (Resource2.Error<? extends ArrayList<AlertItem>>) listStateList;
            Intrinsics.checkNotNullExpressionValue(it, "it");
            FragmentActivity requireActivity = this$0.requireActivity();
            Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity()");
            CommonUtilsKt.showReportError(it, requireActivity);
        }
    }

    /**
     * Handles the response to addAlertComment. The progress indicator is hidden first, whatever
     * the outcome.
     */
    private static final void onCommentAdded(AlertStatusFragment this$0, Resource2<?> resource) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        this$0.hideProgress();
        if (resource instanceof Resource2.Success) {
            this$0.showToast(this$0.getString(R.string.comment_added_successfully));
            // The sheet is hidden and its text cleared only on success. On error the typed comment
            // stays for another try.
            this$0.bottomSheetDialog.hide();
            if (this$0.binding != null && this$0.binding.etComment != null) {
                this$0.binding.etComment.setText("");
            }
            // Reloads the report so the saved comment shows up in the table and the list.
            this$0.loadData();
        } else if (resource instanceof Resource2.Error) {
            Resource2.Error<?> it = (Resource2.Error<?>) resource;
            Intrinsics.checkNotNullExpressionValue(it, "it");
            FragmentActivity requireActivity = this$0.requireActivity();
            Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity()");
            CommonUtilsKt.showReportError(it, requireActivity);
        }
    }

    /**
     * Opens the sheet at full peek height and prepares the text field for alertItem. Depends on
     * onReady having created bottomSheetDialog.
     */
    private final void showStatusSheet(final AlertItem alertItem) {
        this.bottomSheetDialog.getBehavior().setPeekHeight(Integer.MAX_VALUE);
        this.bottomSheetDialog.show();
        // A comment of "--" or "" counts as no comment, and control falls through to clearing the
        // field below. Any other value is put into the field for editing.
        if (!Intrinsics.areEqual(alertItem != null ? alertItem.getComment() : null, "--")) {
            if (!Intrinsics.areEqual(alertItem != null ? alertItem.getComment() : null, "")) {
                EditText editText = this.binding != null ? this.binding.etComment : null;
                if (editText != null) {
                    editText.setText(alertItem != null ? alertItem.getComment() : null);
                }
                EditText editText2 = this.binding != null ? this.binding.etComment : null;
                if (editText2 != null) {
                    // Places the cursor after the existing text.
                    editText2.setSelection(this.binding.etComment.length());
                }
                TextView textView = alertItem != null && this.binding != null ? this.binding.tvSave : null;
                if (textView != null) {
                    // Each open sets a fresh listener, so Save always submits for the item shown
                    // most recently.
                    textView.setOnClickListener(view -> {
                        submitComment(this, alertItem, view);
                    });
                }
                return;
            }
        }
        // Reached when there is no comment to show, or when alertItem is null. Without an item no
        // save listener is attached at all.
        EditText editText = this.binding != null ? this.binding.etComment : null;
        if (editText != null) {
            editText.setText("");
        }
        TextView textView2 = alertItem != null && this.binding != null ? this.binding.tvSave : null;
        if (textView2 != null) {
            textView2.setOnClickListener(view -> {
                submitComment(this, alertItem, view);
            });
        }
    }

    /**
     * Reads the current text of the sheet and asks the view model to store it under the alert's
     * id.
     */
    private static final void submitComment(AlertStatusFragment this$0, AlertItem alertItem, View view) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullParameter(alertItem, "$alertStatusItem");
        // Only an exactly empty field is rejected. Text made up only of spaces is still sent.
        if (!Intrinsics.areEqual(String.valueOf(this$0.binding != null && this$0.binding.etComment != null ? this$0.binding.etComment.getText() : null), "")) {
            // The result returns asynchronously through getAlertComment to onCommentAdded.
            this$0.getViewModel().addAlertComment(String.valueOf(this$0.binding != null && this$0.binding.etComment != null ? this$0.binding.etComment.getText() : null), alertItem.getAlertId());
        }
    }

    @Override
    public Pair<Integer, Integer> getShimmerLayout() {
        return new Pair<>(R.layout.lay_alert_status_summary_card_shimmer_item, 3);
    }

    @Override
    public String getPageTitle() {
        String string = getString(R.string.alert_status);
        Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.alert_status)");
        return string;
    }

    /**
     * Keeps a reference as well as returning the dialog, so loadAlertTypes can fill it in later.
     */
    @Override
    public FilterDialog createFilterDialog() {
        FragmentActivity requireActivity = requireActivity();
        Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity()");
        filterDialog = new AlertStatusFilterDialog(requireActivity, this);
        return filterDialog;
    }

    /**
     * Besides returning the columns, this rebuilds the static list that AlertItem.getTableRowData
     * reads, so every row follows the new header layout.
     */
    @Override
    public ArrayList<TitleItem> getTitleItems(List<Header> headers) {
        Intrinsics.checkNotNullParameter(headers, "headers");
        AlertItem.Companion companion = AlertItem.Companion;
        FragmentActivity requireActivity = requireActivity();
        Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity()");
        return companion.createTitleItems(requireActivity, headers);
    }

    @Override
    public String getReportKey() {
        return "alert_status";
    }

    /**
     * Both adapters are cleared before the request, so old rows vanish while the new ones load.
     */
    @Override
    public void loadData() {
        super.loadData();
        BaseTableAdapter<AlertItem> mTableAdapter = getTableAdapter();
        if (mTableAdapter != null) {
            mTableAdapter.clearData();
        }
        BaseRecyclerAdapter<AlertItem, ?> mAdapter = getRecyclerAdapter();
        if (mAdapter != null) {
            mAdapter.clearItems();
        }
        // Uses the date range from the base class and the type ids from the last filter selection.
        getViewModel().loadAlertStatusSummary(getStartCalendar(), getEndCalendar(), typeIds, "0");
        Unit unit = Unit.INSTANCE;
    }

    /**
     * Same id that getScreenId returns.
     */
    @Override
    public String getMenuId() {
        return "2670";
    }

    @Override
    public String getObjectLabel() {
        String string = getString(R.string.alert_date_time);
        Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.alert_date_time)");
        return string;
    }

    /**
     * A CommentTable with this fragment as listener, so comment clicks in the table reach
     * onCommentClick and open the sheet.
     */
    @Override
    public BaseTableAdapter<AlertItem> createTable(
            FixTableLayout fixTableLayout,
            ArrayList<TitleItem> titleItems,
            ArrayList<TitleItem> bottomTextItems,
            String cornerText
    ) {
        Intrinsics.checkNotNullParameter(fixTableLayout, "fixTableLayout");
        Intrinsics.checkNotNullParameter(titleItems, "titleItems");
        Intrinsics.checkNotNullParameter(bottomTextItems, "bottomTextItems");
        Intrinsics.checkNotNullParameter(cornerText, "cornerText");
        return new CommentTable(fixTableLayout, titleItems, bottomTextItems, cornerText, this);
    }

    /**
     * Stores only the type ids for the next loadData and reloads immediately.
     */
    @Override
    public void onSelected(String companyIds, String branchIds, String typeIds) {
        Intrinsics.checkNotNullParameter(companyIds, "companyIds");
        Intrinsics.checkNotNullParameter(branchIds, "branchIds");
        Intrinsics.checkNotNullParameter(typeIds, "typeIds");
        this.typeIds = typeIds;
        loadData();
    }

    /**
     * The adapter reports clicks to this fragment, and openDetail then opens the comment sheet.
     */
    @Override
    public BaseRecyclerAdapter<AlertItem, ?> createAdapter() {
        return new AlertStatusAdapter(this);
    }

    @Override
    public void openDetail(AlertItem item) {
        showStatusSheet(item);
    }

    @Override
    public void onCommentClick(AlertItem item) {
        showStatusSheet(item);
    }

    /**
     * Observers are registered before any load, so results that arrive later are handled. The
     * filter dialog is shown straight away so the user can pick filters before data loads.
     */
    @Override
    public void onReady() {
        observeViewModel();
        loadAlertTypes();
        FilterDialog filterDialog = getFilterDialog();
        if (filterDialog != null) {
            filterDialog.show();
        }
        // The sheet and its binding are built once per onReady. showStatusSheet reuses them for
        // every alert.
        this.bottomSheetDialog = new BottomSheetDialog(requireContext(), R.style.CustomBottomSheetDialogTheme);
        BottomDialogAlertCommentBinding inflate = BottomDialogAlertCommentBinding.inflate(getLayoutInflater());
        this.binding = inflate;
        Dialog dialog = this.bottomSheetDialog;
        if (inflate != null) {
            CoordinatorLayout root = inflate.getRoot();
            if (root != null) {
                dialog.setContentView(root);
            }
        }
        // The largest possible peek height lets the sheet open at its full content height instead
        // of partly collapsed.
        this.bottomSheetDialog.getBehavior().setPeekHeight(Integer.MAX_VALUE);
        ((FragmentBaseReportBinding) getBinding()).panelTableView.fixTableLayout.setVerticalHeaderTextColor(ContextCompat.getColor(requireActivity(), R.color.colorThemeFont));
    }

    /**
     * Observers are tied to the view lifecycle, so results stop reaching this fragment once its
     * view is destroyed.
     */
    public void observeViewModel() {
        getViewModel().getListItems().observe(getViewLifecycleOwner(), resource -> onAlertsLoaded(this, resource));
        getViewModel().getAlertComment().observe(getViewLifecycleOwner(), resource -> onCommentAdded(this, resource));
    }

    @Override
    public String getScreenId() {
        return "2670";
    }

    @Override
    public String getCategory() {
        return "Overview";
    }

    @Override
    public String getSummaryTitle() {
        String string = getString(R.string.alert_status);
        Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.alert_status)");
        return string;
    }

    @Override
    public void onItemClick(AlertItem row) {
    }
}
