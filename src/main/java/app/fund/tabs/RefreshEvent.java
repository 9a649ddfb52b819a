/*
 * BaseViewEvent subtype without fields, reachable through its static instance.
 */
package app.fund.tabs;

public final class RefreshEvent extends BaseViewEvent {
    public static final RefreshEvent instance = new RefreshEvent();
}
