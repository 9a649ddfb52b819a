/*
 * Class with no members, whose instance serves as HomeTab's Companion.
 */
package app.screens;

public final class TabCompanion {
}
