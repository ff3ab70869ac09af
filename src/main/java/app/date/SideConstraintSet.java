package app.date;

import androidx.constraintlayout.widget.ConstraintSet;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;

/**
 * ConstraintSet that can hold a pending target view id.
 */
public final class SideConstraintSet extends ConstraintSet {

    public static final class SideConstraintSetFactory {
        private SideConstraintSetFactory() {}
    }

    public static final SideConstraintSetFactory factory = new SideConstraintSetFactory();

    private Integer targetId;

    /**
     * Returns the stored id and clears it, so a second call gets null.
     */
    public final Integer takeTargetId() {
        Integer current = targetId;
        this.targetId = null;
        return current;
    }

    /**
     * Clears one side constraint of the view. The numbers are ConstraintSet side constants: 3 top,
     * 4 bottom, 6 start, 7 end.
     */
    public final void applyConstraintSide(int viewId, ConstraintSide constraint) {
        Intrinsics.checkNotNullParameter(constraint, "constraint");
        switch (constraint) {
            case TOP:
                clear(viewId, 3);
                return;
            case BOTTOM:
                clear(viewId, 4);
                return;
            case END:
                clear(viewId, 7);
                return;
            case START:
                clear(viewId, 6);
                return;
            default:
                throw new NoWhenBranchMatchedException();
        }
    }

    public final void setTargetId(Integer num) {
        this.targetId = num;
    }
}
