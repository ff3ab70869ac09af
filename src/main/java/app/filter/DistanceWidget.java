/*
 * Map info window that, each time it opens, writes the stored value to two decimals with its unit
 * into tvEstDistance, using the vehicle_away_from_my_location text. setSpeed must be called before
 * the window opens; otherwise it shows 0 with an empty unit. Closing does nothing.
 */
package app.filter;

import android.content.Context;
import android.view.View;

import com.gpssolutions.traksolution.R;
import com.welratec.report.detail.widget.CustomTextView;

import org.osmdroid.views.overlay.infowindow.InfoWindow;

import java.util.Arrays;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.StringCompanionObject;

import org.osmdroid.views.MapView;

public final class DistanceWidget extends InfoWindow {

    private final CustomTextView distanceView;
    private final Context context;
    private double speed;
    private String speedUnit;

    public DistanceWidget(Context context, int layoutResId, MapView mapView) {
        super(layoutResId, mapView);
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
        // mView is the layout that InfoWindow's constructor inflated; if it lacks tvEstDistance,
        // the not-null check throws.
        View findViewById = this.mView.findViewById(R.id.tvEstDistance);
        Intrinsics.checkNotNullExpressionValue(findViewById, "mView.findViewById(R.id.tvEstDistance)");
        this.distanceView = (CustomTextView) findViewById;
        this.speedUnit = "";
    }

    public final void setSpeed(double speed, String speedUnit) {
        Intrinsics.checkNotNullParameter(speedUnit, "speedUnit");
        this.speed = speed;
        this.speedUnit = speedUnit;
    }

    @Override
    public void onClose() {
    }

    @Override
    public void onOpen(Object obj) {
        CustomTextView customTextView = this.distanceView;
        String string = this.context.getString(R.string.vehicle_away_from_my_location);
        Intrinsics.checkNotNullExpressionValue(string, "context.getString(R.stri…le_away_from_my_location)");
        StringCompanionObject messageFormats = StringCompanionObject.INSTANCE;
        // For example, 3.456 with unit "km" becomes "3.46 km(*)". No locale is given, so the
        // decimal separator follows the JVM default locale.
        String distanceText = String.format("%.2f", Arrays.copyOf(new Object[]{Double.valueOf(this.speed)}, 1));
        Intrinsics.checkNotNullExpressionValue(distanceText, "format(format, *args)");
        customTextView.setFormattedText(string, distanceText + " " + this.speedUnit + "(*)");
    }
}
