/*
 * Holds typed references to the 22 child views of a tooltip layout: four matching sets, each made
 * of a check box, an icon, a card, a status text and a title label, plus two inner panels. inflate
 * creates the tree and delegates to bind. bind searches for each child by ID in a fixed order and
 * builds the binding only when all of them are present. The first missing ID stops the search, and
 * the exception names that ID.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.gpssolutions.traksolution.R;

import welratec.jalsavo.widget.TooltipLabelTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Binding class for the layout R.layout.lay_tooltip_immobilize_info.
 */
public final class TooltipImmobilizeInfoBinding implements ViewBinding {
  /**
   * The outermost view returned by getRoot; bind casts the passed view to ConstraintLayout, so the
   * layout's top element must be of that type.
   */
  @NonNull
  private final ConstraintLayout root;

  /**
   * The four check boxes are bound from the cb*PortStatus IDs, one for each set: first, second,
   * third and four.
   */
  @NonNull
  public final AppCompatCheckBox firstPortStatusBox;

  @NonNull
  public final AppCompatCheckBox fourPortStatusBox;

  @NonNull
  public final AppCompatCheckBox secondPortStatusBox;

  @NonNull
  public final AppCompatCheckBox thirdPortStatusBox;

  /**
   * The four icons come from the iv* IDs; fourPortIcon is the one bound from an ID without Port in
   * its name, R.id.ivFourIcon.
   */
  @NonNull
  public final AppCompatImageView firstPortIcon;

  @NonNull
  public final AppCompatImageView fourPortIcon;

  @NonNull
  public final AppCompatImageView secondPortIcon;

  @NonNull
  public final AppCompatImageView thirdPortIcon;

  /**
   * The two panels are looked up under R.id.panelFirst and R.id.panelSecond and cast to
   * ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout firstPanel;

  @NonNull
  public final ConstraintLayout secondPanel;

  /**
   * The cards are bound from the panelWidget* IDs, not from IDs named after these fields.
   */
  @NonNull
  public final CardView firstWidget;

  @NonNull
  public final CardView fourWidget;

  @NonNull
  public final CardView secondWidget;

  @NonNull
  public final CardView thirdWidget;

  /**
   * Status texts come from the tv*PortStatus IDs; the matching titles come from the tv*PortTitle
   * IDs, except fourTitle, which uses tvFourTitle.
   */
  @NonNull
  public final AppCompatTextView firstPortStatus;

  /**
   * The title views are cast to TooltipLabelTextView, so the layout must declare that exact class
   * or a subclass for bind to succeed.
   */
  @NonNull
  public final TooltipLabelTextView firstPortTitle;

  @NonNull
  public final AppCompatTextView fourPortStatus;

  @NonNull
  public final TooltipLabelTextView fourTitle;

  @NonNull
  public final AppCompatTextView secondPortStatus;

  @NonNull
  public final TooltipLabelTextView secondPortTitle;

  @NonNull
  public final AppCompatTextView thirdPortStatus;

  @NonNull
  public final TooltipLabelTextView thirdPortTitle;

