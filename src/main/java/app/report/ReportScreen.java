/*
 * Contract for a report screen. It names the screen through key, menu, screen and category strings
 * and its titles. It fetches rows in loadData, reacts in onReady and opens a row's detail. It also
 * builds the fixed table and list adapters for its row type. DefaultImpls holds fallback values
 * for the shimmer layout, default filter and default date position when a screen does not supply
 * its own.
 */
package app.report;

import com.gpssolutions.traksolution.R;
import com.welratec.report.overview.FixTableLayout;

import app.filter.BaseRecyclerAdapter;

import app.map.DataFrameLayout;

import overview.table.TableRowProvider;

import java.util.ArrayList;
import java.util.List;

import kotlin.Pair;

import overview.table.BaseTableAdapter;

import overview.table.TitleItem;

import welratec.jalsavo.models.Header;

public interface ReportScreen<T extends TableRowProvider> {

    String getReportKey();

    String getMenuId();

    String getScreenId();

    String getCategory();

    String getPageTitle();

    String getSummaryTitle();

    String getObjectLabel();

    void loadData();

    void onReady();

    void openDetail(T item);

    BaseTableAdapter<T> createTable(
            FixTableLayout fixTableLayout,
            ArrayList<TitleItem> titleItems,
            ArrayList<TitleItem> bottomTextItems,
            String cornerText
    );

    BaseRecyclerAdapter<T, ?> createAdapter();

    ArrayList<TitleItem> getTitleItems(List<Header> headers);

    // Default values for the optional report settings
    final class DefaultImpls {
        public static <T extends TableRowProvider> Pair<Integer, Integer> getShimmerLayout(ReportScreen<T> screen) {
            // Pairs the generic report card shimmer layout with the count 4, whatever screen is
            // passed.
            return new Pair<>(R.layout.lay_report_card_shimmer_item, 4);
        }

        public static <T extends TableRowProvider> DataFrameLayout<?> getDefaultFilter(ReportScreen<T> screen) {
            return null;
        }

        public static <T extends TableRowProvider> int getDefaultDatePosition(ReportScreen<T> screen) {
            // Fallback date position of -1, independent of the screen passed in.
            return -1;
        }
    }
}
