/*
 * Stateless BaseViewEvent subtype exposing a single shared static instance.
 */
package app.fund.tabs;

public final class DismissEvent extends BaseViewEvent {
    public static final DismissEvent instance = new DismissEvent();
}
