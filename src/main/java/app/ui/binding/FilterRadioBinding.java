/*
 * Binds the filter radio row layout: a status icon, a radio button, count and name text views and
 * a plain view, all under a RelativeLayout root. inflate inflates the layout and passes it to
 * bind, which finds each child by id and throws a NullPointerException naming the first id it
 * cannot find. The container field is the root itself, not a separate child.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gpssolutions.traksolution.R;

public final class FilterRadioBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final AppCompatImageView statusIcon;

  @NonNull
  public final AppCompatRadioButton radioButton;

  @NonNull
  public final AppCompatTextView count;

  @NonNull
  public final AppCompatTextView name;

  @NonNull
  public final View allView;

  private FilterRadioBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout container, @NonNull AppCompatImageView statusIcon,
      @NonNull AppCompatRadioButton radioButton, @NonNull AppCompatTextView count,
      @NonNull AppCompatTextView name, @NonNull View allView) {
    this.rootView = rootView;
    this.container = container;
    this.statusIcon = statusIcon;
    this.radioButton = radioButton;
    this.count = count;
    this.name = name;
    this.allView = allView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FilterRadioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root layout params for that parent; the
    // view is added manually below only when asked.
    View root = inflater.inflate(R.layout.lay_filter_radio, parent, false);
    // With attachToParent true, a null parent makes addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FilterRadioBinding bind(@NonNull View rootView) {
    // After a break, id holds the id whose lookup returned null, which the error message then
    // names.
    int id;
    missingId: {
      // Lookups run in this fixed order, so if several views are absent the error reports
      // iv_status first, then rb_main, and so on.
      id = R.id.iv_status;
      AppCompatImageView statusIcon = ((AppCompatImageView) ViewBindings.findChildViewById(rootView, id));
      if (statusIcon == null) {
        break missingId;
      }

      // container is the root cast, not a lookup, so it can never be absent; a root that is not a
      // RelativeLayout throws ClassCastException here.
      RelativeLayout container = (RelativeLayout) rootView;

      id = R.id.rb_main;
      AppCompatRadioButton radioButton = ((AppCompatRadioButton) ViewBindings.findChildViewById(rootView, id));
      if (radioButton == null) {
        break missingId;
      }

      id = R.id.tv_count;
      AppCompatTextView count = ((AppCompatTextView) ViewBindings.findChildViewById(rootView, id));
      if (count == null) {
        break missingId;
      }

      id = R.id.tv_name;
      AppCompatTextView name = ((AppCompatTextView) ViewBindings.findChildViewById(rootView, id));
      if (name == null) {
        break missingId;
      }

      id = R.id.view_all;
      // Kept as a plain View with no cast, so a view of any type with this id is accepted.
      View allView = ViewBindings.findChildViewById(rootView, id);
      if (allView == null) {
        break missingId;
      }

      // rootView and container receive the same object.
      return new FilterRadioBinding((RelativeLayout) rootView, container, statusIcon, radioButton,
          count, name, allView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
