/*
 * Holds one fixed int constant, named as an icon resource id.
 */
package app.resids;

public final class IconResIds {
    public static final int pinIcon = 2130968738;
}
