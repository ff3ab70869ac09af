/*
 * Binds the lay_tpms_bs_card_item layout: a ConstraintLayout root holding a CardView, a
 * RecyclerView for the card's items, and an axle-name text view. inflate builds the tree detached,
 * optionally attaches it, and passes it to bind. bind requires all three children and reports the
 * first missing id through a NullPointerException. The binding sets no adapter or layout manager
 * on the RecyclerView; the caller must supply both.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gpssolutions.traksolution.R;

public final class TpmsCardBinding2 implements ViewBinding {
  private final ConstraintLayout root;

  public final CardView cvTpmsCard;

  public final RecyclerView rvTpmsCardItems;

  public final AppCompatTextView tvAxleName;

  private TpmsCardBinding2(ConstraintLayout root, CardView cvTpmsCard,
      RecyclerView rvTpmsCardItems, AppCompatTextView tvAxleName) {
    this.root = root;
    this.cvTpmsCard = cvTpmsCard;
    this.rvTpmsCardItems = rvTpmsCardItems;
    this.tvAxleName = tvAxleName;
  }

  @Override
  public ConstraintLayout getRoot() {
    return root;
  }

  public static TpmsCardBinding2 inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Returns the item root rather than the parent, because attaching happens only through the
    // explicit addView; attachToParent true with a null parent fails there.
    View root = inflater.inflate(R.layout.lay_tpms_bs_card_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static TpmsCardBinding2 bind(View rootView) {
    // id holds the view being looked up so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.cvTpmsCard;
      CardView cvTpmsCard = ViewBindings.findChildViewById(rootView, id);
      if (cvTpmsCard == null) {
        break missingId;
      }

      id = R.id.rvTpmsCardItems;
      RecyclerView rvTpmsCardItems = ViewBindings.findChildViewById(rootView, id);
      if (rvTpmsCardItems == null) {
        break missingId;
      }

      id = R.id.tvAxleName;
      AppCompatTextView tvAxleName = ViewBindings.findChildViewById(rootView, id);
      if (tvAxleName == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's root is a different type.
      return new TpmsCardBinding2((ConstraintLayout) rootView, cvTpmsCard, rvTpmsCardItems,
          tvAxleName);
    }
    // id still holds the failed lookup. For example, a missing rvTpmsCardItems gives a message
    // naming R.id.rvTpmsCardItems.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
