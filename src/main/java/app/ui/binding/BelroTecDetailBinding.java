/*
 * Wraps the view tree of one screen layout and exposes six of its children as typed final fields,
 * with the root typed as a LinearLayout. Both inflate overloads end in bind, which is the only
 * place where lookups and casts happen. The private constructor just stores what bind found. A
 * binding belongs to one view tree and its fields never change, so a freshly inflated tree needs a
 * new binding from bind.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.gpssolutions.traksolution.R;
import com.welratec.report.detail.widget.CustomTextView;

/**
 * Holds every required view of the activity_belrotec_detail layout, looked up once so callers
 * never search the tree again.
 */
public final class BelroTecDetailBinding implements ViewBinding {
  /**
   * The same object that was handed to bind, cast to LinearLayout; getRoot returns it, so it is
   * the view a caller adds to a parent or sets as content.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final CardView belroTecCard;

  @NonNull
  public final RelativeLayout belroTecPanel;

  @NonNull
  public final RecyclerView belroTecRecycler;

  @NonNull
  public final CustomTextView belroTecLabel;

  @NonNull
  public final TextView belroTecValue;

  private BelroTecDetailBinding(@NonNull LinearLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull CardView belroTecCard,
      @NonNull RelativeLayout belroTecPanel, @NonNull RecyclerView belroTecRecycler,
      @NonNull CustomTextView belroTecLabel, @NonNull TextView belroTecValue) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.belroTecCard = belroTecCard;
    this.belroTecPanel = belroTecPanel;
    this.belroTecRecycler = belroTecRecycler;
    this.belroTecLabel = belroTecLabel;
    this.belroTecValue = belroTecValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for the three-argument form with no parent and no attachment, so the root's layout
   * params are not built for any parent.
   */
  @NonNull
  public static BelroTecDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BelroTecDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach even when a parent is given. With attachment,
    // LayoutInflater returns the parent instead of the layout root, and bind must receive the
    // root. Passing the parent still lets the root's layout params be created for that parent's
    // type.
    View root = inflater.inflate(R.layout.activity_belrotec_detail, parent, false);
    // If attachToParent is true, parent must be non-null; a null parent makes the next line throw
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BelroTecDetailBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before its lookup. When a view is absent, the block is left at that step
    // and id still holds the absent view's id. So the first absent view in this order is the one
    // reported, and later lookups never run.
    missingId: {
      id = R.id.appBarLayout10;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.cvBelroTec;
      CardView belroTecCard = ViewBindings.findChildViewById(rootView, id);
      if (belroTecCard == null) {
        break missingId;
      }

      id = R.id.panelBelroTec;
      RelativeLayout belroTecPanel = ViewBindings.findChildViewById(rootView, id);
      if (belroTecPanel == null) {
        break missingId;
      }

      id = R.id.rvBelroTec;
      RecyclerView belroTecRecycler = ViewBindings.findChildViewById(rootView, id);
      if (belroTecRecycler == null) {
        break missingId;
      }

      id = R.id.tvBelroTecLabel;
      CustomTextView belroTecLabel = ViewBindings.findChildViewById(rootView, id);
      if (belroTecLabel == null) {
        break missingId;
      }

      id = R.id.tvBelroTecValue;
      TextView belroTecValue = ViewBindings.findChildViewById(rootView, id);
      if (belroTecValue == null) {
        break missingId;
      }

      // The root is cast only after all six children are found. A root that is not a LinearLayout
      // therefore fails with ClassCastException, not with the missing-view message.
      return new BelroTecDetailBinding((LinearLayout) rootView, appBarLayout, belroTecCard,
          belroTecPanel, belroTecRecycler, belroTecLabel, belroTecValue);
    }
    // This line is reached only by a break out of the labelled block. getResourceName turns the
    // numeric id into its full resource name, so the message names the view rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
