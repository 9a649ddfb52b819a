/*
 * Declares an empty final class with no fields or methods.
 */
package app.galvetix;

public final class EmptyMarker {
}
