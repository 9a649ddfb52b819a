/*
 * Declares an empty abstract base type with no state or members.
 */
package app.ui.base;

public abstract class AbstractUiBase {
}
