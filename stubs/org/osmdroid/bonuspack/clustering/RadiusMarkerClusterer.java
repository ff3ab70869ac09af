// Stand-in for osmbonuspack's RadiusMarkerClusterer (library not served here): an overlay that groups the
// markers added to it whose screen positions lie within a radius (100 px) of a group's first marker, and
// draws each group of two or more as one marker built by buildClusterMarker (a numbered circle by default);
// above zoom 17 every marker stands alone. Taps go to the drawn markers.
package org.osmdroid.bonuspack.clustering;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.drawable.BitmapDrawable;
import android.view.MotionEvent;

import org.osmdroid.views.MapView;
import org.osmdroid.views.Projection;
import org.osmdroid.views.overlay.Marker;
import org.osmdroid.views.overlay.Overlay;

import java.util.ArrayList;
import java.util.Iterator;

public class RadiusMarkerClusterer extends Overlay {
    protected final ArrayList<Marker> mItems = new ArrayList<>();
    protected ArrayList<StaticCluster> mClusters = new ArrayList<>();
    protected int mMaxClusteringZoomLevel = 17;
    protected int mRadiusInPixels = 100;
    public float mAnchorU = Marker.ANCHOR_CENTER;
    public float mAnchorV = Marker.ANCHOR_CENTER;
    private final Context context;
    private double lastZoom = Double.NaN;

    public RadiusMarkerClusterer(Context context) {
        super();
        this.context = context;
    }

    public void add(Marker marker) {
        mItems.add(marker);
        lastZoom = Double.NaN;
    }

    public ArrayList<Marker> getItems() {
        return mItems;
    }

    /** Forces the groups to be rebuilt at the next draw, even without a zoom change. */
    public void invalidate() {
        lastZoom = Double.NaN;
    }

    public ArrayList<StaticCluster> clusterer(MapView mapView) {
        ArrayList<StaticCluster> clusters = new ArrayList<>();
        Projection projection = mapView.getProjection();
        boolean group = mapView.getZoomLevelDouble() <= mMaxClusteringZoomLevel;
        ArrayList<Marker> left = new ArrayList<>(mItems);
        while (!left.isEmpty()) {
            Marker first = left.remove(0);
            StaticCluster cluster = new StaticCluster(first.getPosition());
            cluster.add(first);
            if (group) {
                Point p = projection.toPixels(first.getPosition(), null);
                for (Iterator<Marker> it = left.iterator(); it.hasNext(); ) {
                    Marker m = it.next();
                    Point q = projection.toPixels(m.getPosition(), null);
                    if (Math.hypot(p.x - q.x, p.y - q.y) <= mRadiusInPixels) {
                        cluster.add(m);
                        it.remove();
                    }
                }
            }
            clusters.add(cluster);
        }
        return clusters;
    }

    /** The marker for a group: a circle with the number of markers in it. */
    public Marker buildClusterMarker(StaticCluster cluster, MapView mapView) {
        Marker marker = new Marker(mapView);
        marker.setPosition(cluster.getPosition());
        marker.setAnchor(mAnchorU, mAnchorV);
        int size = (int) (40 * context.getResources().getDisplayMetrics().density);
        Bitmap bitmap = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(Color.rgb(51, 102, 204));
        canvas.drawCircle(size / 2f, size / 2f, size / 2f, paint);
        paint.setColor(Color.WHITE);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(size / 2.5f);
        canvas.drawText(String.valueOf(cluster.getSize()), size / 2f, size / 2f - (paint.descent() + paint.ascent()) / 2f, paint);
        marker.setIcon(new BitmapDrawable(context.getResources(), bitmap));
        return marker;
    }

    public void renderer(ArrayList<StaticCluster> clusters, Canvas canvas, MapView mapView) {
        for (StaticCluster cluster : clusters) {
            cluster.setMarker(cluster.getSize() == 1 ? cluster.getItem(0) : buildClusterMarker(cluster, mapView));
        }
    }

    @Override
    public void draw(Canvas canvas, MapView mapView, boolean shadow) {
        if (shadow) return;
        double zoom = mapView.getZoomLevelDouble();
        if (zoom != lastZoom) {
            mClusters = clusterer(mapView);
            renderer(mClusters, canvas, mapView);
            lastZoom = zoom;
        }
        for (StaticCluster cluster : mClusters) cluster.getMarker().draw(canvas, mapView.getProjection());
    }

    @Override
    public boolean onSingleTapConfirmed(MotionEvent event, MapView mapView) {
        for (int i = mClusters.size() - 1; i >= 0; i--) {
            if (mClusters.get(i).getMarker().onSingleTapConfirmed(event, mapView)) return true;
        }
        return false;
    }
}
