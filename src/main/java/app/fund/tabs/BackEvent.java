/*
 * Field-less BaseViewEvent subtype offered through one prebuilt static instance.
 */
package app.fund.tabs;

public final class BackEvent extends BaseViewEvent {
    public static final BackEvent instance = new BackEvent();
}
