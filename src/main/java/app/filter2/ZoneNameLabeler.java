/*
 * Returns each filter item's own name as the adapter's string for it.
 */
package app.filter2;

import filter.FilterItem;

import app.filter.BaseRecyclerAdapter;

public final class ZoneNameLabeler implements BaseRecyclerAdapter.FilterMatcher<FilterItem> {
   
	/**
	 * Holds no state, so one instance serves every item.
	 */
	ZoneNameLabeler() {}

   @Override
   public String apply(FilterItem item) {
      return item.getName();
   }
}
