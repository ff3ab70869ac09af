/*
 * Builds and immediately shows a popup menu from a given menu resource, hiding its live, recording
 * and snap entries unless matching feature ids are in the supplied list.
 */
package app.filter;

import android.content.Context;
import android.view.View;

import androidx.appcompat.widget.PopupMenu;

import com.gpssolutions.traksolution.R;

import java.util.ArrayList;

public final class FeatureMenuHelper {
    public static final FeatureMenuHelper instance = new FeatureMenuHelper();

    private FeatureMenuHelper() {
    }

    // Shows only the menu entries whose feature ids are enabled
    public final PopupMenu createFeatureMenu(Context context, int menuRes, View anchor, int gravity, ArrayList<Integer> featureIds) {
        PopupMenu popupMenu = new PopupMenu(context, anchor, gravity);
        popupMenu.getMenuInflater().inflate(menuRes, popupMenu.getMenu());
        // findItem returns null when the resource lacks one of these ids, which would throw here,
        // so menuRes must contain all three items.
        popupMenu.getMenu().findItem(R.id.menu_live).setVisible(featureIds.contains(4109) || featureIds.contains(4112));
        popupMenu.getMenu().findItem(R.id.menu_recording).setVisible(featureIds.contains(4111));
        popupMenu.getMenu().findItem(R.id.menu_snap).setVisible(featureIds.contains(4110) || featureIds.contains(4113));
        // The menu is already showing when returned; the caller can still attach click listeners
        // or dismiss it.
        popupMenu.show();
        return popupMenu;
    }
}
