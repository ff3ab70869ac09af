/*
 * Keeps the full generic type, a List of WidgetArrangementItem subtypes, available at runtime so
 * Gson can deserialize such lists.
 */
package welratec.jalsavo.fragment.dashboard;

import com.google.gson.reflect.TypeToken;

import java.util.List;

import welratec.jalsavo.models.WidgetArrangementItem;

public final class WidgetArrangementListToken extends TypeToken<List<? extends WidgetArrangementItem>> {
    WidgetArrangementListToken() {
    }
}
