/*
 * Common parent of the six event types in this package; equality comes from ClassEqualityItemType.
 */
package app.adapter.item;

public abstract class BaseEvent extends ClassEqualityItemType {
}
