/*
 * Value object that pairs a MapView with a zoom level and exposes read-only getters. The fields
 * are protected, so subclasses can change them.
 */
package map.events;

import org.osmdroid.views.MapView;

public class ZoomEvent {

	protected MapView source;
	protected double zoomLevel;

	public ZoomEvent(MapView source, double zoomLevel) {
		this.source = source;
		this.zoomLevel = zoomLevel;
	}

	public MapView getSource() {
		return source;
	}

	public double getZoomLevel() {
		return zoomLevel;
	}

	@Override
	public String toString() {
		return "ZoomEvent [source=" + source + ", zoomLevel=" + zoomLevel + "]";
	}

}
