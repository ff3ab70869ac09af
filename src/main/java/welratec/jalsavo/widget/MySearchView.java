/*
 * Search box that filters a table adapter as the user types. The constructor removes the plate
 * background, sets the hint, alignment and colours, and registers the view as its own query
 * listener. onQueryTextChange then passes each new query to the adapter's filter.
 */
package welratec.jalsavo.widget;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.Filter;

import androidx.appcompat.widget.SearchView;
import androidx.core.content.ContextCompat;

import overview.table.BaseTableAdapter;

import com.gpssolutions.traksolution.R;

public final class MySearchView extends SearchView implements SearchView.OnQueryTextListener {
    private BaseTableAdapter<?> adapter;

    public MySearchView(Context context) {
        super(context);

        // Remove the search plate background
        final View searchPlate = findViewById(R.id.search_plate);
        searchPlate.setBackground(null);
        setQueryHint(context.getString(R.string.search));
        AutoCompleteTextView searchAutoComplete = (SearchAutoComplete)findViewById(R.id.search_src_text);
        searchAutoComplete.setTextAlignment(View.TEXT_ALIGNMENT_VIEW_START);
        searchAutoComplete.setGravity(Gravity.START|Gravity.CENTER_VERTICAL);
        searchAutoComplete.setTextColor(ContextCompat.getColor(context, R.color.colorThemeFont));
        searchAutoComplete.setHintTextColor(ContextCompat.getColor(context, R.color.report_menu_color));
        // Lifts the default width cap so the box can take all the width its parent offers.
        setMaxWidth(Integer.MAX_VALUE);
        setOnQueryTextListener(this);
    }

    public final BaseTableAdapter<?> getAdapter() {
        return this.adapter;
    }

    public final void setAdapter(BaseTableAdapter<?> mAdapter) {
        this.adapter = mAdapter;
    }

    @Override
    public boolean onQueryTextChange(String s) {
        BaseTableAdapter<?> adapter = this.adapter;
        // With no adapter, or an adapter with no filter, typing changes nothing.
        if (adapter != null) {

            Filter filter=adapter.getFilter();
            if(filter != null){
                filter.filter(s);
            }
        }

        // Returning false leaves the SearchView's own handling in place.
        return false;
    }

    @Override
    public boolean onQueryTextSubmit(String s) {
        // Submitting only drops focus, because filtering already happened on each change.
        this.clearFocus();
        return false;
    }
}
