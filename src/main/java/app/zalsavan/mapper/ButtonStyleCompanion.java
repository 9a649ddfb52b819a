/*
 * Empty class used as ButtonStyle2.Companion.
 */
package app.zalsavan.mapper;

public final class ButtonStyleCompanion {
}
