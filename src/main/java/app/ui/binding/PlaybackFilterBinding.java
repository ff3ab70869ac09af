/*
 * Wraps an inflated settings layout whose root must be a LinearLayout. It exposes a nested toolbar
 * binding, nine switches, three value texts, three plain views and four LinearLayouts under short
 * field names. inflate builds R.layout.playback_filter and hands the root to bind, which looks the
 * views up in a fixed order, stops at the first missing id and throws, naming it. The nested
 * binding is built as soon as its view is found, so its own bind runs before the remaining checks.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gpssolutions.traksolution.R;

/**
 * Holds the playback settings dialog. The fields keep the short names PlaybackFilterDialog
 * reads them by; the ids name the views.
 */
public final class PlaybackFilterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds the binding made from the view under R.id.panelToolbar, not that view itself.
   */
  @NonNull
  public final ToolbarPanelBinding A;

  /**
   * B through J hold the switches under swNoSpeed, swShowAlert, swShowDataPoints, swShowIdle,
   * swShowInactive, swShowLoad, swShowRoute, swShowStoppage and swShowTollInfo, in that order.
   */
  @NonNull
  public final SwitchCompat B;

  @NonNull
  public final SwitchCompat C;

  @NonNull
  public final SwitchCompat D;

  @NonNull
  public final SwitchCompat E;

  @NonNull
  public final SwitchCompat F;

  @NonNull
  public final SwitchCompat G;

  @NonNull
  public final SwitchCompat H;

  @NonNull
  public final SwitchCompat I;

  @NonNull
  public final SwitchCompat J;

  /**
   * L, M and O hold the texts under tvIdleValue, tvSpeedValue and tvStoppageValue.
   */
  @NonNull
  public final AppCompatTextView L;

  @NonNull
  public final AppCompatTextView M;

  @NonNull
  public final AppCompatTextView O;

  /**
   * V, a0 and d0 are typed as plain View and hold the views under viewSelectIdle, viewSpeed and
   * viewStoppage.
   */
  @NonNull
  public final View V;

  @NonNull
  public final View a0;

  /**
   * c, d, e and f hold the rows under layoutSpeed, layoutLoad, layoutIdle and layoutStoppage.
   */
  @NonNull
  public final LinearLayout c;

  @NonNull
  public final LinearLayout d;

  @NonNull
  public final View d0;

  @NonNull
  public final LinearLayout e;

  @NonNull
  public final LinearLayout f;

  private PlaybackFilterBinding(@NonNull LinearLayout rootView, @NonNull ToolbarPanelBinding A,
      @NonNull SwitchCompat B, @NonNull SwitchCompat C, @NonNull SwitchCompat D,
      @NonNull SwitchCompat E, @NonNull SwitchCompat F, @NonNull SwitchCompat G,
      @NonNull SwitchCompat H, @NonNull SwitchCompat I, @NonNull SwitchCompat J,
      @NonNull AppCompatTextView L, @NonNull AppCompatTextView M, @NonNull AppCompatTextView O,
      @NonNull View V, @NonNull View a0, @NonNull LinearLayout c, @NonNull LinearLayout d,
      @NonNull View d0, @NonNull LinearLayout e, @NonNull LinearLayout f) {
    this.rootView = rootView;
    this.A = A;
    this.B = B;
    this.C = C;
    this.D = D;
    this.E = E;
    this.F = F;
    this.G = G;
    this.H = H;
    this.I = I;
    this.J = J;
    this.L = L;
    this.M = M;
    this.O = O;
    this.V = V;
    this.a0 = a0;
    this.c = c;
    this.d = d;
    this.d0 = d0;
    this.e = e;
    this.f = f;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent and no attaching, so the inflated root gets no layout params from a parent.
   */
  @NonNull
  public static PlaybackFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlaybackFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached; the root is attached below only when attachToParent is true.
    View root = inflater.inflate(R.layout.playback_filter, parent, false);
    // parent must be non-null whenever attachToParent is true, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlaybackFilterBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so that a missing view can be named in the exception.
    int id;
    // Lookup order decides which id is reported. With swShowIdle and tvSpeedValue both absent, the
    // exception names swShowIdle.
    missingId: {
      id = R.id.panelToolbar;
      View A = ViewBindings.findChildViewById(rootView, id);
      if (A == null) {
        break missingId;
      }
      // The nested bind runs as soon as panelToolbar is found. Any exception it throws propagates
      // before the switch lookups run.
      ToolbarPanelBinding binding_A = ToolbarPanelBinding.bind(A);

      id = R.id.swNoSpeed;
      SwitchCompat B = ViewBindings.findChildViewById(rootView, id);
      if (B == null) {
        break missingId;
      }

      id = R.id.swShowAlert;
      SwitchCompat C = ViewBindings.findChildViewById(rootView, id);
      if (C == null) {
        break missingId;
      }

      id = R.id.swShowDataPoints;
      SwitchCompat D = ViewBindings.findChildViewById(rootView, id);
      if (D == null) {
        break missingId;
      }

      id = R.id.swShowIdle;
      SwitchCompat E = ViewBindings.findChildViewById(rootView, id);
      if (E == null) {
        break missingId;
      }

      id = R.id.swShowInactive;
      SwitchCompat F = ViewBindings.findChildViewById(rootView, id);
      if (F == null) {
        break missingId;
      }

      id = R.id.swShowLoad;
      SwitchCompat G = ViewBindings.findChildViewById(rootView, id);
      if (G == null) {
        break missingId;
      }

      id = R.id.swShowRoute;
      SwitchCompat H = ViewBindings.findChildViewById(rootView, id);
      if (H == null) {
        break missingId;
      }

      id = R.id.swShowStoppage;
      SwitchCompat I = ViewBindings.findChildViewById(rootView, id);
      if (I == null) {
        break missingId;
      }

      id = R.id.swShowTollInfo;
      SwitchCompat J = ViewBindings.findChildViewById(rootView, id);
      if (J == null) {
        break missingId;
      }

      // The three value texts are checked only after all nine switches, so a missing text is
      // reported only when every switch is present.
      id = R.id.tvIdleValue;
      AppCompatTextView L = ViewBindings.findChildViewById(rootView, id);
      if (L == null) {
        break missingId;
      }

      id = R.id.tvSpeedValue;
      AppCompatTextView M = ViewBindings.findChildViewById(rootView, id);
      if (M == null) {
        break missingId;
      }

      id = R.id.tvStoppageValue;
      AppCompatTextView O = ViewBindings.findChildViewById(rootView, id);
      if (O == null) {
        break missingId;
      }

      id = R.id.viewSelectIdle;
      View V = ViewBindings.findChildViewById(rootView, id);
      if (V == null) {
        break missingId;
      }

      id = R.id.viewSpeed;
      View a0 = ViewBindings.findChildViewById(rootView, id);
      if (a0 == null) {
        break missingId;
      }

      id = R.id.layoutSpeed;
      LinearLayout c = ViewBindings.findChildViewById(rootView, id);
      if (c == null) {
        break missingId;
      }

      id = R.id.layoutLoad;
      LinearLayout d = ViewBindings.findChildViewById(rootView, id);
      if (d == null) {
        break missingId;
      }

      id = R.id.viewStoppage;
      View d0 = ViewBindings.findChildViewById(rootView, id);
      if (d0 == null) {
        break missingId;
      }

      id = R.id.layoutIdle;
      LinearLayout e = ViewBindings.findChildViewById(rootView, id);
      if (e == null) {
        break missingId;
      }

      id = R.id.layoutStoppage;
      LinearLayout f = ViewBindings.findChildViewById(rootView, id);
      if (f == null) {
        break missingId;
      }

      // The argument order must match the constructor's parameter list, where d0 sits between the
      // rows d and e.
      return new PlaybackFilterBinding((LinearLayout) rootView, binding_A, B, C, D, E, F, G, H, I,
          J, L, M, O, V, a0, c, d, d0, e, f);
    }
    // Reached only by a break, with id holding the failed lookup, including panelToolbar when that
    // view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
