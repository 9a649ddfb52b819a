/*
 * Stateless BaseViewEvent subtype whose static instance serves as shared value.
 */
package app.fund.tabs;

public final class SubmitEvent extends BaseViewEvent {
    public static final SubmitEvent instance = new SubmitEvent();
}
