/*
 * Stateless BaseEvent subtype; it differs from its siblings only by class.
 */
package app.adapter.item;

public final class SecondEvent extends BaseEvent {
}
