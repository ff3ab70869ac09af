/*
 * A full-screen, non-cancelable filter dialog that lets the user pick one announcement priority
 * from a radio-style list loaded from a string array. The toolbar apply item commits the pick and
 * reports it as a key through PriorityCallback, and the navigation icon or back press reverts to
 * the last committed pick. The field priority holds the committed label: show(), cancel and
 * radio-group changes write it back into the adapter, so an uncommitted pick is dropped. A search
 * view can filter the list and toggle a no-data label, but it starts hidden.
 */
package app.filter;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.Filter;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.gpssolutions.traksolution.R;

import app.ui.binding.AddGeofenceFilterBinding;

import app.ui.RadioFilterAdapter;

import java.util.ArrayList;
import java.util.Arrays;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import app.date.AppUtils;
import app.date.NetworkChecker;
import androidx.appcompat.app.AppCompatDialog;

public final class AnnouncementFilterDialog extends AppCompatDialog implements RadioGroup.OnCheckedChangeListener, TextWatcher, CompoundButton.OnCheckedChangeListener {
   private final AddGeofenceFilterBinding binding;
   private RadioFilterAdapter adapter;
   /**
    * Label of the last committed selection; it is first set from the adapter's default selection
    * in the constructor.
    */
   private String priority = "";
   /**
    * Optional receiver of the committed key; when it is null, applying still closes the dialog but
    * reports nothing.
    */
   private AnnouncementFilterDialog.PriorityCallback integration;

   public AnnouncementFilterDialog(Context context, int theme) {
      super(context, theme);
      AddGeofenceFilterBinding inflated = AddGeofenceFilterBinding.inflate(LayoutInflater.from(context));
      this.binding = inflated;
      this.setCancelable(false);
      this.setContentView(this.binding.getRoot());
      this.binding.filterRadioGroup.setOnCheckedChangeListener(this);
      this.adapter = new RadioFilterAdapter();
      LinearLayoutManager manager = new LinearLayoutManager(context);
      this.binding.recyclerFilter.setLayoutManager(manager);
      this.binding.recyclerFilter.setAdapter(this.adapter);
      // The array's order decides the key sent on apply: index 0 becomes "all", 1 "high", 2
      // "medium" and 3 "low".
      String[] stringArray = context.getResources().getStringArray(R.array.announcement_priority_type);
      BaseRecyclerAdapter baseAdapter = this.adapter;
      if (baseAdapter != null) {
         baseAdapter.setItems(new ArrayList<>(CollectionsKt.listOf(Arrays.copyOf(stringArray, stringArray.length))));
      }
      RadioFilterAdapter currentAdapter = this.adapter;
      String selected;
      if (currentAdapter != null) {
         selected = currentAdapter.getSelectedItem();
      } else {
         selected = null;
      }
      // Throws NullPointerException if the adapter reports no selected item, so the adapter must
      // have a default selection once its items are set.
      Intrinsics.checkNotNull(selected);
      this.priority = selected;
      ((EditText) this.binding.searchView.findViewById(R.id.search_src_text))
              .setPadding((int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 17.0F, context.getResources().getDisplayMetrics()), 0, 0, 0);
      this.binding.searchView.setOnQueryTextListener(new SearchQueryListener());
      this.binding.searchView.setVisibility(View.GONE);
      this.binding.toolbarPanel.toolbar.setTitle(context.getString(R.string.filter));
      this.binding.toolbarPanel.toolbar.inflateMenu(R.menu.menu_filter_apply);
      this.binding.toolbarPanel.toolbar.setOnMenuItemClickListener(item -> handleMenuItem(this, item));
      this.binding.toolbarPanel.toolbar.setNavigationOnClickListener(view -> handleNavigationClick(this, view));
      this.binding.companyRadio.setVisibility(View.GONE);
      this.binding.branchRadio.setVisibility(View.GONE);
      // This runs after the radio-group listener is registered, so any checked change it causes
      // runs onCheckedChanged during construction.
      this.binding.statusRadio.setChecked(true);
   }

   /**
    * Returning false reports the click as not consumed; only menu_apply triggers applyFilter.
    */
   private static boolean handleMenuItem(AnnouncementFilterDialog dialog, MenuItem item) {
      if (item.getItemId() == R.id.menu_apply) {
         dialog.applyFilter();
      }
      return false;
   }

   private static void handleNavigationClick(AnnouncementFilterDialog dialog, View view) {
      dialog.cancelFilter();
   }

   /**
    * Commits the adapter's current pick, maps its index to a priority key for the callback, then
    * closes the dialog, but only when a network connection is reported.
    */
   private void applyFilter() {
      RadioFilterAdapter currentAdapter = this.adapter;
      Integer position = null;
      String selected;
      if (currentAdapter != null) {
         selected = currentAdapter.getSelectedItem();
      } else {
         selected = null;
      }
      Intrinsics.checkNotNull(selected);
      // The label is stored before the network check, so if the apply fails offline, a later
      // cancel restores this new pick rather than the earlier one.
      this.priority = selected;
      NetworkChecker networkChecker = NetworkChecker.INSTANCE;
      Context context = this.getContext();
      if (networkChecker.isNetworkAvailable(context)) {
         if (this.integration != null) {
            RadioFilterAdapter selectedAdapter = this.adapter;
            if (selectedAdapter != null) {
               // A null index or one outside 0..3 sends no callback, yet the dialog still closes.
               position = selectedAdapter.findSelectedIndex();
            }
            PriorityCallback callback = this.integration;
            // Maps the selected position to the priority key passed to the callback
            if (position != null && position.intValue() == 0) {
               if (callback != null) {
                  callback.onPrioritySelected("all");
               }
            } else if (position != null && position.intValue() == 1) {
               if (callback != null) {
                  callback.onPrioritySelected("high");
               }
            } else if (position != null && position.intValue() == 2) {
               if (callback != null) {
                  callback.onPrioritySelected("medium");
               }
            } else if (position != null && position.intValue() == 3) {
               if (callback != null) {
                  callback.onPrioritySelected("low");
               }
            }
         }
         AppUtils.Companion.hideKeyboard(this.getContext(), this.binding.searchView);
         if (this.isShowing()) {
            this.dismiss();
         }
      } else {
         // Offline, the dialog stays open and no key is sent.
         Toast.makeText(this.getContext(), this.getContext().getString(R.string.no_internet), Toast.LENGTH_SHORT).show();
      }
   }