  /**
   * Private, so instances come only from bind, and every argument has already been checked for
   * null. Many neighbouring parameters share a type, so a swapped argument in bind's call would
   * still compile but wire the wrong view to a field.
   */
  private TooltipImmobilizeInfoBinding(@NonNull ConstraintLayout root,
      @NonNull AppCompatCheckBox firstPortStatusBox, @NonNull AppCompatCheckBox fourPortStatusBox,
      @NonNull AppCompatCheckBox secondPortStatusBox,
      @NonNull AppCompatCheckBox thirdPortStatusBox, @NonNull AppCompatImageView firstPortIcon,
      @NonNull AppCompatImageView fourPortIcon, @NonNull AppCompatImageView secondPortIcon,
      @NonNull AppCompatImageView thirdPortIcon, @NonNull ConstraintLayout firstPanel,
      @NonNull ConstraintLayout secondPanel, @NonNull CardView firstWidget,
      @NonNull CardView fourWidget, @NonNull CardView secondWidget, @NonNull CardView thirdWidget,
      @NonNull AppCompatTextView firstPortStatus, @NonNull TooltipLabelTextView firstPortTitle,
      @NonNull AppCompatTextView fourPortStatus, @NonNull TooltipLabelTextView fourTitle,
      @NonNull AppCompatTextView secondPortStatus, @NonNull TooltipLabelTextView secondPortTitle,
      @NonNull AppCompatTextView thirdPortStatus, @NonNull TooltipLabelTextView thirdPortTitle) {
    this.root = root;
    this.firstPortStatusBox = firstPortStatusBox;
    this.fourPortStatusBox = fourPortStatusBox;
    this.secondPortStatusBox = secondPortStatusBox;
    this.thirdPortStatusBox = thirdPortStatusBox;
    this.firstPortIcon = firstPortIcon;
    this.fourPortIcon = fourPortIcon;
    this.secondPortIcon = secondPortIcon;
    this.thirdPortIcon = thirdPortIcon;
    this.firstPanel = firstPanel;
    this.secondPanel = secondPanel;
    this.firstWidget = firstWidget;
    this.fourWidget = fourWidget;
    this.secondWidget = secondWidget;
    this.thirdWidget = thirdWidget;
    this.firstPortStatus = firstPortStatus;
    this.firstPortTitle = firstPortTitle;
    this.fourPortStatus = fourPortStatus;
    this.fourTitle = fourTitle;
    this.secondPortStatus = secondPortStatus;
    this.secondPortTitle = secondPortTitle;
    this.thirdPortStatus = thirdPortStatus;
    this.thirdPortTitle = thirdPortTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static TooltipImmobilizeInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TooltipImmobilizeInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params during inflation, while attaching happens explicitly
    // below; a null parent combined with attachToParent set to true throws in addView.
    View root = inflater.inflate(R.layout.lay_tooltip_immobilize_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TooltipImmobilizeInfoBinding bind(@NonNull View rootView) {
    int id;
    // Each step assigns id before its lookup, so breaking out on a null leaves id holding the ID
    // of the first missing view. Lookups run in field order, e.g. if all four check boxes are
    // found but ivFirstPortIcon is absent, the exception names ivFirstPortIcon and no later view
    // is searched.
    missingId: {
      id = R.id.cbFirstPortStatus;
      AppCompatCheckBox firstPortStatusBox =
          (AppCompatCheckBox) ViewBindings.findChildViewById(rootView, id);
      if (firstPortStatusBox == null) {
        break missingId;
      }

      id = R.id.cbFourPortStatus;
      AppCompatCheckBox fourPortStatusBox =
          (AppCompatCheckBox) ViewBindings.findChildViewById(rootView, id);
      if (fourPortStatusBox == null) {
        break missingId;
      }

      id = R.id.cbSecondPortStatus;
      AppCompatCheckBox secondPortStatusBox =
          (AppCompatCheckBox) ViewBindings.findChildViewById(rootView, id);
      if (secondPortStatusBox == null) {
        break missingId;
      }

      id = R.id.cbThirdPortStatus;
      AppCompatCheckBox thirdPortStatusBox =
          (AppCompatCheckBox) ViewBindings.findChildViewById(rootView, id);
      if (thirdPortStatusBox == null) {
        break missingId;
      }

      id = R.id.ivFirstPortIcon;
      AppCompatImageView firstPortIcon =
          (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (firstPortIcon == null) {
        break missingId;
      }

      // The fourth icon's ID breaks the naming pattern of the other three icons, so renaming it in
      // the layout requires changing this line.
      id = R.id.ivFourIcon;
      AppCompatImageView fourPortIcon =
          (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (fourPortIcon == null) {
        break missingId;
      }

      id = R.id.ivSecondPortIcon;
      AppCompatImageView secondPortIcon =
          (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (secondPortIcon == null) {
        break missingId;
      }

      id = R.id.ivThirdPortIcon;
      AppCompatImageView thirdPortIcon =
          (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (thirdPortIcon == null) {
        break missingId;
      }

      id = R.id.panelFirst;
      ConstraintLayout firstPanel = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (firstPanel == null) {
        break missingId;
      }

      id = R.id.panelSecond;
      ConstraintLayout secondPanel =
          (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (secondPanel == null) {
        break missingId;
      }

      id = R.id.panelWidgetFirst;
      CardView firstWidget = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (firstWidget == null) {
        break missingId;
      }

      id = R.id.panelWidgetFour;
      CardView fourWidget = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (fourWidget == null) {
        break missingId;
      }

      id = R.id.panelWidgetSecond;
      CardView secondWidget = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (secondWidget == null) {
        break missingId;
      }

      id = R.id.panelWidgetThird;
      CardView thirdWidget = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (thirdWidget == null) {
        break missingId;
      }

      id = R.id.tvFirstPortStatus;
      AppCompatTextView firstPortStatus =
          (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (firstPortStatus == null) {
        break missingId;
      }

      // A view that has this ID but a different class causes a ClassCastException here instead of
      // the missing-view exception.
      id = R.id.tvFirstPortTitle;
      TooltipLabelTextView firstPortTitle =
          (TooltipLabelTextView) ViewBindings.findChildViewById(rootView, id);
      if (firstPortTitle == null) {
        break missingId;
      }

      id = R.id.tvFourPortStatus;
      AppCompatTextView fourPortStatus =
          (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (fourPortStatus == null) {
        break missingId;
      }

      // The fourth title uses tvFourTitle rather than a tv*PortTitle ID, which matches its field
      // name fourTitle.
      id = R.id.tvFourTitle;
      TooltipLabelTextView fourTitle =
          (TooltipLabelTextView) ViewBindings.findChildViewById(rootView, id);
      if (fourTitle == null) {
        break missingId;
      }

      id = R.id.tvSecondPortStatus;
      AppCompatTextView secondPortStatus =
          (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (secondPortStatus == null) {
        break missingId;
      }

      id = R.id.tvSecondPortTitle;
      TooltipLabelTextView secondPortTitle =
          (TooltipLabelTextView) ViewBindings.findChildViewById(rootView, id);
      if (secondPortTitle == null) {
        break missingId;
      }

      id = R.id.tvThirdPortStatus;
      AppCompatTextView thirdPortStatus =
          (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (thirdPortStatus == null) {
        break missingId;
      }

      id = R.id.tvThirdPortTitle;
      TooltipLabelTextView thirdPortTitle =
          (TooltipLabelTextView) ViewBindings.findChildViewById(rootView, id);
      if (thirdPortTitle == null) {
        break missingId;
      }

      // Argument order must follow the constructor's parameter list exactly; several adjacent
      // arguments share a type, so a reordering here would still compile.
      return new TooltipImmobilizeInfoBinding((ConstraintLayout) rootView, firstPortStatusBox,
          fourPortStatusBox, secondPortStatusBox, thirdPortStatusBox, firstPortIcon, fourPortIcon,
          secondPortIcon, thirdPortIcon, firstPanel, secondPanel, firstWidget, fourWidget,
          secondWidget, thirdWidget, firstPortStatus, firstPortTitle, fourPortStatus, fourTitle,
          secondPortStatus, secondPortTitle, thirdPortStatus, thirdPortTitle);
    }
    // This point is reached only through a break, so id holds the missing view's ID;
    // getResourceName turns it into a readable name and throws Resources.NotFoundException if the
    // ID has no name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
