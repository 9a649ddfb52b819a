/*
 * Empty companion type that FundTab exposes; it declares no members.
 */
package garrono;

public final class TabCompanion {
}
