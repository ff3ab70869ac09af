/*
 * Holds two fixed int constants, named as colour resource ids.
 */
package app.resids;

public final class ColorResIds {
    public static final int dimensionValue = 2131099723;
    public static final int highlightColor = 2131099722;
}
