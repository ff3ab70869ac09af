/*
 * Declares Kotlin suspend storage operations for report column headers keyed by screen id, seen
 * from Java as Continuation-taking methods returning Object.
 */
package report.header;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import java.util.ArrayList;
import java.util.List;

import welratec.jalsavo.models.Header;

public interface HeaderDao {
    public Object getHeadersByScreen(final int screenId,
        final Continuation<? super List<Header>> $completion);

    public Object replaceHeaders(final ArrayList<Header> headers,
        final Continuation<? super Unit> $completion);

    public Object deleteHeaders(final int screenId,
        final Continuation<? super Unit> $completion);
}
