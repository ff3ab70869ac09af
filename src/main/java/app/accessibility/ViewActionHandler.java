package app.accessibility;

import android.os.Bundle;
import android.view.View;

/**
 * A handler that can perform actions on a <code>View</code>.
 */
public interface ViewActionHandler {
  /**
   * Perform the action represented by the specified {@link ActionArguments}
   * <code>arguments</code> on the input {@link View} <code>v</code>.
   *
   * @param v The view to perform action on.
   * @param arguments A description of the action to perform.
   */
  boolean performAction(View v, ViewActionHandler.ActionArguments arguments);

  /**
   * Description of an action request.
   */
  abstract class ActionArguments {
    Bundle bundle;

    public void setBundle(Bundle bundle) {
      this.bundle = bundle;
    }
  }

  final class DismissAction extends ActionArguments {
  }

  final class CollapseAction extends ActionArguments {}

  final class ExpandAction extends ActionArguments {
  }

  final class ClickAction extends ActionArguments {
  }

  final class FocusAction extends ActionArguments {
  }

  final class ScrollBackwardAction extends ActionArguments {
  }

  final class ScrollForwardAction extends ActionArguments {
  }
}
