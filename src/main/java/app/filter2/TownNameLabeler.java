/*
 * Maps each filter item to its name, returned unchanged.
 */
package app.filter2;

import filter.FilterItem;

import app.filter.BaseRecyclerAdapter;

public final class TownNameLabeler implements BaseRecyclerAdapter.FilterMatcher<FilterItem> {
   
   /**
    * Package-private: only app.filter2 code can construct it.
    */
   TownNameLabeler() {}

   @Override
   public String apply(FilterItem item) {
      return item.getName();
   }
}
