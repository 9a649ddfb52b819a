/*
 * Holds defaultMode 0; its static block parses two URIs and discards both results.
 */
package webview.compat;

import android.net.Uri;

public abstract class WebViewConstants {
  public static final int defaultMode = 0;
  
  static {
    Uri.parse("*");
    Uri.parse("");
  }
}
