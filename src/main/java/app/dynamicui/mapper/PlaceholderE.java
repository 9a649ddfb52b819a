/*
 * Declares an empty final class that has no fields or methods.
 */
package app.dynamicui.mapper;

public final class PlaceholderE {
}
