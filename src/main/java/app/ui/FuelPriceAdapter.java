/*
 * Shows rows that each compare today's petrol and diesel prices for two states, taken from a list
 * of FuelWidgetData pairs. setFuelData replaces the list and rebinds. Each view holder fetches its
 * own pair, fills or hides the panels for each state, and formats each price change through
 * applyPriceChange. The petrol and diesel labels given at construction are reused as captions on
 * every row. The inner holder reads the adapter's private fields through the static accessors.
 */
package app.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.gpssolutions.traksolution.R;

import app.ui.binding.FuelPriceDailyItemBinding;

import app.error.InputUtilsKt;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Locale;

import kotlin.Pair;
import kotlin.Unit;

import welratec.jalsavo.models.FuelTodayPrice;
import welratec.jalsavo.models.FuelWidgetData;

public final class FuelPriceAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
	public static final FuelPriceAdapter.Companion Companion = new FuelPriceAdapter.Companion(null);

	public static final Context getContext(FuelPriceAdapter adapter) {
		return adapter.context;
	}

	public static final String getDieselLabel(FuelPriceAdapter adapter) {
		return adapter.dieselLabel;
	}

	public static final ArrayList getFuelData(FuelPriceAdapter adapter) {
		return adapter.fuelData;
	}

	public static final String getPetrolLabel(FuelPriceAdapter adapter) {
		return adapter.petrolLabel;
	}
	/**
	 * Used only to resolve the colours of the price-change text.
	 */
	private final Context context;

	/**
	 * The caption shown beside every petrol price, for both states of every row.
	 */
	private final String petrolLabel;

	private final String dieselLabel;
	/**
	 * Each pair is one row: the first state fills the views named First and the second fills those
	 * named Second.
	 */
	private ArrayList<Pair<FuelWidgetData, FuelWidgetData>> fuelData;

	public FuelPriceAdapter(Context context, String petrolLabel, String dieselLabel) {
		super();
		Intrinsics.checkNotNullParameter(context, "context");
		Intrinsics.checkNotNullParameter(petrolLabel, "petrolLabel");
		Intrinsics.checkNotNullParameter(dieselLabel, "dieselLabel");
		this.context = context;
		this.petrolLabel = petrolLabel;
		this.dieselLabel = dieselLabel;
		this.fuelData = new ArrayList<>();
	}

	@Override
	public int getItemCount() {
		return this.fuelData.size();
	}

	@Override
	public void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
		// The position argument goes unused, because the holder looks up its own data.
		Intrinsics.checkNotNullParameter(holder, "holder");
		((FuelPriceAdapter.FuelPriceViewHolder) holder).bindData();
	}

	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		Intrinsics.checkNotNullParameter(parent, "parent");
		// The item view is inflated from the parent's context and not attached, because the
		// RecyclerView adds it itself.
		FuelPriceDailyItemBinding binding = FuelPriceDailyItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
		Intrinsics.checkNotNullExpressionValue(binding, "inflate(LayoutInflater.f\u2026.context), parent, false)");
		return new FuelPriceAdapter.FuelPriceViewHolder(binding);
	}

	public final void setFuelData(ArrayList<Pair<FuelWidgetData, FuelWidgetData>> alFuelPriceData) {
		Intrinsics.checkNotNullParameter(alFuelPriceData, "alFuelPriceData");
		// The list is kept by reference, so later changes the caller makes to it show up at the
		// next bind.
		this.fuelData = alFuelPriceData;
		notifyDataSetChanged();
	}

	public static final class Companion {
		private Companion() {
		}

		public Companion(DefaultConstructorMarker defaultConstructorMarker) {
			this();
		}
	}

	/**
	 * This is an inner class, so it can reach the adapter's data through FuelPriceAdapter.this.
	 */
	public final class FuelPriceViewHolder extends RecyclerView.ViewHolder {
		private final FuelPriceDailyItemBinding binding;

		public FuelPriceViewHolder(FuelPriceDailyItemBinding binding) {
			super(binding.getRoot());
			Intrinsics.checkNotNullParameter(binding, "binding");
			this.binding = binding;
		}

		public final void bindData() {

			// The pair is picked by the holder's binding-adapter position, not by the index passed
			// to onBindViewHolder.
			Object data = FuelPriceAdapter.getFuelData(FuelPriceAdapter.this).get(this.getBindingAdapterPosition());
			Intrinsics.checkNotNullExpressionValue(data, "alFuelPriceData[bindingAdapterPosition]");
			Pair objects = (Pair) data;
			this.binding.tvFirstStateName.setText(((FuelWidgetData) objects.getFirst()).getState());
			FuelWidgetData firstModel = (FuelWidgetData) objects.getFirst();
			// Works as a flag: it stays null unless a today price was found and the first state's
			// panels were filled.
			Unit firstShown = null;
			FuelTodayPrice today = firstModel.getTodayPrice();
			if (today != null) {
				ConstraintLayout panel = this.binding.panelPetrolFirst;
				Intrinsics.checkNotNullExpressionValue(panel, "binding.panelPetrolFirst");
				// Both panels are shown together, because one today-price object carries both
				// fuels.
				InputUtilsKt.setVisible(panel, true);
				panel = this.binding.panelDieselFirst;
				Intrinsics.checkNotNullExpressionValue(panel, "binding.panelDieselFirst");
				InputUtilsKt.setVisible(panel, true);
				// The unit and price are joined with a space, so a unit "$" and a petrol price of
				// 96.7 show as "$ 96.7".
				this.binding.tvFirstPetrolPrice.setText(((FuelWidgetData) objects.getFirst()).getUnit() + " " + today.getPetrol());
				String petrolPriceStatus = today.getPetrolPriceStatus();
				AppCompatTextView differenceView = this.binding.tvFirstPetrolPriceDifference;
				Intrinsics.checkNotNullExpressionValue(differenceView, "binding.tvFirstPetrolPriceDifference");
				// The difference becomes text here, and applyPriceChange adds any sign and the
				// colour that matches the status.
				this.applyPriceChange(petrolPriceStatus, differenceView, String.valueOf(today.getPetrolPriceDiff()));
				this.binding.tvFirstPetrolLabel.setText(FuelPriceAdapter.getPetrolLabel(FuelPriceAdapter.this));
				this.binding.tvFirstDieselPrice.setText(((FuelWidgetData) objects.getFirst()).getUnit() + " " + today.getDiesel());
				String dieselPriceStatus = today.getDieselPriceStatus();
				differenceView = this.binding.tvFirstDieselPriceDifference;
				Intrinsics.checkNotNullExpressionValue(differenceView, "binding.tvFirstDieselPriceDifference");
				this.applyPriceChange(dieselPriceStatus, differenceView, String.valueOf(today.getDieselPriceDiff()));
				this.binding.tvFirstDieselLabel.setText(FuelPriceAdapter.getDieselLabel(FuelPriceAdapter.this));
				firstShown = Unit.INSTANCE;
			}

			// No price for today: hide the first state's panels
			if (firstShown == null) {
				ConstraintLayout panel = this.binding.panelPetrolFirst;
				Intrinsics.checkNotNullExpressionValue(panel, "binding.panelPetrolFirst");
				InputUtilsKt.setVisible(panel, false);
				panel = this.binding.panelDieselFirst;
				Intrinsics.checkNotNullExpressionValue(panel, "binding.panelDieselFirst");
				InputUtilsKt.setVisible(panel, false);
			}
			// The second state goes through the same steps as the first, except that the separator
			// view is shown or hidden along with its panels.
			this.binding.tvSecondStateName.setText(((FuelWidgetData) objects.getSecond()).getState());
			// The same flag as for the first state, tracking whether the second state had a today
			// price.
			Unit secondShown = null;
			today = ((FuelWidgetData) objects.getSecond()).getTodayPrice();
			if (today != null) {
				ConstraintLayout panel = this.binding.panelPetrolSecond;
				Intrinsics.checkNotNullExpressionValue(panel, "binding.panelPetrolSecond");
				InputUtilsKt.setVisible(panel, true);
				panel = this.binding.panelDieselSecond;
				Intrinsics.checkNotNullExpressionValue(panel, "binding.panelDieselSecond");
				InputUtilsKt.setVisible(panel, true);
				// The separator is visible only while the second state has a price for today.
				View separator = this.binding.view;
				Intrinsics.checkNotNullExpressionValue(separator, "binding.view");
				InputUtilsKt.setVisible(separator, true);
				this.binding.tvSecondPetrolPrice.setText(((FuelWidgetData) objects.getSecond()).getUnit() + " " + today.getPetrol());
				String petrolPriceStatus = today.getPetrolPriceStatus();
				AppCompatTextView differenceView = this.binding.tvSecondPetrolPriceDifference;
				Intrinsics.checkNotNullExpressionValue(differenceView, "binding.tvSecondPetrolPriceDifference");
				this.applyPriceChange(petrolPriceStatus, differenceView, String.valueOf(today.getPetrolPriceDiff()));
				this.binding.tvSecondPetrolLabel.setText(FuelPriceAdapter.getPetrolLabel(FuelPriceAdapter.this));
				this.binding.tvSecondDieselPrice.setText(((FuelWidgetData) objects.getSecond()).getUnit() + " " + today.getDiesel());
				String dieselPriceStatus = today.getDieselPriceStatus();
				differenceView = this.binding.tvSecondDieselPriceDifference;
				Intrinsics.checkNotNullExpressionValue(differenceView, "binding.tvSecondDieselPriceDifference");
				this.applyPriceChange(dieselPriceStatus, differenceView, String.valueOf(today.getDieselPriceDiff()));
				this.binding.tvSecondDieselLabel.setText(FuelPriceAdapter.getDieselLabel(FuelPriceAdapter.this));
				secondShown = Unit.INSTANCE;
			}

			// No price for today: hide the second state's panels and the separator
			if (secondShown == null) {
				ConstraintLayout panel = this.binding.panelPetrolSecond;
				Intrinsics.checkNotNullExpressionValue(panel, "binding.panelPetrolSecond");
				InputUtilsKt.setVisible(panel, false);
				panel = this.binding.panelDieselSecond;
				Intrinsics.checkNotNullExpressionValue(panel, "binding.panelDieselSecond");
				InputUtilsKt.setVisible(panel, false);
				View separator = this.binding.view;
				Intrinsics.checkNotNullExpressionValue(separator, "binding.view");
				InputUtilsKt.setVisible(separator, false);
			}

		}

		// A rising price is shown in red with a plus sign, a falling one in green with a minus sign.
		private final void applyPriceChange(String priceStatus, AppCompatTextView priceDiffTextView, String priceDiff) {
			// The English locale keeps lower-casing the same on every device, so "UP" becomes "up"
			// whatever the user's language.
			Locale locale = Locale.ENGLISH;
			Intrinsics.checkNotNullExpressionValue(locale, "ENGLISH");
			// A null status would throw here, so each today-price object needs a status for both
			// fuels.
			String status = priceStatus.toLowerCase(locale);
			Intrinsics.checkNotNullExpressionValue(status, "this as java.lang.String).toLowerCase(locale)");
			if (Intrinsics.areEqual(status, "up")) {
				// For example, status "Up" with a difference of 2.5 shows "+2.5" in red.
				priceDiffTextView.setText("+" + priceDiff);
				Context context = FuelPriceAdapter.getContext(FuelPriceAdapter.this);
				int color = R.color.colorRed;
				priceDiffTextView.setTextColor(ContextCompat.getColor(context, color));
			} else if (Intrinsics.areEqual(status, "down")) {
				priceDiffTextView.setText("-" + priceDiff);
				Context context = FuelPriceAdapter.getContext(FuelPriceAdapter.this);
				int color = R.color.colorGreen;
				priceDiffTextView.setTextColor(ContextCompat.getColor(context, color));
            } else {
				// Any other status, including an empty one, shows the difference as it is, in the
				// no-data colour.
				priceDiffTextView.setText(priceDiff);
				Context context = FuelPriceAdapter.getContext(FuelPriceAdapter.this);
				int color = R.color.colorDashboardNoData;
				priceDiffTextView.setTextColor(ContextCompat.getColor(context, color));
            }
        }
	}
}
