/*
 * Class with no members, whose instance serves as DeepLinkAction's Companion.
 */
package app.screens;

public final class RequisitesCompanion {
}
