/*
 * Binds VehicleRentStatus rows into a fixed table and turns several status columns into icons. The
 * constructor builds an ImageHelper from the layout's Context, then registers a row-bound callback
 * and a left-cell callback with BaseTableAdapter. For each bound row, the ignition, power and GPS
 * values in columns 7, 8 and 9 are normalised and mapped through ImageHelper to port icons. Column
 * 12 shows a map icon chosen from vehicle type and status. Column 14 shows a pin that forwards the
 * row to the optional PinClickListener, unless the status is "nodata". The left column only
 * receives the theme font colour.
 */
package app.report.table;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import overview.table.BaseTableAdapter;

import com.gpssolutions.traksolution.R;
import com.welratec.report.overview.FixTableLayout;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;

import app.date.ImageHelper;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import java.util.ArrayList;
import java.util.Locale;

import org.jetbrains.annotations.NotNull;

import overview.table.TitleItem;
import rentals.VehicleRentStatus;
import kotlin.Unit;

public final class VehicleStatusTableAdapter extends BaseTableAdapter<VehicleRentStatus> {

    private final Context context;
    /**
     * One helper per adapter, created in the constructor and reused for every row's icon lookups.
     */
    private final ImageHelper formatter;
    /**
     * Nullable; the pin's click handler checks it before calling, so a null listener turns taps
     * into no-ops.
     */
    private final PinClickListener listener;

    /**
     * Receives the status of a row whose pin was tapped; rows whose status is "nodata" show no pin
     * and never reach it.
     */
    public interface PinClickListener {
        void onPinClick(@NotNull VehicleRentStatus vehicleStatus);
    }

