/*
 * Callbacks for a GeoPoint being selected or deselected, each returning a boolean.
 */
package map.events;

import org.osmdroid.util.GeoPoint;

public interface ItemSelectionListener {
	boolean onItemSelected(GeoPoint item);

	boolean onItemDeselected(GeoPoint item);
}
