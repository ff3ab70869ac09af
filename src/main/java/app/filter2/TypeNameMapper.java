/*
 * Gives the alert type filter each bean's type name as its match text; a null item throws, and a
 * null name becomes "null".
 */
package app.filter2;

import kotlin.jvm.internal.Intrinsics;

import app.filter.BaseRecyclerAdapter;

import welratec.jalsavo.models.AlertTypeBean;

public final class TypeNameMapper implements BaseRecyclerAdapter.FilterMatcher<AlertTypeBean> {
    TypeNameMapper() {
    }

    @Override
    public String apply(AlertTypeBean item) {
        Intrinsics.checkNotNullParameter(item, "item");
        return String.valueOf(item.getTypeName());
    }
}
