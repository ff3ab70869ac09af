/*
 * Holds one fixed int, set once in a static initializer, as iconResId.
 */
package app.resources2;

public final class IconIds {
    public static final int iconResId;

    static {
        iconResId = 2131232260;
    }
}
