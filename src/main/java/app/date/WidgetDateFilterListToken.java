/*
 * Gives Gson the full ArrayList<WidgetRightsItem.WidgetDateFilter> type for deserializing that
 * list.
 */
package app.date;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

import welratec.jalsavo.models.WidgetRightsItem;

public final class WidgetDateFilterListToken extends TypeToken<ArrayList<WidgetRightsItem.WidgetDateFilter>> {
    WidgetDateFilterListToken() {
    }
}
