/*
 * Holds one fixed int constant, named as a string resource id.
 */
package app.resids;

public final class StringResIds {
    public static final int titleString = 2132017432;
}
