/*
 * Adds no members, so it behaves exactly as SupportBase on construction.
 */
package app.support;

public final class SupportAlternate extends SupportBase {
}
