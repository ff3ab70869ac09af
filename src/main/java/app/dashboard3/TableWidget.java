/*
 * Renders a table-backed dashboard widget as up to seven name/value rows, using the same layout
 * binding as the chart widget. bindTable puts the table's first two column headers into the top
 * and bottom labels and sums column 1 of the first seven rows as the adapter's max value. It then
 * builds one item per row from column 0 as the name and column 1 as the value. The next-level area
 * is enabled when the table has more than seven rows or alertType is 19, and it opens either the
 * bean's read-more table or its own table. Retry and filter taps are forwarded to the base class's
 * retry callback and the optional filter callback.
 */
package app.dashboard3;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import app.ui.binding.WidgetMoreAlertHorizontalChartBinding;

import app.map.BaseWidgetView;

import app.date.AppUtils;

import app.ui.MoreAlertAdapter;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import app.listener.FilterSelectionCallback;

import java.util.ArrayList;

import kotlin.Unit;

import welratec.jalsavo.models.MoreObjectAlertItem;
import welratec.jalsavo.models.Table;
import welratec.jalsavo.models.TableData;
import welratec.jalsavo.models.WidgetBean;

public final class TableWidget extends BaseWidgetView {

	public static final Companion Companion = new Companion(null);

	/**
	 * Last bean given to bindTable or setWidgetData; null until either runs.
	 */
	private WidgetBean widgetData;

	/**
	 * Reported by filter-button taps; 0 until setFilterSelection runs.
	 */
	private int filterIndex;

	private FilterSelectionCallback filterCallback;

	private final WidgetMoreAlertHorizontalChartBinding binding;

	public TableWidget(Context context, AttributeSet attributeSet) {
		super(context, attributeSet);
		Intrinsics.checkNotNullParameter(context, "context");
		WidgetMoreAlertHorizontalChartBinding binding = WidgetMoreAlertHorizontalChartBinding.inflate(LayoutInflater.from(context));
		Intrinsics.checkNotNullExpressionValue(binding, "inflate(LayoutInflater.from(context))");
		this.binding = binding;
		addView(binding.getRoot());
		// Taps anywhere on the progress overlay, not only on a retry button, trigger the retry
		// callback.
		binding.moreAlertsProgress.getRoot().setOnClickListener(view -> onRetryClicked(this, view));
		binding.dateFilterButton.setOnClickListener(view -> onFilterButtonClicked(this, view));
	}

	// Bit 2 of the mask means the attribute set was left at its default (null).
	public TableWidget(Context context, AttributeSet attributeSet, int defaultsMask, DefaultConstructorMarker marker) {
		this(context, (defaultsMask & 2) != 0 ? null : attributeSet);
	}

	public TableWidget(Context context, FilterSelectionCallback filterSelectionCallback) {
		this(context, (AttributeSet) null);
		Intrinsics.checkNotNullParameter(context, "context");
		Intrinsics.checkNotNullParameter(filterSelectionCallback, "openFilterSelectionCallback");
		this.filterCallback = filterSelectionCallback;
	}

	private static final void onRetryClicked(TableWidget tableWidget, View view) {
		Intrinsics.checkNotNullParameter(tableWidget, "this$0");
		Function0<Unit> onRetryClick = tableWidget.getOnRetryClick();
		if (onRetryClick != null) {
			onRetryClick.invoke();
		}
	}

	private static final void onFilterButtonClicked(TableWidget tableWidget, View view) {
		Intrinsics.checkNotNullParameter(tableWidget, "this$0");
		FilterSelectionCallback filterSelectionCallback = tableWidget.filterCallback;
		if (filterSelectionCallback != null) {
			filterSelectionCallback.onDateFilterSelected(tableWidget.filterIndex);
		}
	}

