/*
 * Binds the views of the activity_expense_wise_card layout to typed final fields, so callers can
 * reach them without repeated lookups. The inflate methods build the layout and hand its root to
 * bind. bind looks up each required child by id in a fixed order and stops at the first one that
 * is absent. When every view is found, bind passes them to the private constructor, so each
 * instance holds non-null references. When one is absent, bind throws a NullPointerException
 * naming that view's resource, and no instance is created.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.gpssolutions.traksolution.R;
import com.welratec.report.detail.widget.CustomTextView;
import com.welratec.report.overview.widget.BaseRecyclerView;

/**
 * Instances come only from bind, either directly or through inflate, because the constructor is
 * private.
 */
public final class ExpenseWiseCardBinding implements ViewBinding {
    /**
     * Inflated root of the layout, returned by getRoot; it is the same object stored in container.
     */
    private final ConstraintLayout root;

    public final AppBarLayout appBar;

    public final CardView cvAvoidable;

    public final CardView cvUnavoidable;

    /**
     * Nested binding built over the child with id layNoDate rather than a plain view, so the views
     * inside that child are reached through it.
     */
    public final NoDataBinding noDate;

    public final ConstraintLayout vehicleName;

    /**
     * The root view again, cast in bind, so container and getRoot refer to one view.
     */
    public final ConstraintLayout container;

    public final RelativeLayout panelTotal;

    public final BaseRecyclerView rvAvoidable;

    public final BaseRecyclerView rvUnavoidable;

    public final AppCompatTextView tvAvoidable;

    public final AppCompatTextView tvAvoidableTotal;

    public final CustomTextView tvTitle;

    public final CustomTextView tvTotalAmt;

    public final AppCompatTextView tvUnavoidable;

    public final AppCompatTextView tvUnavoidableTotal;

    public final View bottomDivider;

    private ExpenseWiseCardBinding(ConstraintLayout root, AppBarLayout appBar, CardView cvAvoidable, CardView cvUnavoidable,
                                   NoDataBinding noDate, ConstraintLayout vehicleName, ConstraintLayout container,
                                   RelativeLayout panelTotal, BaseRecyclerView rvAvoidable, BaseRecyclerView rvUnavoidable,
                                   AppCompatTextView tvAvoidable, AppCompatTextView tvAvoidableTotal, CustomTextView tvTitle,
                                   CustomTextView tvTotalAmt, AppCompatTextView tvUnavoidable, AppCompatTextView tvUnavoidableTotal,
                                   View bottomDivider) {
        this.root = root;
        this.appBar = appBar;
        this.cvAvoidable = cvAvoidable;
        this.cvUnavoidable = cvUnavoidable;
        this.noDate = noDate;
        this.vehicleName = vehicleName;
        this.container = container;
        this.panelTotal = panelTotal;
        this.rvAvoidable = rvAvoidable;
        this.rvUnavoidable = rvUnavoidable;
        this.tvAvoidable = tvAvoidable;
        this.tvAvoidableTotal = tvAvoidableTotal;
        this.tvTitle = tvTitle;
        this.tvTotalAmt = tvTotalAmt;
        this.tvUnavoidable = tvUnavoidable;
        this.tvUnavoidableTotal = tvUnavoidableTotal;
        this.bottomDivider = bottomDivider;
    }

@Override
    public ConstraintLayout getRoot() {
        return root;
    }

    /**
     * Inflates with no parent, so the layout root gets no parent-derived layout params and is not
     * attached anywhere.
     */
    public static ExpenseWiseCardBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ExpenseWiseCardBinding inflate(LayoutInflater inflater, ViewGroup parent,
                                                 boolean attachToParent) {
        // Passing parent with attach forced false lets the inflater build layout params for the
        // root from parent, and makes it return the layout root itself instead of parent;
        // attaching then happens by hand below.
        View root = inflater.inflate(R.layout.activity_expense_wise_card, parent, false);
        if (attachToParent) {
            // With attachToParent true, parent must be non-null, since addView is called on it.
            parent.addView(root);
        }
        return bind(root);
    }

