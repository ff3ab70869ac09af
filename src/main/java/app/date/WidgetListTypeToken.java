/*
 * Carries the List of WidgetArrangementItem type Gson needs to parse widget JSON.
 */
package app.date;

import com.google.gson.reflect.TypeToken;

import java.util.List;

import welratec.jalsavo.models.WidgetArrangementItem;

public final class WidgetListTypeToken extends TypeToken<List<? extends WidgetArrangementItem>> {
    WidgetListTypeToken() {
    }
}
