/*
 * Shows a list of Error entries, one row each with its title and subtitle. The shared base
 * recycler adapter creates rows through ErrorBindingInflater and calls bindItem to fill them.
 */
package app.ui;

import app.filter.BaseRecyclerAdapter;
import app.ui.binding.HealthIssueErrorCodeBinding;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

import welratec.jalsavo.models.Error;

public final class ErrorAdapter extends BaseRecyclerAdapter<Error, HealthIssueErrorCodeBinding> {
    private final boolean compact;

    public ErrorAdapter(boolean compact) {
        super(ErrorBindingInflater.INSTANCE);
        this.compact = compact;
    }

    // default-argument constructor: bit 0 of the mask selects false for compact
    public ErrorAdapter(boolean compact, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        this((mask & 1) != 0 ? false : compact);
    }

    /**
     * Hands the list to the base adapter, then redraws every row because no finer change notice is
     * given.
     */
    public final void setErrors(ArrayList<Error> arrayList) {
        Intrinsics.checkNotNullParameter(arrayList, "arrayList");
        setItems(arrayList);
        notifyDataSetChanged();
    }

    @Override
    public void bindItem(HealthIssueErrorCodeBinding healthIssueErrorCodeBinding, Error item, int position) {
        Intrinsics.checkNotNullParameter(healthIssueErrorCodeBinding, "binding");
        Intrinsics.checkNotNullParameter(item, "item");
        // Only title and subtitle are filled in; no other Error field is shown.
        healthIssueErrorCodeBinding.tvTitle.setText(item.getTitle());
        healthIssueErrorCodeBinding.tvSubTitle.setText(item.getSubtitle());
    }
}