	private static final void onNextLevelClicked(WidgetBean widgetBean, TableWidget tableWidget, Table table, View view) {
		Intrinsics.checkNotNullParameter(widgetBean, "$widgetBean");
		Intrinsics.checkNotNullParameter(tableWidget, "this$0");
		Intrinsics.checkNotNullParameter(table, "$table");
		// Prefer the "read more" table when there is one, otherwise open the widget's own table.
		TableData readMore = widgetBean.getReadMore();
		// opened records whether the read-more table was used. It stays null when the bean has no
		// read-more entry or that entry has no table, which sends control to the fallback below.
		Unit opened = null;
		if (readMore != null) {
			Table readMoreTable = readMore.getTable();
			if (readMoreTable != null) {
				AppUtils.Companion companion = AppUtils.Companion;
				Context context = tableWidget.getContext();
				Intrinsics.checkNotNullExpressionValue(context, "context");
				// The row count of the chosen table is passed as text, e.g. 25 rows give "25".
				companion.openDashboardTable(context, readMoreTable, String.valueOf(readMoreTable.getTableData().size()));
				opened = Unit.INSTANCE;
			}
		}
		if (opened == null) {
			AppUtils.Companion companion2 = AppUtils.Companion;
			Context context2 = tableWidget.getContext();
			Intrinsics.checkNotNullExpressionValue(context2, "context");
			// table is the bean's table captured at bind time, which bindTable has already checked
			// is non-null.
			companion2.openDashboardTable(context2, table, String.valueOf(table.getTableData().size()));
		}
	}

	public void hideLoading() {
		// Hides the progress overlay; bindTable calls this before anything else.
		this.binding.moreAlertsProgress.getRoot().setVisibility(View.GONE);
	}

	/**
	 * Bit 2 means alertType was left at its default of 18.
	 */
	public static void bindTable$default(TableWidget tableWidget, WidgetBean widgetBean, int alertType, int defaultsMask, Object marker) {
		if ((defaultsMask & 2) != 0) {
			alertType = 18;
		}
		tableWidget.bindTable(widgetBean, alertType);
	}

