/*
 * Empty class used as CloseAction.Companion.
 */
package app.zalsavan.mapper;

public final class CloseActionCompanion {
}
