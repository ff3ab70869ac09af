/*
 * Draws osmdroid cluster markers as round badges that show the member count, and zooms the map to
 * a cluster's members when its marker is tapped. buildClusterMarker creates each marker and gets
 * its bitmap from makeClusterIcon. makeClusterIcon stacks two ovals as the background, takes the
 * inner color from colorForSize, and lets the maps-utils IconGenerator draw the count text into
 * the view built by createCountView. The screen density is read once in the constructor and turns
 * the fixed dp insets and padding into pixels.
 */
package app.map2;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.OvalShape;
import android.util.Log;
import android.view.ViewGroup;

import com.gpssolutions.traksolution.R;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

import org.osmdroid.views.MapView;
import org.osmdroid.bonuspack.clustering.RadiusMarkerClusterer;
import com.google.maps.android.ui.SquareTextView;
import com.google.maps.android.ui.IconGenerator;
import org.osmdroid.views.overlay.Marker;
import org.osmdroid.bonuspack.clustering.StaticCluster;
import org.osmdroid.util.BoundingBox;

public final class ClusterIconRenderer extends RadiusMarkerClusterer {
    private final Context context;
    /**
     * Pixels per dp for this display, used to scale the 3 dp ring and the 12 dp padding.
     */
    private final float density;

    public ClusterIconRenderer(Context context) {
        super(context);
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
        this.density = context.getResources().getDisplayMetrics().density;
    }

    /**
     * Maps the count to a hue that falls from 220 toward 0 along a square curve, at full
     * saturation and 0.6 brightness. Counts of 300 or more clamp to hue 0. Example: size 150 gives
     * max 150, and 150*150/90000*220 = 55.
     */
    private final int colorForSize(int size) {
        float max = 300f - Math.min(size, 300f);
        return Color.HSVToColor(new float[]{max * max / 90000f * 220f, 1f, 0.6f});
    }

    private final SquareTextView createCountView(Context context, int size) {
        SquareTextView iconTextView = new SquareTextView(context);
        iconTextView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        // IconGenerator writes the makeIcon text into the child that carries this id, so the id
        // must stay.
        iconTextView.setId(R.id.amu_text);
        int dp = (int) (12 * this.density);
        iconTextView.setPadding(dp, dp, dp, dp);
        return iconTextView;
    }

    private final Bitmap makeClusterIcon(int size) {
        IconGenerator iconGenerator = new IconGenerator(this.context);
        Context context = this.context;
        ShapeDrawable shapeDrawable = new ShapeDrawable(new OvalShape());
        shapeDrawable.getPaint().setColor(colorForSize(size));
        ShapeDrawable shapeDrawable2 = new ShapeDrawable(new OvalShape());
        shapeDrawable2.getPaint().setColor(-2130706433);
        // The outer oval uses a fixed color and the size-colored oval is drawn above it. Insetting
        // layer 1 by 3 dp leaves a ring of the outer color showing around the edge.
        LayerDrawable layerDrawable = new LayerDrawable(new Drawable[]{shapeDrawable2, shapeDrawable});
        int dp = (int) (3 * this.density);
        layerDrawable.setLayerInset(1, dp, dp, dp, dp);
        iconGenerator.setContentView(createCountView(context, size));
        iconGenerator.setTextAppearance(R.style.amu_ClusterIcon_TextAppearance);
        iconGenerator.setBackground(layerDrawable);
        // The count string becomes the badge text, and the non-null check throws if the generator
        // returns null.
        Bitmap bitmap = iconGenerator.makeIcon(size + "");
        Intrinsics.checkNotNullExpressionValue(bitmap, "iconGenerator.makeIcon(size.toString() + \"\")");
        return bitmap;
    }

    @Override
    public Marker buildClusterMarker(StaticCluster cluster, MapView mapView) {
        Intrinsics.checkNotNullParameter(cluster, "cluster");
        Intrinsics.checkNotNullParameter(mapView, "mapView");
        Marker clusterMarker = new Marker(mapView);
        clusterMarker.setTitle("Cluster");
        clusterMarker.setPosition(cluster.getPosition());
        // There is no info window, so a tap only runs the listener below.
        clusterMarker.setInfoWindow(null);
        // mAnchorU and mAnchorV are inherited from the parent clusterer, so anchor settings made
        // there apply to these markers.
        clusterMarker.setAnchor(mAnchorU, mAnchorV);
        clusterMarker.setIcon(new BitmapDrawable(this.context.getResources(), makeClusterIcon(cluster.getSize())));
        // Collects every member position, fits the map to their bounding box with animation and a
        // 100-pixel border, and returns true to consume the tap.
        clusterMarker.setOnMarkerClickListener((clusterMarker1, view) -> {
            Log.e("SIZE", cluster.getSize() + "");
            ArrayList positions = new ArrayList<>();
            int memberCount = cluster.getSize();
            for (int i = 0; i < memberCount; i++) {
                positions.add(cluster.getItem(i).getPosition());
            }
            view.zoomToBoundingBox(BoundingBox.fromGeoPoints(positions), true, 100);
            return true;
        });
        return clusterMarker;
    }
}