	/**
	 * Without a table only the title and side tint are updated; the headers, list, no-data view
	 * and next-level area keep their earlier state.
	 */
	public final void bindTable(WidgetBean widgetBean, int alertType) {
		Intrinsics.checkNotNullParameter(widgetBean, "widgetBean");
		hideLoading();
		this.widgetData = widgetBean;
		this.binding.titleLabel.setText(widgetBean.getWidgetHeader());
		AppUtils.Companion appUtils = AppUtils.Companion;
		Context context = getContext();
		Intrinsics.checkNotNullExpressionValue(context, "context");
		this.binding.tileSideImage.setColorFilter(appUtils.getColorForEvent(context, alertType));
		// Column 0's header goes to the top label and column 1's to the bottom label. Further
		// headers are ignored, and a single header leaves the bottom label unchanged.
		if (widgetBean.getTable() != null) {
			int size = widgetBean.getTable().getColumnHeader().size();
			int nextColumn = 0;
			while (nextColumn < size) {
				int column = nextColumn;
				nextColumn++;
				if (column != 0) {
					if (column == 1) {
						this.binding.bottomLabel.setText(widgetBean.getTable().getColumnHeader().get(column));
					}
				} else {
					this.binding.topLabel.setText(widgetBean.getTable().getColumnHeader().get(column));
				}
			}
		}
		Table table = widgetBean.getTable();
		if (table != null) {
			// A cell whose text does not parse as a float throws NumberFormatException, which is
			// printed and swallowed here; the new adapter then stays attached with no items set.
			try {
				MoreAlertAdapter moreAlertAdapter = new MoreAlertAdapter();
				moreAlertAdapter.setAlertType(alertType);
				this.binding.alertsList.setAdapter(moreAlertAdapter);
				ArrayList items = new ArrayList();
				// Accumulates in a double although each cell is parsed as a float. Example: column
				// 1 values "4", "2.5" and "3.5" give a max value of 10.0.
				double total = 0.0d;
				int size2 = table.getTableData().size();
				int nextSumRow = 0;
				// Sum the second column of the first seven rows.
				while (nextSumRow < size2) {
					int sumRow = nextSumRow;
					nextSumRow++;
					if (sumRow <= 6) {
						// Each row is cast to an ArrayList of TableData cells; rows with fewer
						// than two cells add nothing to the sum.
						int size3 = ((ArrayList) table.getTableData().get(sumRow)).size();
						int column = 0;
						while (column < size3) {
							if (column == 1) {
								total += Float.parseFloat(((TableData) ((ArrayList) table.getTableData().get(sumRow)).get(column)).getValue());
							}
							column++;
						}
					}
				}
				moreAlertAdapter.setMaxValue(total);
				int size4 = table.getTableData().size();
				int nextRow = 0;
				// lastPositiveValue keeps the last positive value among the first seven rows. The
				// no-data view is shown only when none of them is positive, even if rows exist.
				float lastPositiveValue = 0.0f;
				while (nextRow < size4) {
					int row = nextRow;
					nextRow++;
					if (row <= 6) {
						MoreObjectAlertItem moreObjectAlertItem = new MoreObjectAlertItem();
						int size5 = ((ArrayList) table.getTableData().get(row)).size();
						int nextColumn = 0;
						while (nextColumn < size5) {
							int column = nextColumn;
							nextColumn++;
							if (column != 0) {
								if (column == 1) {
									moreObjectAlertItem.setValue(Float.parseFloat(((TableData) ((ArrayList) table.getTableData().get(row)).get(column)).getValue()));
									if (Float.parseFloat(((TableData) ((ArrayList) table.getTableData().get(row)).get(column)).getValue()) > 0.0f) {
										lastPositiveValue = Float.parseFloat(((TableData) ((ArrayList) table.getTableData().get(row)).get(column)).getValue());
									}
								}
							} else {
								// With alertType 19 the name cell is overwritten in place with its
								// translation, so the table opened from the next-level tap holds
								// the translated name.
								if (alertType == 19) {
									TableData tableData = (TableData) ((ArrayList) table.getTableData().get(row)).get(column);
									AppUtils.Companion appUtils2 = AppUtils.Companion;
									tableData.setValue(appUtils2.getTranslatedLabel("3015", ((TableData) ((ArrayList) table.getTableData().get(row)).get(column)).getValue()));
								}
								moreObjectAlertItem.setVehicleName(((TableData) ((ArrayList) table.getTableData().get(row)).get(column)).getValue());
							}
						}
						// Each of the first seven rows adds an item, even one whose value is not
						// positive or which has no value cell.
						items.add(moreObjectAlertItem);
					}
				}
				moreAlertAdapter.setItems(items);
				// Example: values "0", "3" and "0" leave lastPositiveValue at 3, so the no-data
				// view is hidden.
				this.binding.noDataView.setVisibility(lastPositiveValue == 0.0f ? View.VISIBLE : View.GONE);
				// Example: eight rows list seven and show the arrow. Seven rows with alertType 18
				// hide the arrow and clear any listener from an earlier bind, while alertType 19
				// shows the arrow for any row count.
				if (table.getTableData().size() > 7 || alertType == 19) {
					this.binding.arrowImage.setVisibility(View.VISIBLE);
					this.binding.nextLevelView.setOnClickListener(view -> onNextLevelClicked(widgetBean, this, table, view));
				} else {
					this.binding.arrowImage.setVisibility(View.GONE);
					this.binding.nextLevelView.setOnClickListener(null);
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}

	/**
	 * Exposes the inflated binding directly, so callers can change any child view.
	 */
	public final WidgetMoreAlertHorizontalChartBinding getBinding() {
		return this.binding;
	}

	public final WidgetBean getWidgetData() {
		return this.widgetData;
	}

	public void showLoading() {
		this.binding.moreAlertsProgress.getRoot().setVisibility(View.VISIBLE);
	}

	public void setFilterSelection(int filterIndex, String selectedFilterValue, boolean visible) {
		Intrinsics.checkNotNullParameter(selectedFilterValue, "selectedFilterValue");
		// The stored index is what filter-button taps report; passing false for visible hides the
		// button without touching its text.
		this.filterIndex = filterIndex;
		this.binding.dateFilterButton.setVisibility(View.GONE);
		if (visible) {
			this.binding.dateFilterButton.setVisibility(View.VISIBLE);
			this.binding.dateFilterButton.setText(selectedFilterValue);
		}
	}

	public final void setWidgetData(WidgetBean widgetBean) {
		// Only stores the bean; the views change only through bindTable.
		this.widgetData = widgetBean;
	}

	public static final class Companion {

		private Companion() {
		}

		public Companion(DefaultConstructorMarker marker) {
			this();
		}

	}

}
