/*
 * Wraps a layout whose only required child is a RecyclerView, exposed as dataList together with
 * the ConstraintLayout root. inflate builds R.layout.lay_tooltip_multiple_info and passes the root
 * to bind, which checks for that single view and throws a NullPointerException naming it when it
 * is absent.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gpssolutions.traksolution.R;

public final class TooltipMultipleInfoBinding implements ViewBinding {
    private final ConstraintLayout rootLayout;
    public final RecyclerView dataList;

    private TooltipMultipleInfoBinding(ConstraintLayout rootLayout, RecyclerView dataList) {
        this.rootLayout = rootLayout;
        this.dataList = dataList;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootLayout;
    }

    /**
     * With a null parent, layout_ attributes on the root element are not turned into LayoutParams,
     * and nothing is attached.
     */
    public static TooltipMultipleInfoBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static TooltipMultipleInfoBinding inflate(
            LayoutInflater layoutInflater,
            ViewGroup parent,
            boolean attachToParent
    ) {
        View root = layoutInflater.inflate(R.layout.lay_tooltip_multiple_info, parent, false);
        // parent must be non-null here, as attachment is a direct addView call.
        if (attachToParent) {
            parent.addView(root);
        }

        return bind(root);
    }

    public static TooltipMultipleInfoBinding bind(View rootView) {
        int id = R.id.rvMultiInfoWidgetData;
        RecyclerView dataList = ViewBindings.findChildViewById(rootView, id);
        if (dataList != null) {
            // Cast after the search, so the root must be the layout's ConstraintLayout.
            ConstraintLayout layMultiInfo = (ConstraintLayout) rootView;
            return new TooltipMultipleInfoBinding(layMultiInfo, dataList);
        }

        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
