/*
 * Field-less BaseViewEvent subtype; one static instance is created up front.
 */
package app.fund.tabs;

public final class RetryEvent extends BaseViewEvent {
    public static final RetryEvent instance = new RetryEvent();
}
