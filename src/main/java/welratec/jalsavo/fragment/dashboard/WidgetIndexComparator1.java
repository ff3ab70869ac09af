/*
 * Orders WidgetArrangementItem objects by ascending getIndex() through compareValues. An element
 * of any other type makes the cast throw ClassCastException.
 */
package welratec.jalsavo.fragment.dashboard;

import java.util.Comparator;

import welratec.jalsavo.models.WidgetArrangementItem;

import kotlin.comparisons.ComparisonsKt;

public final class WidgetIndexComparator1<T> implements Comparator {
    @Override
    public final int compare(Object t, Object t2) {
        return ComparisonsKt.compareValues(((WidgetArrangementItem) t).getIndex(), ((WidgetArrangementItem) t2).getIndex());
    }
}
