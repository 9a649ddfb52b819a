/*
 * Final class with no members beyond the implicit default constructor.
 */
package app.placeholder;

public final class EmptyHolder {}
