/*
 * Binds VehicleUtilizationDetail rows into a fixed table and draws a route-path action in column 7
 * for rows that have some distance. The constructor reads the Context from the layout. It then
 * registers a row-bound callback and a left-cell callback with BaseTableAdapter, and both use that
 * Context for resources. A row with a positive distance gets a 20dp path icon whose tap passes the
 * row's detail to the optional PathClickListener. Any other row shows "--" text instead.
 */
package app.report.table;

import android.content.Context;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import overview.table.BaseTableAdapter;

import com.gpssolutions.traksolution.R;
import com.welratec.report.overview.FixTableLayout;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

import org.jetbrains.annotations.NotNull;

import overview.table.TitleItem;
import rentals.VehicleUtilizationDetail;
import kotlin.Unit;

public final class RoutePathTableAdapter extends BaseTableAdapter<VehicleUtilizationDetail> {

    private final Context context;
    /**
     * Nullable; the icon's click handler checks it, so a null listener makes taps do nothing.
     */
    private final PathClickListener listener;

    public RoutePathTableAdapter(FixTableLayout fixTableLayout, ArrayList<TitleItem> titles, ArrayList<TitleItem> bottomText, String cornerText, PathClickListener listener) {
        super(fixTableLayout, titles, bottomText, cornerText);
        this.listener = listener;
        Context context = fixTableLayout.getContext();
        // Throws at construction if the layout has no Context, so later binds can rely on it.
        Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
        this.context = context;


        this.setOnRowBound(new Function3<Integer, ArrayList<TextView>, ArrayList<ImageView>, Unit>() {
            @Override
            public Unit invoke(Integer num, ArrayList<TextView> textViews, ArrayList<ImageView> imageViews) {
                // Bridge required by Function3: it unboxes the position, calls the typed overload
                // and returns Unit.
                invoke(num.intValue(), textViews, imageViews);
                return Unit.INSTANCE;
            }

            public final void invoke(int position, @NotNull ArrayList<TextView> textViews, @NotNull ArrayList<ImageView> imageViews) {
                Intrinsics.checkNotNullParameter(textViews, "textViews");
                Intrinsics.checkNotNullParameter(imageViews, "imageViews");
                // Captured as a final local so a tap on the path icon reports the detail of the
                // row bound here.
                final VehicleUtilizationDetail item = getItem(position);

                // Column 7 holds both the icon and the text view, so each list needs at least 8
                // entries.
                ImageView ivDownloadImg = imageViews.get(7);
                Intrinsics.checkNotNullExpressionValue(ivDownloadImg, "get(...)");
                ImageView imageView = ivDownloadImg;
                TextView textView = textViews.get(7);
                Intrinsics.checkNotNullExpressionValue(textView, "get(...)");

                // Only a strictly positive distance offers a path; a distance of 0, or a negative
                // one, falls to the placeholder branch and shows "--".
                if (item.getDistance() > 0) {
                    showIconHideText(R.drawable.ic_draw_path, imageView, textView);

                    // 20dp is converted with the display density, e.g. at density 1.5 it gives
                    // 30.0 and then 30 px; the int cast drops any fraction.
                    imageView.getLayoutParams().height = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 20, context.getResources().getDisplayMetrics());
                    imageView.getLayoutParams().width = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 20, context.getResources().getDisplayMetrics());
                    // Needed because the size was written straight into the existing LayoutParams,
                    // which does not schedule a new layout on its own.
                    imageView.requestLayout();

                    imageView.setOnClickListener(v -> {
                        if (listener != null) {
                            listener.onPathClick(item);
                        }
                    });
                }
                else {
                    // Setting both visibilities leaves the icon hidden and the text shown,
                    // whatever state the cell views held from an earlier bind.
                    textView.setText("--");
                    imageView.setVisibility(View.GONE);
                    textView.setVisibility(View.VISIBLE);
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
                // Every left-column cell gets the theme font colour regardless of row.
                tv.setTextColor(ContextCompat.getColor(context, R.color.colorThemeFont));
            }
        });

    }


    /**
     * Called with the detail of a row whose path icon was tapped; only rows with distance above
     * zero carry that icon.
     */
    public interface PathClickListener {
        void onPathClick(VehicleUtilizationDetail utilizationDetail);

    }


}
