/*
 * Subclasses WebChromeClient without overriding anything, so every callback keeps its default
 * behaviour.
 */
package app.a2dform.ui;

import android.webkit.WebChromeClient;

public final class DisclaimerChromeClient extends WebChromeClient {
}