    public VehicleStatusTableAdapter(@NotNull FixTableLayout fixTableLayout, @NotNull ArrayList<TitleItem> titles, @NotNull ArrayList<TitleItem> bottomText, @NotNull String cornerText, PinClickListener listener) {
        super(fixTableLayout, titles, bottomText, cornerText);
        this.listener = listener;
        Context context = fixTableLayout.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
        this.context = context;
        // Built after the null check on the Context, so a layout without a Context fails before
        // any helper exists.
        this.formatter = new ImageHelper(context);

        this.setOnRowBound(new Function3<Integer, ArrayList<TextView>, ArrayList<ImageView>, Unit>() {
            @Override
            public Unit invoke(Integer num, ArrayList<TextView> textViews, ArrayList<ImageView> imageViews) {
                // Function3 bridge: unboxes the position, runs the typed overload and returns
                // Unit.
                invoke(num.intValue(), textViews, imageViews);
                return Unit.INSTANCE;
            }
            public final void invoke(int position, @NotNull ArrayList<TextView> textViews, @NotNull ArrayList<ImageView> imageViews) {
                Intrinsics.checkNotNullParameter(textViews, "textViews");
                Intrinsics.checkNotNullParameter(imageViews, "imageViews");
                // Final local so the pin's click lambda reports the status of the row bound in
                // this call.
                final VehicleRentStatus item = getItem(position);

                // Icon and text views come in pairs at the same column index; since column 14 is
                // read, both lists need at least 15 entries.
                ImageView ivState = imageViews.get(7);
                Intrinsics.checkNotNullExpressionValue(ivState, "get(...)");
                ImageView imageView = ivState;

                TextView tv3 = textViews.get(7);
                Intrinsics.checkNotNullExpressionValue(tv3, "get(...)");
                TextView textView = tv3;

                ImageView ivState2 = imageViews.get(8);
                Intrinsics.checkNotNullExpressionValue(ivState2, "get(...)");
                ImageView imageView2 = ivState2;

                TextView tv32 = textViews.get(8);
                Intrinsics.checkNotNullExpressionValue(tv32, "get(...)");
                TextView textView2 = tv32;

                ImageView ivState3 = imageViews.get(9);
                Intrinsics.checkNotNullExpressionValue(ivState3, "get(...)");
                ImageView imageView3 = ivState3;

                TextView tv33 = textViews.get(9);
                Intrinsics.checkNotNullExpressionValue(tv33, "get(...)");
                TextView textView3 = tv33;

                ImageView ivState4 = imageViews.get(12);
                Intrinsics.checkNotNullExpressionValue(ivState4, "get(...)");
                ImageView imageView4 = ivState4;

                TextView tv34 = textViews.get(12);
                Intrinsics.checkNotNullExpressionValue(tv34, "get(...)");
                TextView textView4 = tv34;

                ImageView ivState5 = imageViews.get(14);
                Intrinsics.checkNotNullExpressionValue(ivState5, "get(...)");
                ImageView imageView5 = ivState5;

                TextView tv35 = textViews.get(14);
                Intrinsics.checkNotNullExpressionValue(tv35, "get(...)");
                TextView textView5 = tv35;

                // Empty or "--" port states are shown with the "na" icon
                String ignition = (StringsKt.equals(item.getIgn(), "", true) || StringsKt.equals(item.getIgn(), "--", true)) ? "na" : item.getIgn();
                // The same rule as for ignition: a power value of "--" becomes "na", while any
                // other value such as "1" passes through unchanged.
                String power = (StringsKt.equals(item.getPwr(), "", true) || StringsKt.equals(item.getPwr(), "--", true)) ? "na" : item.getPwr();
                String gps = (StringsKt.equals(item.getGps(), "", true) || StringsKt.equals(item.getGps(), "--", true)) ? "na" : item.getGps();

                // The first argument names the port, so one ImageHelper method serves all three
                // columns. Its result goes to showIconHideText in the place where a drawable id is
                // passed elsewhere.
                showIconHideText(formatter.getPortIcon("ignition", ignition), imageView, textView);
                showIconHideText(formatter.getPortIcon("power", power), imageView2, textView2);
                showIconHideText(formatter.getPortIcon("gps", gps), imageView3, textView3);

                // Column 12 gets no click handler; its icon depends on both the vehicle type and
                // the status.
                showIconHideText(formatter.getVehicleMapIcon(item.getVehicleType(), item.getVehicleStatus()), imageView4, textView4);

                // The status is lowercased with the default locale before the match, so "NoData"
                // or "NODATA" also hide the pin. getVehicleStatus must return non-null here, or
                // toLowerCase throws.
                if (Intrinsics.areEqual(item.getVehicleStatus().toLowerCase(Locale.getDefault()), "nodata")) {
                    // Both visibilities are set explicitly so the "--" placeholder shows even if
                    // these views held the pin at an earlier bind.
                    imageView5.setVisibility(View.GONE);
                    textView5.setVisibility(View.VISIBLE);
                    textView5.setText("--");
                }
                else {
                    // Rows with data get the pin icon, and the listener set on it captures this
                    // row's item.
                    showIconHideText(R.drawable.ic_pin, imageView5, textView5);
                    imageView5.setOnClickListener(v -> {
                        if (listener != null) {
                            listener.onPinClick(item);
                        }
                    });
                }

            }
        });
        this.setOnLeftCellBound(new Function4<Integer, TextView, ImageView, View, Unit>() {
            @Override
            public Unit invoke(Integer num, TextView textView, ImageView imageView, View view) {
                applyTextColor(num.intValue(), textView, imageView, view);
                return Unit.INSTANCE;
            }

            public final void applyTextColor(int position, @NotNull TextView tv, @NotNull ImageView iv, @NotNull View rl) {
                Intrinsics.checkNotNullParameter(tv, "tv");
                Intrinsics.checkNotNullParameter(iv, "iv");
                Intrinsics.checkNotNullParameter(rl, "rl");
                // The colour is the same for every left-column cell; position plays no part.
                tv.setTextColor(ContextCompat.getColor(context, R.color.colorThemeFont));
            }
        });
    }


}
