/*
 * Binds the lay_status layout, whose root is a CardView holding a LinearLayout with a count text
 * and a status text. inflate creates the tree and bind resolves the children, throwing a
 * NullPointerException named after the first missing id.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gpssolutions.traksolution.R;

public final class StatusItemBinding implements ViewBinding {
  private final CardView rootView;

  /**
   * Same object as rootView: bind takes it from the root by cast rather than by lookup.
   */
  public final CardView cardView;

  public final LinearLayout mainLayout;

  public final AppCompatTextView countText;

  public final AppCompatTextView statusText;

  private StatusItemBinding(CardView rootView, CardView cardView,
      LinearLayout mainLayout, AppCompatTextView countText, AppCompatTextView statusText) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.mainLayout = mainLayout;
    this.countText = countText;
    this.statusText = statusText;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * Only this overload exists, so callers always state the parent and whether to attach. With
   * attachToParent true, the parent must be non-null.
   */
  @NonNull
  public static StatusItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.lay_status, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StatusItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the error.
    int id;
    missingId: {
      // This cast runs before any id is set, which works because it never breaks out of the block:
      // a root that is not a CardView fails here with ClassCastException instead.
      CardView cardView = (CardView) rootView;

      id = R.id.llMain;
      LinearLayout mainLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (mainLayout == null) {
        break missingId;
      }

      id = R.id.tvCount;
      AppCompatTextView countText = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (countText == null) {
        break missingId;
      }

      id = R.id.tvStatus;
      AppCompatTextView statusText = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (statusText == null) {
        break missingId;
      }

      return new StatusItemBinding((CardView) rootView, cardView, mainLayout, countText, statusText);
    }
    // Names the id whose lookup returned null, as a full package:type/entry resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
