/*
 * Re-exports the share-URL dialog title string resource id from R.string, read when the class is
 * initialised.
 */
package app.webview;

public abstract class WebViewStrings {
    public static int webview_share_url_dialog_title = R.string.webview_share_url_dialog_title;
}
