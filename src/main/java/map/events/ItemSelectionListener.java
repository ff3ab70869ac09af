package map.events;

import ef.f_2;

/**
 * Callbacks for a map item gaining or losing selection; each returns a boolean result to the
 * caller.
 */
public interface ItemSelectionListener {
	boolean onItemSelected(f_2 item);

	boolean onItemDeselected(f_2 item);
}
