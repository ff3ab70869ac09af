/*
 * Shows the tracking status codes from the object_expiry_status string array as a single-choice
 * radio list with readable labels. The constructor loads the codes as items and selects the first
 * one. Binding turns each code into a label and keeps selectedValue, compared without regard to
 * case, in step with the checked button. Checking a row refreshes every row and then reports the
 * row's position to positionListener when one is set. getSelectedCode returns the chosen code as
 * an int.
 */
package app.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.filter.BaseRecyclerAdapter;
import app.ui.binding.LayFilterRadioTrackingStatusBinding;

import com.gpssolutions.traksolution.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import app.util.ViewUtils;

import java.util.ArrayList;
import java.util.Collections;

public final class TrackingStatusFilterAdapter
        extends BaseRecyclerAdapter<String, LayFilterRadioTrackingStatusBinding> {
    private final Context context;
    private OnPositionSelectedListener positionListener;
    private String selectedValue;

    public TrackingStatusFilterAdapter(Context mContext) {
        super(TrackingBindingInflater.INSTANCE);
        this.context = mContext;
        selectedValue = "";

        // The array must not be empty, because its first code becomes the initial selection.
        String[] status = mContext.getResources().getStringArray(R.array.object_expiry_status);
        ArrayList<String> statusCodes = new ArrayList<>();
        Collections.addAll(statusCodes, status);
        setItems(statusCodes);
        selectedValue = statusCodes.get(0);
    }

    @Override
    public void bindItem(LayFilterRadioTrackingStatusBinding binding, final String item, final int position) {
        // Each item must be a decimal integer string, or parseInt throws NumberFormatException.
        // Codes 1, 2 and 0 map to the activate, low and expired labels, and any other code, such
        // as 3 or -1, shows the all label.
        int itemInt = Integer.parseInt(item);
        String statusName;
        switch (itemInt) {
            case 1:
                statusName = getContext().getString(R.string.activate);
                break;
            case 2:
                statusName = getContext().getString(R.string.low);
                break;
            case 0:
                statusName = getContext().getString(R.string.expired);
                break;
            default:
                statusName = getContext().getString(R.string.all);
                break;
        }

        binding.tvName.setText(statusName);

        // The old listener is detached first, so setting the checked state on a recycled view does
        // not report a selection.
        binding.rbMain.setOnCheckedChangeListener(null);
        binding.rbMain.setChecked(StringsKt.equals(selectedValue, item, true));
        binding.rbMain.setOnCheckedChangeListener((buttonView, isChecked) -> {
            // Also runs on uncheck, so the tapped row stays selected. The reported position is the
            // one captured at bind time.
            selectedValue = item;
            notifyDataSetChanged();
            if (positionListener != null) {
                positionListener.onPositionSelected(position);
            }
        });

        ViewUtils.setClickListener(binding.getRoot(), v -> {
            binding.rbMain.setChecked(!binding.rbMain.isChecked());
            return Unit.INSTANCE;
        });
        if (StringsKt.equals(item, context.getString(R.string.all), true)) {
            binding.viewAll.setVisibility(StringsKt.equals(item, context.getString(R.string.all), true) ? View.VISIBLE : View.INVISIBLE);
        }
    }

    public int getSelectedCode() {
        for (int i = 0; i < getOriginalItems().size(); i++) {
            if (StringsKt.equals(selectedValue, getOriginalItems().get(i), true)) {
                return Integer.parseInt(getOriginalItems().get(i));
            }
        }
        // Returns 0 when the selection matches no item, which is also the code labeled as expired.
        return 0;
    }

    public void setSelected(String sSelected) {
        selectedValue = sSelected;
        notifyDataSetChanged();
    }

    public String getSelectedItem() {
        for (int i = 0; i < getOriginalItems().size(); i++) {
            if (StringsKt.equals(selectedValue, getOriginalItems().get(i), true)) {
                return getOriginalItems().get(i);
            }
        }
        // Falls back to the first code when nothing matches.
        return getOriginalItems().get(0);
    }

    public interface OnPositionSelectedListener {
        void onPositionSelected(int position);
    }

    /**
     * Singleton that wraps LayFilterRadioTrackingStatusBinding.inflate as a Function3 for the base
     * adapter and unboxes the boolean third argument.
     */
    static final class TrackingBindingInflater extends FunctionReferenceImpl implements Function3 {
        public static final TrackingBindingInflater INSTANCE = new TrackingBindingInflater();

        TrackingBindingInflater() {
            super(3, LayFilterRadioTrackingStatusBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Luffizio/jalsavo/databinding/LayFilterRadioTrackingStatusBinding;", 0);
        }

        @Override
        public Object invoke(Object p0, Object p1, Object p2) {
            return inflate((LayoutInflater) p0, (ViewGroup) p1, ((Boolean) p2).booleanValue());
        }

        public final LayFilterRadioTrackingStatusBinding inflate(LayoutInflater p0, ViewGroup p1, boolean p2) {
            Intrinsics.checkNotNullParameter(p0, "p0");
            return LayFilterRadioTrackingStatusBinding.inflate(p0, p1, p2);
        }
    }
}
