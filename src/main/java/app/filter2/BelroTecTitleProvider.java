/*
 * Supplies each item's filter title as the text that the adapter's search matches against.
 */
package app.filter2;

import app.filter.BaseRecyclerAdapter;

import welratec.jalsavo.models.BelroTecItem;

public final class BelroTecTitleProvider implements BaseRecyclerAdapter.FilterMatcher<BelroTecItem> {

	BelroTecTitleProvider() {}

	@Override
	public String apply(BelroTecItem item) {
		return item.getFilterTitle();
	}
}
