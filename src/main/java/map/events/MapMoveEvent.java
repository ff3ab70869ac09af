package map.events;

import org.osmdroid.views.MapView;

/**
 * Carries the map view that moved and the x/y offsets it scrolled to; fields are protected so
 * subclasses can set them.
 */
public class MapMoveEvent {

	protected MapView source;
	protected int x;
	protected int y;

	public MapMoveEvent(MapView source, int x, int y) {
		this.source = source;
		this.x = x;
		this.y = y;
	}

	public MapView getSource() {
		return source;
	}

	public int getX() {
		return x;
	}

	public int getY() {
		return y;
	}

	@Override
	public String toString() {
		return "MapMoveEvent [source=" + source + ", x=" + x + ", y=" + y + "]";
	}
}
