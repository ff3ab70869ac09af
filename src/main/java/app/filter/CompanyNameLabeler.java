/*
 * Supplies the company name as the text that search filtering on the company list matches against;
 * FilterDialog registers it on its company adapter.
 */
package app.filter;

import kotlin.jvm.internal.Intrinsics;

import welratec.jalsavo.models.FilterItems;

public final class CompanyNameLabeler implements BaseRecyclerAdapter.FilterMatcher<FilterItems> {
   CompanyNameLabeler() {
   }

   @Override
   public String apply(FilterItems filterItems) {
      Intrinsics.checkNotNullParameter(filterItems, "item");
      return filterItems.getCompanyName();
   }
}
