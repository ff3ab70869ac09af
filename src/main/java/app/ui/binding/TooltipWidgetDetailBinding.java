/*
 * Binds the four required children of the activity_tooltip_widget_detail layout under a
 * ConstraintLayout root: an image button, an image view, a RecyclerView and a
 * TooltipLabelTextView. inflate builds the layout and passes its root to bind. bind looks up each
 * child in a fixed order and returns an instance through the private constructor. If a child is
 * absent, bind throws a NullPointerException naming the first missing id.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gpssolutions.traksolution.R;

import welratec.jalsavo.widget.TooltipLabelTextView;

public final class TooltipWidgetDetailBinding implements ViewBinding {
    private final ConstraintLayout root;

    /**
     * Bound from the id btnBack.
     */
    public final AppCompatImageButton backButton;

    public final AppCompatImageView widgetIcon;

    /**
     * Bound from the id rvSubWidgetData.
     */
    public final RecyclerView subWidgetList;

    public final TooltipLabelTextView widgetName;

    private TooltipWidgetDetailBinding(ConstraintLayout root, AppCompatImageButton backButton,
                                       AppCompatImageView widgetIcon, RecyclerView subWidgetList,
                                       TooltipLabelTextView widgetName) {
        this.root = root;
        this.backButton = backButton;
        this.widgetIcon = widgetIcon;
        this.subWidgetList = subWidgetList;
        this.widgetName = widgetName;
    }

@Override
    public ConstraintLayout getRoot() {
        return root;
    }

    public static TooltipWidgetDetailBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static TooltipWidgetDetailBinding inflate(LayoutInflater inflater, ViewGroup parent,
                                                     boolean attachToParent) {
        // Attach is forced false so the returned view is the layout root itself; when
        // attachToParent is true, parent must be non-null because addView is called on it.
        View root = inflater.inflate(R.layout.activity_tooltip_widget_detail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static TooltipWidgetDetailBinding bind(View rootView) {
        // id holds the view being looked up, so a missing one can be named in the error.
        int id;
        // A null lookup breaks out of this labeled block to the error path, while a complete set
        // of four views returns from inside it.
        missingId: {
            id = R.id.btnBack;
            AppCompatImageButton backButton = ViewBindings.findChildViewById(rootView, id);
            if (backButton == null) {
                break missingId;
            }

            id = R.id.ivWidgetIcon;
            AppCompatImageView widgetIcon = ViewBindings.findChildViewById(rootView, id);
            if (widgetIcon == null) {
                break missingId;
            }

            id = R.id.rvSubWidgetData;
            RecyclerView subWidgetList = ViewBindings.findChildViewById(rootView, id);
            if (subWidgetList == null) {
                break missingId;
            }

            id = R.id.tvWidgetName;
            TooltipLabelTextView widgetName = ViewBindings.findChildViewById(rootView, id);
            if (widgetName == null) {
                break missingId;
            }

            // The root is cast only after all four lookups pass, so a root of another type throws
            // ClassCastException instead of the missing-view error.
            return new TooltipWidgetDetailBinding((ConstraintLayout) rootView, backButton, widgetIcon,
                    subWidgetList, widgetName);
        }
        // id is the first missing id in lookup order; for example, with btnBack and tvWidgetName
        // both absent, the message names btnBack.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
