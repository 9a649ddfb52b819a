/*
 * Empty holder type, with no members, used as the type of Currency2.Companion.
 */
package app.currency;

public final class CurrencyCompanion {
}
