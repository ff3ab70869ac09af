/*
 * Declares access to stored report view modes: a blocking lookup by screen id, plus single and
 * bulk inserts that take a coroutine continuation.
 */
package app.report2;

import java.util.List;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

public interface ReportViewModeDao {

    ReportViewMode findById(int screenId);

    Object insertAll(List<ReportViewMode> reportViewMode, Continuation<? super Unit> continuation);

    Object insert(ReportViewMode reportViewMode, Continuation<? super Unit> continuation);
}
