/*
 * Binds the snapshot screen layout to typed fields. Both inflate overloads build the view tree and
 * hand its root to bind. bind resolves nine required child views in a fixed order and stores them
 * with the root in an immutable holder. The first lookup that returns null ends the search, and
 * that view's id name goes into a NullPointerException, so an instance exists only when every view
 * was found.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.gpssolutions.traksolution.R;

import welratec.jalsavo.extra.ZoomImageView;

public final class DashCamSnapshotBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  /**
   * A ConstraintLayout Group draws nothing itself; setting its visibility applies to every view it
   * references.
   */
  @NonNull
  public final Group cameraImageGroup;

  @NonNull
  public final AppCompatImageView cameraIcon;

  @NonNull
  public final ZoomImageView snapshotView;

  /**
   * Typed as plain View, so callers get only View methods on it without a cast; secondLine is the
   * same.
   */
  @NonNull
  public final View firstLine;

  @NonNull
  public final View secondLine;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final AppCompatTextView backCameraText;

  @NonNull
  public final AppCompatTextView frontCameraText;

  private DashCamSnapshotBinding(@NonNull ConstraintLayout rootView, @NonNull AppBarLayout appBar,
      @NonNull Group cameraImageGroup, @NonNull AppCompatImageView cameraIcon,
      @NonNull ZoomImageView snapshotView, @NonNull View firstLine, @NonNull View secondLine,
      @NonNull ProgressBar progressBar, @NonNull AppCompatTextView backCameraText,
      @NonNull AppCompatTextView frontCameraText) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.cameraImageGroup = cameraImageGroup;
    this.cameraIcon = cameraIcon;
    this.snapshotView = snapshotView;
    this.firstLine = firstLine;
    this.secondLine = secondLine;
    this.progressBar = progressBar;
    this.backCameraText = backCameraText;
    this.frontCameraText = frontCameraText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DashCamSnapshotBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attachment, so the root gets no parent layout params and the caller
    // must place it, for example with setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DashCamSnapshotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is never attached by the inflater; the branch below adds it only when asked, so a
    // null parent with attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.activity_dash_cam_snapshot, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DashCamSnapshotBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so a missing view can be reported by name.
    int id;
    missingId: {
      // Views are checked in this order, so when several are missing only the first one reached
      // here is named in the exception.
      id = R.id.appBarLayout;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.groupCameraImage;
      Group cameraImageGroup = ViewBindings.findChildViewById(rootView, id);
      if (cameraImageGroup == null) {
        break missingId;
      }

      id = R.id.ivCamera;
      AppCompatImageView cameraIcon = ViewBindings.findChildViewById(rootView, id);
      if (cameraIcon == null) {
        break missingId;
      }

      id = R.id.ivSnapshotCamera;
      ZoomImageView snapshotView = ViewBindings.findChildViewById(rootView, id);
      if (snapshotView == null) {
        break missingId;
      }

      id = R.id.line1;
      View firstLine = ViewBindings.findChildViewById(rootView, id);
      if (firstLine == null) {
        break missingId;
      }

      id = R.id.line2;
      View secondLine = ViewBindings.findChildViewById(rootView, id);
      if (secondLine == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.tvBackCamera;
      AppCompatTextView backCameraText = ViewBindings.findChildViewById(rootView, id);
      if (backCameraText == null) {
        break missingId;
      }

      id = R.id.tvFrontCamera;
      AppCompatTextView frontCameraText = ViewBindings.findChildViewById(rootView, id);
      if (frontCameraText == null) {
        break missingId;
      }

      // Runs only after all nine lookups succeeded; the cast still fails with ClassCastException
      // if the root is not a ConstraintLayout.
      return new DashCamSnapshotBinding((ConstraintLayout) rootView, appBar, cameraImageGroup,
          cameraIcon, snapshotView, firstLine, secondLine, progressBar, backCameraText,
          frontCameraText);
    }
    // Reached only through a break, while id still holds the id whose lookup returned null; for
    // example, if ivCamera is absent, the message ends with that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
