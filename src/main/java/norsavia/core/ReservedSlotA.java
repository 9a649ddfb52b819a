/*
 * Declares an empty final class with no fields or methods.
 */
package norsavia.core;

public final class ReservedSlotA {
}
