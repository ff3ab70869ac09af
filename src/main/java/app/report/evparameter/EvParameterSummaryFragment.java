/*
 * Shows a table report of parameter summaries for vehicles, driven by a filter dialog. onReady
 * opens the dialog, colors the fixed left column and starts observing the view model's summary
 * results. When the user applies a filter, onFilterApplied stores the vehicle, parameter and
 * interval choices in fields. loadData then clears the table and asks the view model for new data,
 * using those fields and the base class's date range. Results arrive in handleViewState, which
 * hands successful rows to the table or shows the error; the fields must be set before loadData
 * reads them.
 */
package app.report.evparameter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;

import com.gpssolutions.traksolution.R;
import com.welratec.report.overview.FixTableLayout;

import kotlin.jvm.functions.Function4;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import app.filter.BaseRecyclerAdapter;

import app.report.BaseReportFragment;
import app.report.ReportViewModel;

import app.base.FilterDialog;

import app.error.CommonUtilsKt;

import app.filter2.ReportFilterDialog;

import overview.table.TableRowProvider;

import overview.table.BaseTableAdapter;

import kotlin.Unit;

import kotlin.collections.CollectionsKt;

import welratec.jalsavo.models.DefaultItem;
import welratec.jalsavo.models.EVParameterSummaryItem;
import welratec.jalsavo.models.Header;

import app.map.Resource2;
import kotlin.Pair;
import kotlin.jvm.internal.Lambda;

public final class EvParameterSummaryFragment extends BaseReportFragment implements ReportFilterDialog.FilterSelectionListener {
    /**
     * These start empty and are replaced only in onFilterApplied, so any load that runs before a
     * filter is applied sends these empty strings.
     */
    private String vehicleId = "";
    private String parameterIds = "";
    private String dataIntervalIds = "";
    /**
     * Holds the parameters chosen in the filter; getTitleItems passes them along with the headers
     * to build the column titles.
     */
    private ArrayList<DefaultItem> selectedItems = new ArrayList<>();

    public void openDetail(EVParameterSummaryItem item) {
    }

    @Override
    public void openDetail(TableRowProvider item) {
        openDetail((EVParameterSummaryItem) item);
    }

    public void observeViewState() {
        // Registered against the view's lifecycle owner, so it must be called once a view exists,
        // as onReady does.
        getViewModel().getEvParameterSummaries().observe(getViewLifecycleOwner(), state -> handleViewState(this, state));
    }

