/*
 * Returns an item's AiPortNo as the key string for the matcher that AnalogDataAdapter registers
 * with its base adapter.
 */
package app.adapter;

import app.filter.BaseRecyclerAdapter;

import welratec.jalsavo.models.AnalogDataDetailItem;

import org.jetbrains.annotations.NotNull;

public final class AnalogDataKeyExtractor implements BaseRecyclerAdapter.FilterMatcher<AnalogDataDetailItem> {

    AnalogDataKeyExtractor() {}

    @NotNull
    @Override
    public String apply(AnalogDataDetailItem item) {
        return item.getAiPortNo();
    }
}
