/*
 * BaseViewEvent subtype with no state; its static instance is shared.
 */
package app.fund.tabs;

public final class DetailsEvent2 extends BaseViewEvent {
    public static final DetailsEvent2 instance = new DetailsEvent2();
}
