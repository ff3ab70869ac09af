/*
 * Names the four sides of a view that a constraint can clear.
 */
package app.date;

public enum ConstraintSide {
    TOP,
    BOTTOM,
    START,
    END
}
