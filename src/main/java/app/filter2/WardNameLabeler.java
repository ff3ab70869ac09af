/*
 * Supplies the adapter with each filter item's name as its string.
 */
package app.filter2;

import filter.FilterItem;

import app.filter.BaseRecyclerAdapter;

public final class WardNameLabeler implements BaseRecyclerAdapter.FilterMatcher<FilterItem> {
   
	WardNameLabeler() {}

   @Override
   public String apply(FilterItem item) {
      // No null check: a null item throws.
      return item.getName();
   }
}
