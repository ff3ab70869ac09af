/*
 * Holds ArrayList<ScreenRightsItem> as a runtime type so Gson in BaseActivity.getScreenRights can
 * parse the stored rights list.
 */
package app.filter;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

import welratec.jalsavo.models.ScreenRightsItem;

public final class ScreenRightsTypeToken extends TypeToken<ArrayList<ScreenRightsItem>> {
    ScreenRightsTypeToken() {
    }
}