    private static final void handleViewState(EvParameterSummaryFragment this$0, Resource2 state) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        // Progress is hidden for every state, including one that is neither success nor error.
        this$0.hideProgress();
        if (state instanceof Resource2.Success) {
            // A successful load clears any earlier status text before the rows are handed over.
            this$0.getViewModel().setStatusMessage("");
            EvParameterSummaryFragment evParameterSummaryFragment = this$0;
            BaseTableAdapter<? super EVParameterSummaryItem> baseTableAdapter = (BaseTableAdapter) evParameterSummaryFragment.getTableAdapter();
            // If the table adapter does not exist yet, the rows are not kept anywhere.
            if (baseTableAdapter != null) {
                // loadData clears the table before each request, so this fills a table that was
                // emptied for the current filter.
                baseTableAdapter.addData((ArrayList) ((Resource2.Success) state).getData());
                return;
            }
            return;
        }
        if (state instanceof Resource2.Error) {
            Intrinsics.checkNotNullExpressionValue(state, "it");
            Resource2.Error error = (Resource2.Error) state;
            FragmentActivity activity = this$0.requireActivity();
            Intrinsics.checkNotNullExpressionValue(activity, "requireActivity()");
            // Errors go to the shared report helper, with the activity as context; the table is
            // not touched here.
            CommonUtilsKt.showReportError(error, activity);
        }
    }

    @Override
    public Pair<Integer, Integer> getShimmerLayout() {
        return new Pair<>(Integer.valueOf(R.layout.lay_trip_summary_card_shimmer_item), 6);
    }

    @Override
    public String getSummaryTitle() {
        String string = requireActivity().getString(R.string.ev_parameter_status);
        Intrinsics.checkNotNullExpressionValue(string, "requireActivity().getStr…ring.ev_parameter_status)");
        return string;
    }

    @Override
    public ArrayList getTitleItems(List headers) {
        Intrinsics.checkNotNullParameter(headers, "headers");
        EVParameterSummaryItem.Companion companion = EVParameterSummaryItem.Companion;
        FragmentActivity requireActivity = requireActivity();
        Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity()");
        // Uses selectedItems as it stands, so before any filter this is the empty list from the
        // field initializer.
        return companion.getTitleItems(requireActivity, headers, this.selectedItems);
    }

    @Override
    public void onFilterApplied(String companyIds, String branchIds, String vehicleIds, ArrayList<DefaultItem> parameters, String dataIntervalIds2) {
        ArrayList<DefaultItem> parameters2 = parameters;
        Intrinsics.checkNotNullParameter(companyIds, "companyIds");
        Intrinsics.checkNotNullParameter(branchIds, "branchIds");
        Intrinsics.checkNotNullParameter(vehicleIds, "vehicleIds");
        Intrinsics.checkNotNullParameter(parameters2, "parameters");
        Intrinsics.checkNotNullParameter(dataIntervalIds2, "dataIntervalIds");
        this.vehicleId = vehicleIds;
        // Capacity hint: the list's size, or 10 when the argument is not a Collection.
        Collection ids = new ArrayList(CollectionsKt.collectionSizeOrDefault(parameters2, 10));
        for (DefaultItem it : parameters2) {
            ids.add(it.getId());
        }
        // Joins the string form of each id with commas; parameter ids 4 and 17 give "4,17", and an
        // empty selection gives an empty string.
        String joinedIds = TextUtils.join(",", ids);
        Intrinsics.checkNotNullExpressionValue(joinedIds, "join(\",\", parameters.map { it.id })");
        this.parameterIds = joinedIds;
        this.dataIntervalIds = dataIntervalIds2;
        // Keeps the given list object itself, not a copy, for later title building.
        this.selectedItems = parameters2;
        // invalidateOptionsMenu asks the activity to rebuild its options menu now that the filter
        // fields hold new values.
        requireActivity().invalidateOptionsMenu();
        // Must come after the field updates, because loadData reads vehicleId, parameterIds and
        // dataIntervalIds.
        loadData();
        BaseTableAdapter<? super EVParameterSummaryItem> baseTableAdapter = (BaseTableAdapter) getTableAdapter();
        if (baseTableAdapter != null) {
            EVParameterSummaryItem.Companion companion = EVParameterSummaryItem.Companion;
            FragmentActivity requireActivity = requireActivity();
            Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity()");
            // Only the headers marked as showable become table titles
            Collection showableHeaders = new ArrayList();
            Iterable headers = getHeaders();
            for (Object header : headers) {
                if (((Header) header).getShowable()) {
                    showableHeaders.add(header);
                }
            }
            // Gives the same result getTitleItems would for these headers, since selectedItems now
            // refers to parameters2.
            baseTableAdapter.setTitles(companion.getTitleItems(requireActivity, (List) showableHeaders, parameters2));
        }
        // Logged under this report's key after the reload and the title update.
        logFeature("report_filter", getReportKey());
    }

    @Override
    public String getMenuId() {
        return "3463";
    }

    @Override
    public String getReportKey() {
        return "ev_parameter_summary";
    }

    @Override
    public String getCategory() {
        return "Overview";
    }

    @Override
    public String getPageTitle() {
        String string = requireActivity().getString(R.string.ev_parameter_status);
        Intrinsics.checkNotNullExpressionValue(string, "requireActivity().getStr…ring.ev_parameter_status)");
        return string;
    }

    @Override
    public void loadData() {
        // The base load step runs first, then the request is issued with the current filter
        // fields, and only after that are both adapters emptied.
        super.loadData();
        EvParameterSummaryFragment evParameterSummaryFragment = this;
        // Default-argument overload; the mask leaves the last argument at its default
        getViewModel().loadEvParameterReport(getStartCalendar(), getEndCalendar(), this.vehicleId, this.parameterIds, this.dataIntervalIds, getMenuId());
        BaseTableAdapter<? super EVParameterSummaryItem> baseTableAdapter = (BaseTableAdapter) evParameterSummaryFragment.getTableAdapter();
        if (baseTableAdapter != null) {
            baseTableAdapter.clearData();
        }
        // Each adapter is checked for null separately, because either one may be absent.
        BaseRecyclerAdapter<EVParameterSummaryItem, ?> recyclerAdapter = getRecyclerAdapter();
        if (recyclerAdapter != null) {
            recyclerAdapter.clearItems();
        }
    }

    @Override
    public String getScreenId() {
        return "";
    }

    @Override
    public String getObjectLabel() {
        String string = requireActivity().getString(R.string.master_date_time);
        Intrinsics.checkNotNullExpressionValue(string, "requireActivity().getStr….string.master_date_time)");
        return string;
    }

    @Override
    public BaseTableAdapter createTable(FixTableLayout fixTableLayout, ArrayList titleItems, ArrayList bottomTextItems, String cornerText) {
        Intrinsics.checkNotNullParameter(fixTableLayout, "fixTableLayout");
        Intrinsics.checkNotNullParameter(titleItems, "titleItems");
        Intrinsics.checkNotNullParameter(bottomTextItems, "bottomTextItems");
        Intrinsics.checkNotNullParameter(cornerText, "cornerText");
        // A plain table adapter over the given layout, titles, bottom texts and corner text;
        // onReady later attaches the left-cell binder to it.
        return new BaseTableAdapter<>(fixTableLayout, titleItems, bottomTextItems, cornerText);
    }

    @Override
    public void onReady() {
        // The filter dialog opens as soon as the report is ready, before the observer below is
        // registered.
        FilterDialog filterDialog = getFilterDialog();
        if (filterDialog != null) {
            filterDialog.show();
        }
        BaseTableAdapter<? super EVParameterSummaryItem> baseTableAdapter = (BaseTableAdapter) getTableAdapter();
        if (baseTableAdapter != null) {
            // Colors the text of the fixed left column with the theme font color
            final class LeftCellBinder extends Lambda implements Function4 {
                LeftCellBinder() {
                    super(4);
                }

                /**
                 * Only the text color changes. The position, image and root view are ignored, but
                 * they must be non-null, because the checks throw on null.
                 */
                public final void bind(int i, TextView textView, ImageView view, View view1) {
                    Intrinsics.checkNotNullParameter(textView, "textView");
                    Intrinsics.checkNotNullParameter(view, "<anonymous parameter 2>");
                    Intrinsics.checkNotNullParameter(view1, "<anonymous parameter 3>");
                    textView.setTextColor(ContextCompat.getColor(EvParameterSummaryFragment.this.requireContext(),
                            R.color.colorThemeFont));
                }

                @Override
                public Object invoke(Object position, Object textView, Object imageView, Object root) {
                    // The table calls this four-argument function with boxed values; they are
                    // unboxed and cast here, and Unit is returned because the Kotlin function type
                    // requires a result.
                    bind(((Number) position).intValue(), (TextView) textView, (ImageView) imageView, (View) root);
                    return Unit.INSTANCE;
                }
            }
            baseTableAdapter.setOnLeftCellBound(new LeftCellBinder());
        }
        observeViewState();
    }

    @Override
    public ReportFilterDialog createFilterDialog() {
        FragmentActivity requireActivity = requireActivity();
        Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity()");
        // The fragment is passed as the listener, so applying the dialog calls onFilterApplied.
        return new ReportFilterDialog(requireActivity, this, 0, 4, null);
    }

    @Override
    public BaseRecyclerAdapter createAdapter() {
        return null;
    }
}
