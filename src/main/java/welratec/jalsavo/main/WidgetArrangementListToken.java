/*
 * A Gson type token for a list of WidgetArrangementItem, used to parse the saved widget
 * arrangement.
 */
package welratec.jalsavo.main;

import com.google.gson.reflect.TypeToken;

import java.util.List;

import welratec.jalsavo.models.WidgetArrangementItem;

public final class WidgetArrangementListToken extends TypeToken<List<? extends WidgetArrangementItem>> {
    WidgetArrangementListToken() {
    }
}
