/*
 * Inflates lay_widget_edit_item_with_label, or binds an existing LinearLayout root, and exposes
 * its four required children. bind checks each id in order, stops at the first one missing and
 * throws with its resource name. The single three-argument inflate sends its inflated root through
 * the same bind.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gpssolutions.traksolution.R;
import welratec.jalsavo.widget.CustomCheckBox;

import welratec.jalsavo.widget.DashboardLabelTextView;

public final class WidgetEditItemBinding2 implements ViewBinding {
    private final LinearLayout rootView;

    public final CustomCheckBox cbWidget;

    public final RelativeLayout panelFleetActivity;

    public final DashboardLabelTextView tvWidgetCategoryName;

    /**
     * Typed as plain View, so whatever view carries R.id.view is accepted without a type check.
     */
    public final View view;

    private WidgetEditItemBinding2(@NonNull LinearLayout rootView, @NonNull CustomCheckBox cbWidget,
            @NonNull RelativeLayout panelFleetActivity,
            @NonNull DashboardLabelTextView tvWidgetCategoryName, @NonNull View view) {
        this.rootView = rootView;
        this.cbWidget = cbWidget;
        this.panelFleetActivity = panelFleetActivity;
        this.tvWidgetCategoryName = tvWidgetCategoryName;
        this.view = view;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static WidgetEditItemBinding2 inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attach false keeps the inflated LinearLayout as the returned root; attachToParent true
        // needs a non-null parent, and the add happens before bind can throw.
        View root = inflater.inflate(R.layout.lay_widget_edit_item_with_label, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static WidgetEditItemBinding2 bind(@NonNull View rootView) {
        // Tracks the id being looked up so a missing view can be reported by its resource name.
        int id;
        // If cbWidget is absent, id stays R.id.cbWidget at the break and the other three views are
        // never searched.
        missingId: {
            id = R.id.cbWidget;
            // A view under this id that is not a CustomCheckBox fails with ClassCastException at
            // this assignment, not with the missing-view message.
            CustomCheckBox cbWidget = ViewBindings.findChildViewById(rootView, id);
            if (cbWidget == null) {
                break missingId;
            }

            id = R.id.panelFleetActivity;
            RelativeLayout panelFleetActivity = ViewBindings.findChildViewById(rootView, id);
            if (panelFleetActivity == null) {
                break missingId;
            }

            id = R.id.tvWidgetCategoryName;
            DashboardLabelTextView tvWidgetCategoryName = ViewBindings.findChildViewById(rootView, id);
            if (tvWidgetCategoryName == null) {
                break missingId;
            }

            id = R.id.view;
            View view = ViewBindings.findChildViewById(rootView, id);
            if (view == null) {
                break missingId;
            }

            // The LinearLayout cast on the root happens only here, after all four lookups succeed.
            return new WidgetEditItemBinding2((LinearLayout) rootView, cbWidget, panelFleetActivity,
                    tvWidgetCategoryName, view);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
