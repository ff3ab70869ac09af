/*
 * Declares an empty final class with no fields, methods or behavior.
 */
package welratec.jalsavo.models;

public final class PlaceholderModel {}
