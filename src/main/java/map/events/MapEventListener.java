package map.events;

/**
 * Callbacks for zoom changes and map movement; each returns a boolean result to the caller.
 */
public interface MapEventListener {
	boolean onZoomChanged(ZoomEvent event);

	boolean onMapMoved(MapMoveEvent event);
}
