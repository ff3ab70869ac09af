/*
 * Holds one three-cell table row (index, vehicle name, value) and builds its three column titles.
 * Title widths and alignment depend on the report type passed in. Unlike the temperature models,
 * rows and titles do not share state or match by key: cells come out in fixed order and titles are
 * rebuilt on each call.
 */
package welratec.jalsavo.models;

import android.content.Context;
import android.view.Gravity;

import com.gpssolutions.traksolution.R;

import overview.table.TitleItem;

import java.io.Serializable;
import java.util.ArrayList;

import kotlin.collections.CollectionsKt;

import overview.table.TableRowProvider;
import overview.table.TableRowData;

public final class TextualGraphItem implements TableRowProvider, Serializable {
   private String index = "";
   private String vehicleName = "";
   private String value = "";
   public static final TextualGraphItem.Companion Companion = new TextualGraphItem.Companion();

   public final String getIndex() {
      return this.index;
   }

   public final void setIndex(String index) {
      this.index = index;
   }

   public final String getVehicleName() {
      return this.vehicleName;
   }

   public final void setVehicleName(String vehicleName) {
      this.vehicleName = vehicleName;
   }

   public final String getValue() {
      return this.value;
   }

   public final void setValue(String value) {
      this.value = value;
   }

   @Override
   public ArrayList<TableRowData> getTableRowData() {
      // Cells are positional, with no keys, so their order must match the three titles from
      // getTitleItems.
      return CollectionsKt.arrayListOf(new TableRowData[]{new TableRowData(this.index), new TableRowData(this.vehicleName), new TableRowData(this.value)});
   }

   public static final class Companion {
      /**
       * For report types 6 and 7 the second column is 160 wide and aligned to the end; otherwise
       * it is 200 wide and aligned to the start. The last column is aligned to the end for types 4
       * through 7. For example, type 5 gives a 200-wide start-aligned second column and an
       * end-aligned last column.
       */
      public final ArrayList<TitleItem> getTitleItems(Context context, String secondIndexString, String lastIndexString, int reportType) {
         ArrayList<TitleItem> titleItems = new ArrayList<TitleItem>();
         String indexTitle = context.getString(R.string.master_index);
         titleItems.add(new TitleItem(indexTitle, 0, false, 0, null, null, false, 126, null));
         int width;
         if (reportType != 6 && reportType != 7) {
            width = 200;
         } else {
            width = 160;
         }

         int gravity;
         if (reportType != 6 && reportType != 7) {
            gravity = Gravity.START;
         } else {
            gravity = Gravity.END;
         }

         titleItems.add(new TitleItem(secondIndexString, width, false, gravity, null, null, false, 116, null));
         int lastGravity;
         if (reportType != 4 && reportType != 5 && reportType != 6 && reportType != 7) {
            lastGravity = Gravity.START;
         } else {
            lastGravity = Gravity.END;
         }

         titleItems.add(new TitleItem(lastIndexString, 0, false, lastGravity, null, null, false, 118, null));
         return titleItems;
      }

      private Companion() {
      }
   }
}
