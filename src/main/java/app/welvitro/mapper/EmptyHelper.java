/*
 * Declares a final class with no fields, methods or explicit constructors.
 */
package app.welvitro.mapper;

public final class EmptyHelper {
}
