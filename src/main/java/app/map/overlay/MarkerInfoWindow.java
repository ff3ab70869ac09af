package app.map.overlay;

import android.graphics.drawable.Drawable;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import org.osmdroid.views.overlay.Marker;

import org.osmdroid.views.MapView;
import org.osmdroid.views.overlay.infowindow.BasicInfoWindow;

import com.gpssolutions.traksolution.R;

/**
 * Info window for a Marker; holds the marker it was opened for until it is closed.
 */
public class MarkerInfoWindow extends BasicInfoWindow {
    protected Marker item;

    public MarkerInfoWindow(int layoutResId, MapView mapView) {
        super(layoutResId, mapView);
    }

    @Override
    public void onClose() {
        super.onClose();
        // Drops the marker reference so getItem() returns null while the window is closed.
        this.item = null;
    }

    @Override
    public void onOpen(Object item) {
        super.onOpen(item);
        // The cast throws ClassCastException if the window is opened for anything other than a
        // Marker.
        Marker overlayItem = (Marker) item;
        this.item = overlayItem;
        // The item is stored before this check, so getItem() still reports the marker even when
        // the view is missing.
        if (this.mView == null) {
            Log.w("OsmDroid", "Error trapped, MarkerInfoWindow.open, mView is null!");
            return;
        }
        ImageView imageView = (ImageView) this.mView.findViewById(R.id.bubble_image);
        Drawable icon = overlayItem.getIcon();
        if (icon != null) {
            imageView.setImageDrawable(icon);
            imageView.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
        }
        // With no icon the image view is GONE rather than left showing an earlier drawable.
        imageView.setVisibility(icon != null ? View.VISIBLE : View.GONE);
    }

    public Marker getItem() {
        return this.item;
    }
}
