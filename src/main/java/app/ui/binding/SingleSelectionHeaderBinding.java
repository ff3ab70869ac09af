/*
 * Holds typed references to the views of a single-selection dialog header row, so callers reach
 * each child without repeated lookups. inflate expands the layout, optionally adds it to the
 * parent, and passes the result to bind. bind finds each child by id and either builds the holder
 * or throws an exception naming the first id it could not find.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gpssolutions.traksolution.R;
import com.welratec.report.detail.widget.CustomTextView;

public final class SingleSelectionHeaderBinding implements ViewBinding {
    /**
     * The value getRoot returns. bind casts whatever view it receives to LinearLayout, so a root
     * of any other type fails there with ClassCastException.
     */
    private final LinearLayout rootView;

    public final View line1;

    public final View line2;

    public final ConstraintLayout panelHeader;

    public final ConstraintLayout panelItem;

    public final AppCompatRadioButton radioButton;

    public final CustomTextView headerText;

    public final AppCompatTextView nameText;

    private SingleSelectionHeaderBinding(LinearLayout rootView, View line1, View line2,
            ConstraintLayout panelHeader, ConstraintLayout panelItem,
            AppCompatRadioButton radioButton, CustomTextView headerText,
            AppCompatTextView nameText) {
        this.rootView = rootView;
        this.line1 = line1;
        this.line2 = line2;
        this.panelHeader = panelHeader;
        this.panelItem = panelItem;
        this.radioButton = radioButton;
        this.headerText = headerText;
        this.nameText = nameText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SingleSelectionHeaderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false makes inflate return the layout's own root rather than the parent. The
        // non-null parent is still used to build matching layout params. Attaching is then done by
        // hand below.
        View root = inflater.inflate(R.layout.lay_single_selection_dialog_header_item, parent, false);
        if (attachToParent) {
            // Added as the last child of parent. If attachToParent is true while parent is null,
            // this line throws NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SingleSelectionHeaderBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; the first missing one is reported below.
        int id;
        missingId: {
            id = R.id.line1;
            View line1 = ViewBindings.findChildViewById(rootView, id);
            if (line1 == null) {
                break missingId;
            }

            id = R.id.line2;
            View line2 = ViewBindings.findChildViewById(rootView, id);
            if (line2 == null) {
                break missingId;
            }

            id = R.id.panelHeader;
            ConstraintLayout panelHeader = ViewBindings.findChildViewById(rootView, id);
            if (panelHeader == null) {
                break missingId;
            }

            id = R.id.panelItem;
            ConstraintLayout panelItem = ViewBindings.findChildViewById(rootView, id);
            if (panelItem == null) {
                break missingId;
            }

            id = R.id.radioButton;
            AppCompatRadioButton radioButton = ViewBindings.findChildViewById(rootView, id);
            if (radioButton == null) {
                break missingId;
            }

            id = R.id.tvHeader;
            CustomTextView headerText = ViewBindings.findChildViewById(rootView, id);
            if (headerText == null) {
                break missingId;
            }

            id = R.id.tvName;
            AppCompatTextView nameText = ViewBindings.findChildViewById(rootView, id);
            if (nameText == null) {
                break missingId;
            }

            // Reached only when all seven lookups above returned non-null views.
            return new SingleSelectionHeaderBinding((LinearLayout) rootView, line1, line2,
                    panelHeader, panelItem, radioButton, headerText, nameText);
        }
        // The numeric id becomes a readable resource name for the message. An id unknown to these
        // resources makes getResourceName throw Resources.NotFoundException instead.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
