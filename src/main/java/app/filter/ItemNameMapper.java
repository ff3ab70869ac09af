package app.filter;

import rentals.VehicleModelItem;

/**
 * Search text for vehicle model rows: the model name.
 */
public final class ItemNameMapper implements BaseRecyclerAdapter.FilterMatcher<VehicleModelItem> {
   ItemNameMapper() {
   }

   @Override
   public String apply(VehicleModelItem item) {
      return item.getVehicleModelName();
   }
}
