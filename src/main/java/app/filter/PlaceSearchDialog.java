/*
 * A non-cancelable place-search dialog: each edit of the search text asks the view model for
 * matching places, and suggestions handed back through showSuggestions are listed. Suggestions are
 * stored in items as id/name pairs, and a tap looks the id up there and passes both to the
 * place-selected listener. Opening or backing out clears both the query and the list, so each
 * search starts empty.
 */
package app.filter;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AutoCompleteTextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.gpssolutions.traksolution.R;

import app.ui.binding.SingleSelectionDialogBinding;

import java.util.ArrayList;
import java.util.Iterator;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import suggestion.SuggestionAdapter;

import welratec.jalsavo.models.DefaultOsmItem;
import welratec.jalsavo.models.SuggestionsItem;

import app.dashboard2.SearchPlaceViewModel;
import androidx.appcompat.app.AppCompatDialog;

public final class PlaceSearchDialog extends AppCompatDialog {
    private final SingleSelectionDialogBinding binding;
    private SuggestionAdapter resultsAdapter;
    private Function2<? super String, ? super String, Unit> onPlaceSelected;
    private AutoCompleteTextView searchInput;
    /**
     * Last suggestions shown, in adapter order; the selection lookup reads this list, so it must
     * match what the adapter displays.
     */
    private final ArrayList<DefaultOsmItem> items = new ArrayList<>();

    public PlaceSearchDialog(Context context, int themeId, final SearchPlaceViewModel searchPlaceViewModel) {
        super(context, themeId);
        SingleSelectionDialogBinding inflated = SingleSelectionDialogBinding.inflate(LayoutInflater.from(context));
        this.binding = inflated;
        this.setCancelable(false);
        this.setContentView(this.binding.getRoot());
        this.binding.backIcon.setOnClickListener(v -> handleCloseClick(this, v));
        this.resultsAdapter = new SuggestionAdapter();
        this.binding.recyclerView.setAdapter(this.resultsAdapter);
        this.binding.recyclerView.setLayoutManager(new LinearLayoutManager(context));
        View searchText = this.binding.searchView.findViewById(R.id.search_src_text);
        this.searchInput = (AutoCompleteTextView) searchText;
        this.searchInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void afterTextChanged(Editable editable) {
            }

            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                // An empty query clears the list and shows a prompt instead of searching; any
                // other text triggers a view-model request and sets the label text for a later
                // empty result.
                if (charSequence == null || charSequence.length() == 0) {
                    PlaceSearchDialog.this.binding.noData.tvNoData.setText(PlaceSearchDialog.this.getContext().getString(R.string.enter_text_to_search_place));
                    PlaceSearchDialog.this.resultsAdapter.clear();
                } else {
                    searchPlaceViewModel.getSearchedPlace(String.valueOf(charSequence));
                    PlaceSearchDialog.this.binding.noData.tvNoData.setText(PlaceSearchDialog.this.getContext().getString(R.string.no_data_available));
                }
            }
        });
        this.resultsAdapter.setOnItemSelectedListener(new SuggestionAdapter.OnItemSelectedListener() {
            @Override
            public void onItemSelected(String selectedItemId) {
                // Takes the first stored item whose id equals the tapped id, so with duplicate ids
                // the earlier suggestion wins; an unknown id does nothing.
                Iterator<DefaultOsmItem> iterator = PlaceSearchDialog.this.items.iterator();

                while (iterator.hasNext()) {
                    DefaultOsmItem selectedItem = iterator.next();
                    if (Intrinsics.areEqual(selectedItem.getId(), selectedItemId)) {
                        Function2<String, String, Unit> placeSelected = PlaceSearchDialog.this.getPlaceSelectedListener();
                        if (placeSelected != null) {
                            placeSelected.invoke(selectedItem.getId(), selectedItem.getName());
                        }
                        break;
                    }
                }

            }
        });
    }

    private static void handleCloseClick(PlaceSearchDialog dialog, View view) {
        // hide() keeps the dialog and its contents; the next show() call clears them.
        dialog.hide();
    }

    /**
     * Converts suggestions into items, using the magic key as id and the text as name. An empty
     * list changes nothing, so earlier results and the no-data panel stay as they were.
     */
    public final void showSuggestions(ArrayList<SuggestionsItem> suggestions) {
        if (suggestions.size() > 0) {
            this.binding.noData.getRoot().setVisibility(View.GONE);
            // The stored list is replaced, not extended, so lookups only see the latest
            // suggestions.
            this.items.clear();
            for (SuggestionsItem suggestion : suggestions) {
                DefaultOsmItem place = new DefaultOsmItem();
                place.setId(suggestion.getMagicKey());
                place.setName(suggestion.getText());
                this.items.add(place);
            }
            this.resultsAdapter.setItems(this.items, "0");
        }
    }

    @Override
    public void onBackPressed() {
        this.resultsAdapter.clear();
        // Setting empty text also runs the watcher's empty branch, which clears the adapter and
        // shows the prompt.
        this.searchInput.setText("");
        this.dismiss();
        super.onBackPressed();
    }

    @Override
    public void show() {
        this.resultsAdapter.clear();
        // Clearing happens before super.show(), so stale results from a hidden dialog never
        // appear.
        this.searchInput.setText("");
        this.binding.noData.getRoot().setVisibility(View.VISIBLE);
        this.searchInput.requestFocus();
        super.show();
    }

    public final Function2<String, String, Unit> getPlaceSelectedListener() {
        // Unchecked cast of the wildcard-typed field, returned for invocation with an id and a
        // name.
        return (Function2<String, String, Unit>) this.onPlaceSelected;
    }

    public final void setPlaceSelectedListener(Function2<? super String, ? super String, Unit> listener) {
        this.onPlaceSelected = listener;
    }

    public final void setHeaderTitle(String title) {
        this.binding.titleText.setText(title);
    }
}
