/*
 * Wraps an already inflated area-visit row, holding an icon and three text views, behind typed
 * fields. There is no inflate method, so the caller creates the view and passes its root to bind.
 * bind checks four IDs in order and either returns a complete binding or throws naming the first
 * ID it could not find.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gpssolutions.traksolution.R;

public final class AreaVisitBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView areaIcon;

  @NonNull
  public final AppCompatTextView areaLabel;

  @NonNull
  public final AppCompatTextView countLabel;

  @NonNull
  public final AppCompatTextView visitCount;

  private AreaVisitBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView areaIcon, @NonNull AppCompatTextView areaLabel,
      @NonNull AppCompatTextView countLabel, @NonNull AppCompatTextView visitCount) {
    this.rootView = rootView;
    this.areaIcon = areaIcon;
    this.areaLabel = areaLabel;
    this.countLabel = countLabel;
    this.visitCount = visitCount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Requires a ConstraintLayout root, because the final constructor call casts it, and a view tree
   * containing all four IDs.
   */
  @NonNull
  public static AreaVisitBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is set before each lookup, so after a break it still names the view that was missing.
      id = R.id.ivArea;
      AppCompatImageView ivArea = ViewBindings.findChildViewById(rootView, id);
      if (ivArea == null) {
        break missingId;
      }

      id = R.id.tvArea;
      AppCompatTextView tvArea = ViewBindings.findChildViewById(rootView, id);
      if (tvArea == null) {
        break missingId;
      }

      id = R.id.tvCountLabel;
      AppCompatTextView tvCountLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvCountLabel == null) {
        break missingId;
      }

      // Field names drop the iv and tv prefixes: ivArea becomes areaIcon and tvArea becomes
      // areaLabel.
      id = R.id.tvVisitCount;
      AppCompatTextView tvVisitCount = ViewBindings.findChildViewById(rootView, id);
      if (tvVisitCount == null) {
        break missingId;
      }

      // Reached only when all four lookups return non-null views, which is what makes the @NonNull
      // fields hold.
      return new AreaVisitBinding((ConstraintLayout) rootView, ivArea, tvArea, tvCountLabel,
          tvVisitCount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
