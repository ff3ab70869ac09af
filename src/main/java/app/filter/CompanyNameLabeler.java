package app.filter;

import fd.Intrinsics;

import welratec.jalsavo.models.FilterItems;

/**
 * Search text for company rows: the company name.
 */
public final class CompanyNameLabeler implements BaseRecyclerAdapter.FilterMatcher<FilterItems> {
   CompanyNameLabeler() {
   }

   @Override
   public String apply(FilterItems filterItems) {
      Intrinsics.f(filterItems, "item");
      return filterItems.getCompanyName();
   }
}
