/*
 * Declares a final class with no members beyond its implicit constructor.
 */
package app.zennelio.details;

public final class EmptyHolder {}
