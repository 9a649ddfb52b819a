/*
 * Remembers the last default locale. On API 33 or later, a change since the previous refresh first
 * triggers two AppFlowHandler flow calls.
 */
package app.teams

import android.os.Build
import app.bridge3.AppFlowHandler
import app.bridge.ServiceLocator
import java.util.Locale

class LocaleHolder {

  var locale: Locale = Locale.getDefault()
    private set

  fun refreshLocale() {
    if (Build.VERSION.SDK_INT >= 33 && locale != Locale.getDefault()) {
      // Touches the companion so that its class is initialized
      ServiceLocator.Companion.javaClass
      AppFlowHandler.getInstance().openProductOrder()
      AppFlowHandler.getInstance().onWelcomeStart()
    }
    // Stored after the comparison so that the next refresh compares against it.
    locale = Locale.getDefault()
  }
}
