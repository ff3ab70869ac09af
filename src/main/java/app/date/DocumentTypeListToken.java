/*
 * Gives Gson the full ArrayList<DefaultItem> type, which erasure would otherwise lose, for list
 * parsing.
 */
package app.date;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

import welratec.jalsavo.models.DefaultItem;

public final class DocumentTypeListToken extends TypeToken<ArrayList<DefaultItem>> {
    DocumentTypeListToken() {
    }
}
