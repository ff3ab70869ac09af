/*
 * Extends ConstraintSet with helpers that clear one side of a view or connect one view's side to
 * another view's side. A single stored Integer, set by setTargetId, acts as a one-shot margin: the
 * next connect call takes and clears it, so later connects get no margin. For example,
 * setTargetId(16) then connectTopToBottom(a, b) leaves a 16-pixel margin, and a following
 * connectBottomToTop(c, d) gets none.
 */
package app.date;

import androidx.constraintlayout.widget.ConstraintSet;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;

public final class SideConstraintSet extends ConstraintSet {

    public static final class SideConstraintSetFactory {
        private SideConstraintSetFactory() {}
    }

    public static final SideConstraintSetFactory factory = new SideConstraintSetFactory();

    private Integer targetId;

    /**
     * Returns the stored value and resets it to null, so each value is handed out once.
     */
    public final Integer takeTargetId() {
        Integer current = targetId;
        this.targetId = null;
        return current;
    }

    /**
     * Clears one side constraint of the view.
     */
    public final void applyConstraintSide(int viewId, ConstraintSide constraint) {
        Intrinsics.checkNotNullParameter(constraint, "constraint");
        // Maps each ConstraintSide to the matching ConstraintSet side constant; only a constant
        // added later without a case would reach the default and throw.
        switch (constraint) {
            case TOP:
                clear(viewId, ConstraintSet.TOP);
                return;
            case BOTTOM:
                clear(viewId, ConstraintSet.BOTTOM);
                return;
            case END:
                clear(viewId, ConstraintSet.END);
                return;
            case START:
                clear(viewId, ConstraintSet.START);
                return;
            default:
                throw new NoWhenBranchMatchedException();
        }
    }

    public final void setTargetId(Integer num) {
        this.targetId = num;
    }

    /**
     * Connects a side of viewId to a side of targetViewId, with the stored margin when one is set
     * (takeTargetId, so only the first connect after setTargetId gets it).
     */
    private void connectSides(int viewId, int side, int targetViewId, int targetSide) {
        Integer margin = takeTargetId();
        if (margin != null) {
            connect(viewId, side, targetViewId, targetSide, margin);
        } else {
            connect(viewId, side, targetViewId, targetSide);
        }
    }

    /**
     * Joins the top of viewId to the bottom of targetViewId, placing the view below the target.
     */
    public final void connectTopToBottom(int viewId, int targetViewId) {
        connectSides(viewId, TOP, targetViewId, BOTTOM);
    }

    /**
     * Joins the bottom of viewId to the top of targetViewId, placing the view above the target.
     */
    public final void connectBottomToTop(int viewId, int targetViewId) {
        connectSides(viewId, BOTTOM, targetViewId, TOP);
    }

    /**
     * Aligns the bottoms of the two views.
     */
    public final void connectBottomToBottom(int viewId, int targetViewId) {
        connectSides(viewId, BOTTOM, targetViewId, BOTTOM);
    }
}