    public static ExpenseWiseCardBinding bind(View rootView) {
        // id holds the view being looked up, so a missing one can be named in the error.
        int id;
        // Any lookup that returns null breaks out of this labeled block to the error path after
        // it, while a complete set returns from inside; code after the block therefore runs only
        // when a view is missing.
        missingId: {
            id = R.id.appBarLayout;
            // findChildViewById searches inside the children of rootView and returns null when
            // none has the id; the root itself is never matched.
            AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
            if (appBar == null) {
                break missingId;
            }

            id = R.id.cvAvoidable;
            CardView cvAvoidable = ViewBindings.findChildViewById(rootView, id);
            if (cvAvoidable == null) {
                break missingId;
            }

            id = R.id.cvUnavoidable;
            CardView cvUnavoidable = ViewBindings.findChildViewById(rootView, id);
            if (cvUnavoidable == null) {
                break missingId;
            }

            id = R.id.layNoDate;
            View layNoDate = ViewBindings.findChildViewById(rootView, id);
            if (layNoDate == null) {
                break missingId;
            }

            // Wraps the found layNoDate child in its own binding before the remaining lookups run.
            NoDataBinding noDate = NoDataBinding.bind(layNoDate);

            id = R.id.layVehicleName;
            ConstraintLayout vehicleName = ViewBindings.findChildViewById(rootView, id);
            if (vehicleName == null) {
                break missingId;
            }

            // The root is cast, not looked up; a root that is not a ConstraintLayout throws
            // ClassCastException here, after the first five lookups pass, instead of the
            // missing-view error.
            ConstraintLayout container = (ConstraintLayout) rootView;

            id = R.id.panelTotal;
            RelativeLayout panelTotal = ViewBindings.findChildViewById(rootView, id);
            if (panelTotal == null) {
                break missingId;
            }

            id = R.id.rvAvoidable;
            BaseRecyclerView rvAvoidable = ViewBindings.findChildViewById(rootView, id);
            if (rvAvoidable == null) {
                break missingId;
            }

            id = R.id.rvUnavoidable;
            BaseRecyclerView rvUnavoidable = ViewBindings.findChildViewById(rootView, id);
            if (rvUnavoidable == null) {
                break missingId;
            }

            id = R.id.tvAvoidable;
            AppCompatTextView tvAvoidable = ViewBindings.findChildViewById(rootView, id);
            if (tvAvoidable == null) {
                break missingId;
            }

            id = R.id.tvAvoidableTotal;
            AppCompatTextView tvAvoidableTotal = ViewBindings.findChildViewById(rootView, id);
            if (tvAvoidableTotal == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            CustomTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.tvTotalAmt;
            CustomTextView tvTotalAmt = ViewBindings.findChildViewById(rootView, id);
            if (tvTotalAmt == null) {
                break missingId;
            }

            id = R.id.tvUnavoidable;
            AppCompatTextView tvUnavoidable = ViewBindings.findChildViewById(rootView, id);
            if (tvUnavoidable == null) {
                break missingId;
            }

            id = R.id.tvUnavoidableTotal;
            AppCompatTextView tvUnavoidableTotal = ViewBindings.findChildViewById(rootView, id);
            if (tvUnavoidableTotal == null) {
                break missingId;
            }

            id = R.id.viewBottomDivider;
            View viewBottomDivider = ViewBindings.findChildViewById(rootView, id);
            if (viewBottomDivider == null) {
                break missingId;
            }

            return new ExpenseWiseCardBinding((ConstraintLayout) rootView, appBar, cvAvoidable, cvUnavoidable,
                    noDate, vehicleName, container, panelTotal, rvAvoidable, rvUnavoidable, tvAvoidable, tvAvoidableTotal,
                    tvTitle, tvTotalAmt, tvUnavoidable, tvUnavoidableTotal, viewBottomDivider);
        }
        // id still holds the last id assigned, which is the first missing one in lookup order; for
        // example, if tvTitle and tvTotalAmt are both absent, the message names tvTitle because
        // the search stops there; getResourceName throws Resources.NotFoundException for an id
        // with no resource.
        String missingId = rootView.getResources().getResourceName(id);
        // The full resource name, of the form package:id/entry, is appended to the fixed message
        // text.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
