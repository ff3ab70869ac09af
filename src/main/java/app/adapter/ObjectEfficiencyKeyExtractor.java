/*
 * Returns an item's date string as the key for the filter matcher that ObjectEfficiencyAdapter
 * registers in its constructor, so filtering on these cards goes by date.
 */
package app.adapter;

import app.filter.BaseRecyclerAdapter;

import welratec.jalsavo.models.ObjectEfficiencyDetailItem;

public final class ObjectEfficiencyKeyExtractor implements BaseRecyclerAdapter.FilterMatcher<ObjectEfficiencyDetailItem> {

    ObjectEfficiencyKeyExtractor() {}
    
    @org.jetbrains.annotations.NotNull()
    @java.lang.Override()
    public java.lang.String apply(@org.jetbrains.annotations.NotNull()
    final ObjectEfficiencyDetailItem item) {
        return item.getDate();
    }
}