   /**
    * Drops any pick made since the last apply by writing the committed label back into the
    * adapter, then closes the dialog.
    */
   private void cancelFilter() {
      RadioFilterAdapter currentAdapter = this.adapter;
      if (currentAdapter != null) {
         currentAdapter.setSelected(this.priority);
      }
      AppUtils.Companion.hideKeyboard(this.getContext(), this.binding.searchView);
      if (this.isShowing()) {
         this.dismiss();
      }
   }

   // Restores the last applied selection in the list
   private void resetSelection() {
      RadioFilterAdapter currentAdapter = this.adapter;
      if (currentAdapter != null) {
         currentAdapter.setSelected(this.priority);
      }
   }

   /**
    * May be called at any time before apply; the field is read when apply runs.
    */
   public final void setIntegration(AnnouncementFilterDialog.PriorityCallback integration) {
      this.integration = integration;
   }

   @Override
   public void afterTextChanged(Editable editable) {
   }

   @Override
   public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
   }

   @Override
   public void dismiss() {
      // After closing, the query and focus are cleared so the next opening starts without a search
      // term.
      super.dismiss();
      this.binding.searchView.setQuery("", false);
      this.binding.searchView.clearFocus();
      AppUtils.Companion.hideKeyboard(this.getContext(), this.binding.searchView);
   }

   @Override
   public void onBackPressed() {
      super.onBackPressed();
      // Because setCancelable(false) is set, cancelFilter provides the revert-and-close on back;
      // the following dismiss runs the search reset again.
      this.cancelFilter();
      this.dismiss();
   }

   @Override
   public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
      compoundButton.getId();
   }

   /**
    * Any group change clears the search and hides the no-data label, and re-attaches the priority
    * adapter when rbStatus is checked. It then restores the committed pick, so switching discards
    * an uncommitted one.
    */
   @Override
   public void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
      this.binding.searchView.setQuery("", false);
      this.binding.searchView.clearFocus();
      AppUtils.Companion.hideKeyboard(this.getContext(), this.binding.searchView);
      this.binding.noDataPanel.tvNoData.setVisibility(View.INVISIBLE);
      if (radioGroup.getCheckedRadioButtonId() == R.id.rbStatus) {
         this.binding.recyclerFilter.setAdapter(this.adapter);
      }
      this.resetSelection();
   }

   @Override
   public void onTextChanged(CharSequence query, int start, int before, int count) {
   }

   @Override
   public void show() {
      super.show();
      // Each opening shows the last committed pick, not whatever was tapped before a cancel.
      this.resetSelection();
   }

   /**
    * Receives one of "all", "high", "medium" or "low" when a filter is applied with a network
    * connection.
    */
   public interface PriorityCallback {
      void onPrioritySelected(String priority);
   }

   /**
    * Filters the priority list as the query changes, but only while rbStatus is checked. Both
    * handlers return true, so the search view takes no default action.
    */
   private final class SearchQueryListener implements SearchView.OnQueryTextListener {
      public SearchQueryListener() {
      }

      @Override
      public boolean onQueryTextChange(String query) {
         if (AnnouncementFilterDialog.this.binding.filterRadioGroup.getCheckedRadioButtonId() == R.id.rbStatus) {
            BaseRecyclerAdapter adapter = AnnouncementFilterDialog.this.adapter;
            if (adapter != null) {
               Filter filtered = adapter.getFilter();
               if (filtered != null) {
                  // android.widget.Filter does its work off the main thread and reports the match
                  // count to the listener on the main thread.
                  filtered.filter(query, new FilterCompleteListener());
               }
            }
         }

         return true;
      }

      @Override
      public boolean onQueryTextSubmit(String query) {
         AppUtils.Companion.hideKeyboard(AnnouncementFilterDialog.this.getContext(), AnnouncementFilterDialog.this.binding.searchView);
         return true;
      }
   }

   /**
    * Shows the no-data label when the filtered list is empty and removes it from layout otherwise.
    */
   private final class FilterCompleteListener implements Filter.FilterListener {

      public FilterCompleteListener() {
      }

      @Override
      public void onFilterComplete(int count) {
         TextView noDataText;
         int visibility;
         if (count == 0) {
            noDataText = AnnouncementFilterDialog.this.binding.noDataPanel.tvNoData;
            visibility = View.VISIBLE;
         } else {
            noDataText = AnnouncementFilterDialog.this.binding.noDataPanel.tvNoData;
            visibility = View.GONE;
         }
         noDataText.setVisibility(visibility);
      }
   }
}
