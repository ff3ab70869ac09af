package app.dashboard3;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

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

/**
 * Bar list built from a table's rows. Column 0 is the name and column 1 is a float value; up to
 * seven rows are shown.
 */
public final class TableWidget extends BaseWidgetView {

	public static final Companion Companion = new Companion(null);

	private WidgetBean widgetData;

	private int filterIndex;

	private FilterSelectionCallback filterCallback;

	private final WidgetMoreAlertHorizontalChartBinding binding;

	public TableWidget(Context context, AttributeSet attributeSet) {
		super(context, attributeSet);
		Intrinsics.checkNotNullParameter(context, "context");
		WidgetMoreAlertHorizontalChartBinding inflate = WidgetMoreAlertHorizontalChartBinding.inflate(LayoutInflater.from(context));
		Intrinsics.checkNotNullExpressionValue(inflate, "inflate(LayoutInflater.from(context))");
		this.binding = inflate;
		addView(inflate.getRoot());
		inflate.moreAlertsProgress.getRoot().setOnClickListener(view -> onRetryClicked(this, view));
		inflate.dateFilterButton.setOnClickListener(view -> onFilterButtonClicked(this, view));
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

	/**
	 * The fallback table is the bean's own table, which bindTable captured when it set this
	 * listener.
	 */
	private static final void onNextLevelClicked(WidgetBean widgetBean, TableWidget tableWidget, Table table, View view) {
		Intrinsics.checkNotNullParameter(widgetBean, "$widgetBean");
		Intrinsics.checkNotNullParameter(tableWidget, "this$0");
		Intrinsics.checkNotNullParameter(table, "$table");
		// Prefer the "read more" table when there is one, otherwise open the widget's own table.
		TableData readMore = widgetBean.getReadMore();
		Unit opened = null;
		if (readMore != null) {
			Table readMoreTable = readMore.getTable();
			if (readMoreTable != null) {
				AppUtils.Companion companion = AppUtils.Companion;
				Context context = tableWidget.getContext();
				Intrinsics.checkNotNullExpressionValue(context, "context");
				companion.openDashboardTable(context, readMoreTable, String.valueOf(readMoreTable.getTableData().size()));
				opened = Unit.INSTANCE;
			}
		}
		if (opened == null) {
			AppUtils.Companion companion2 = AppUtils.Companion;
			Context context2 = tableWidget.getContext();
			Intrinsics.checkNotNullExpressionValue(context2, "context");
			companion2.openDashboardTable(context2, table, String.valueOf(table.getTableData().size()));
		}
	}

	public void hideLoading() {
		this.binding.moreAlertsProgress.getRoot().setVisibility(View.GONE);
	}

	/**
	 * Bit 2 means i was left at its default of 18.
	 */
	public static void bindTable$default(TableWidget tableWidget, WidgetBean widgetBean, int i, int i2, Object obj) {
		if ((i2 & 2) != 0) {
			i = 18;
		}
		tableWidget.bindTable(widgetBean, i);
	}

	public final void bindTable(WidgetBean widgetBean, int i) {
		Intrinsics.checkNotNullParameter(widgetBean, "widgetBean");
		hideLoading();
		this.widgetData = widgetBean;
		this.binding.titleLabel.setText(widgetBean.getWidgetHeader());
		WidgetMoreAlertHorizontalChartBinding widgetMoreAlertHorizontalChartBinding = this.binding;
		AppUtils.Companion appUtils = AppUtils.Companion;
		Context context = getContext();
		Intrinsics.checkNotNullExpressionValue(context, "context");
		widgetMoreAlertHorizontalChartBinding.tileSideImage.setColorFilter(appUtils.getColorForEvent(context, i));
		// Column header 0 labels the top and header 1 the bottom. Any further headers are ignored.
		if (widgetBean.getTable() != null) {
			int size = widgetBean.getTable().getColumnHeader().size();
			int i2 = 0;
			while (i2 < size) {
				int i3 = i2;
				i2++;
				if (i3 != 0) {
					if (i3 == 1) {
						this.binding.bottomLabel.setText(widgetBean.getTable().getColumnHeader().get(i3));
					}
				} else {
					this.binding.topLabel.setText(widgetBean.getTable().getColumnHeader().get(i3));
				}
			}
		}
		Table table = widgetBean.getTable();
		if (table != null) {
			try {
				MoreAlertAdapter moreAlertAdapter = new MoreAlertAdapter();
				moreAlertAdapter.setAlertType(i);
				this.binding.alertsList.setAdapter(moreAlertAdapter);
				ArrayList arrayList = new ArrayList();
				double d = 0.0d;
				int size2 = table.getTableData().size();
				int i4 = 0;
				// Sum the second column of the first seven rows.
				while (i4 < size2) {
					int i5 = i4;
					i4++;
					if (i5 <= 6) {
						// Every column-1 cell must parse as a float. A parse failure lands in the
						// catch below, leaving the list half set up and the arrow state unchanged.
						int size3 = ((ArrayList) table.getTableData().get(i5)).size();
						int i6 = 0;
						while (i6 < size3) {
							if (i6 == 1) {
								d += (double) Float.parseFloat(((TableData) ((ArrayList) table.getTableData().get(i5)).get(i6)).getValue());
							}
							i6++;
						}
					}
				}
				moreAlertAdapter.setMaxValue(d);
				int size4 = table.getTableData().size();
				int i7 = 0;
				// f keeps the last positive value among the first seven rows. The no-data view is
				// shown only when none of them is positive, even if rows exist.
				float f = 0.0f;
				while (i7 < size4) {
					int i8 = i7;
					i7++;
					if (i8 <= 6) {
						MoreObjectAlertItem moreObjectAlertItem = new MoreObjectAlertItem();
						int size5 = ((ArrayList) table.getTableData().get(i8)).size();
						int i9 = 0;
						while (i9 < size5) {
							int i10 = i9;
							i9++;
							if (i10 != 0) {
								if (i10 == 1) {
									moreObjectAlertItem.setValue(Float.parseFloat(((TableData) ((ArrayList) table.getTableData().get(i8)).get(i10)).getValue()));
									if (Float.parseFloat(((TableData) ((ArrayList) table.getTableData().get(i8)).get(i10)).getValue()) > 0.0f) {
										f = Float.parseFloat(((TableData) ((ArrayList) table.getTableData().get(i8)).get(i10)).getValue());
									}
								}
							} else {
								// For type 19 the name cell is translated in place, which changes
								// the bean's data, so binding the same bean again translates text
								// that is already translated.
								if (i == 19) {
									TableData tableData = (TableData) ((ArrayList) table.getTableData().get(i8)).get(i10);
									AppUtils.Companion appUtils2 = AppUtils.Companion;
									tableData.setValue(appUtils2.getTranslatedLabel("3015", ((TableData) ((ArrayList) table.getTableData().get(i8)).get(i10)).getValue()));
								}
								moreObjectAlertItem.setVehicleName(((TableData) ((ArrayList) table.getTableData().get(i8)).get(i10)).getValue());
							}
						}
						arrayList.add(moreObjectAlertItem);
					}
				}
				moreAlertAdapter.setItems(arrayList);
				TextView textView = this.binding.noDataView;
				textView.setVisibility(f == 0.0f ? View.VISIBLE : View.GONE);
				// The arrow is shown when rows exceed the seven listed, or always for type 19.
				if (table.getTableData().size() > 7 || i == 19) {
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

	public final WidgetMoreAlertHorizontalChartBinding getBinding() {
		return this.binding;
	}

	public final WidgetBean getWidgetData() {
		return this.widgetData;
	}

	public void showLoading() {
		this.binding.moreAlertsProgress.getRoot().setVisibility(View.VISIBLE);
	}

	public void setFilterSelection(int filterIndex, String selectedFilterValue, boolean z) {
		Intrinsics.checkNotNullParameter(selectedFilterValue, "selectedFilterValue");
		this.filterIndex = filterIndex;
		this.binding.dateFilterButton.setVisibility(View.GONE);
		if (z) {
			this.binding.dateFilterButton.setVisibility(View.VISIBLE);
			this.binding.dateFilterButton.setText(selectedFilterValue);
		}
	}

	public final void setWidgetData(WidgetBean widgetBean) {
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
