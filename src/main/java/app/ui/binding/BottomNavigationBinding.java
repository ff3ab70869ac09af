/*
 * Wraps the bottom navigation screen's layout. inflate builds the view tree from its layout
 * resource, and bind looks up each required child by id and passes the views to a private
 * constructor that keeps them in final fields. The first child that is missing stops binding with
 * a NullPointerException naming its id, so a caller gets either a binding with every view or no
 * binding at all. The toolbar is found as a plain view and wrapped in its own ToolbarBinding,
 * which is held here as a nested field.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.gpssolutions.traksolution.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import welratec.jalsavo.widget.movablebutton.MovableFloatingActionButton;

public final class BottomNavigationBinding implements ViewBinding {
  /**
   * getRoot returns this. bind casts the root to ConstraintLayout, so a layout whose root is of
   * another type fails there with a ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final BottomNavigationView bottomNavigationView;

  /**
   * bind does not look this up as a child: it is the root view itself, so it is the same object
   * that getRoot returns.
   */
  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final MovableFloatingActionButton fab;

  @NonNull
  public final FragmentContainerView navHostFragment;

  /**
   * Nested binding over the view with id toolbar, which gives access to that sub-layout's own
   * children.
   */
  @NonNull
  public final ToolbarBinding toolbarBinding;

  private BottomNavigationBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull BottomNavigationView bottomNavigationView,
      @NonNull ConstraintLayout contentLayout, @NonNull MovableFloatingActionButton fab,
      @NonNull FragmentContainerView navHostFragment, @NonNull ToolbarBinding toolbarBinding) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.bottomNavigationView = bottomNavigationView;
    this.contentLayout = contentLayout;
    this.fab = fab;
    this.navHostFragment = navHostFragment;
    this.toolbarBinding = toolbarBinding;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomNavigationBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is not added to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomNavigationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build the root's layout params from the parent
    // without adding it, so the add happens only in the step below.
    View root = inflater.inflate(R.layout.activity_bottom_navigation, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomNavigationBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // id always holds the id currently being looked up, so after a break it names the missing
    // view. When several are missing, the earliest in this order is reported: with both fab and
    // toolbar absent, the message names fab.
    missingId: {
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.bottomNavigationView;
      BottomNavigationView bottomNavigationView = ViewBindings.findChildViewById(rootView, id);
      if (bottomNavigationView == null) {
        break missingId;
      }

      // This cast cannot fail once the lookups have started, because getRoot and the constructor
      // already depend on the root being a ConstraintLayout.
      ConstraintLayout contentLayout = (ConstraintLayout) rootView;

      id = R.id.fab;
      MovableFloatingActionButton fab = ViewBindings.findChildViewById(rootView, id);
      if (fab == null) {
        break missingId;
      }

      id = R.id.mainNavHost;
      FragmentContainerView navHostFragment = ViewBindings.findChildViewById(rootView, id);
      if (navHostFragment == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The toolbar view found above becomes the root of the nested binding.
      ToolbarBinding toolbarBinding = ToolbarBinding.bind(toolbar);

      return new BottomNavigationBinding((ConstraintLayout) rootView, appBarLayout,
          bottomNavigationView, contentLayout, fab, navHostFragment, toolbarBinding);
    }
    // getResourceName turns the numeric id into its readable package:type/name form for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
