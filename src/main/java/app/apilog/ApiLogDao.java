/*
 * Declares suspend-style storage calls for API log rows: add one entry, read unsynced entries, and
 * delete a given list.
 */
package app.apilog;

import java.util.List;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

public interface ApiLogDao {
    Object insert(ApiLogEntry apiLogEntry, Continuation<? super Unit> continuation);

    Object getUnsynced(Continuation<? super List<ApiLogEntry>> continuation);

    Object deleteAll(List<ApiLogEntry> list, Continuation<? super Integer> continuation);
}
