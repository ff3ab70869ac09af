/*
 * Supplies the branch name as the text that search filtering on the branch list matches against;
 * FilterDialog registers it on its branch adapter.
 */
package app.filter;

import kotlin.jvm.internal.Intrinsics;

import welratec.jalsavo.models.BranchItem;

public final class BranchNameLabeler implements BaseRecyclerAdapter.FilterMatcher<BranchItem> {
   BranchNameLabeler() {
   }

   @Override
   public final String apply(BranchItem branchItem) {
      Intrinsics.checkNotNullParameter(branchItem, "item");
      return branchItem.getBranchName();
   }
}
