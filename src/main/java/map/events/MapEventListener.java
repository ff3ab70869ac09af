/*
 * Callbacks for map zoom changes, carrying a ZoomEvent, and for scrolling, carrying an osmdroid
 * ScrollEvent.
 */
package map.events;

import org.osmdroid.events.ScrollEvent;

public interface MapEventListener {
	boolean onZoomChanged(ZoomEvent event);

	boolean onMapMoved(ScrollEvent event);
}
