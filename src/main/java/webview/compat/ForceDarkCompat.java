/*
 * Sets a WebView's force-dark mode through whichever path is available. The framework WebSettings
 * is used when the platform supports FORCE_DARK, and otherwise the WebView APK's support-library
 * boundary interface. The framework check runs first, so it wins when both are supported; with
 * neither, the call throws UnsupportedOperationException.
 */
package webview.compat;

import android.webkit.WebSettings;

import app.composeutil.ElnoLioHelpers;

import org.chromium.support_lib_boundary.WebSettingsBoundaryInterface;
import org.chromium.support_lib_boundary.WebkitToCompatConverterBoundaryInterface;

import webview.internal.ForceDarkLegacy;
import webview.internal.WebViewFeatures;
import webview.internal.WebkitFactory;

public abstract class ForceDarkCompat {
  public static void setForceDark2(WebSettings webSettings, int forceDark) {
    if (WebViewFeatures.FORCE_DARK.isSupportedByFramework()) {
      ForceDarkLegacy.setForceDark(webSettings, forceDark);
    } else if (WebViewFeatures.FORCE_DARK.isSupportedByWebView()) {
      WebkitToCompatConverterBoundaryInterface webkitToCompatConverter = (WebkitToCompatConverterBoundaryInterface) WebkitFactory.INSTANCE.compatConverter;
      // The WebView's compat converter turns the platform settings into a boundary object, wrapped
      // in a proxy implementing WebSettingsBoundaryInterface.
      WebSettingsBoundaryInterface boundaryInterface = (WebSettingsBoundaryInterface) ElnoLioHelpers.createProxy(WebSettingsBoundaryInterface.class, webkitToCompatConverter.convertSettings(webSettings));
      boundaryInterface.setForceDark(forceDark);
    } else {
      throw new UnsupportedOperationException("This method is not supported by the current version of the framework and the current WebView APK");
    } 
  }
}
