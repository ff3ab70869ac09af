/*
 * Gives Gson the full list-of-WidgetArrangementItem type, which erasure would otherwise hide.
 */
package app.dashboard;

import com.google.gson.reflect.TypeToken;

import java.util.List;

import welratec.jalsavo.models.WidgetArrangementItem;

public final class WidgetItemListType extends TypeToken<List<? extends WidgetArrangementItem>> {
    WidgetItemListType() {}
}
