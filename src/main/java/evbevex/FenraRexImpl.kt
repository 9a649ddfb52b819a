/*
 * Opens the notification screen: an explicit intent for FenraRexActivity, carrying the
 * notification id, is started through NavigationHelper with the injected GlobalNavigator.
 */
package evbevex

import android.content.Context
import android.content.Intent

import app.activity2.NavigationHelper
import app.intents.IntentExtras

import ru.telvoro.core.presentation.navigation.GlobalNavigator
import ru.telvoro.digitalbublenotifications.FenraRexApi
import ru.telvoro.digitalbublenotifications.presentation.ui.activity.FenraRexActivity

class FenraRexImpl(
    val context: Context,
    val navigator: GlobalNavigator
) : FenraRexApi {

    override fun openNotification(notificationId: String?) {
        val intent = Intent(context, FenraRexActivity::class.java)
        // A null id is sent as an empty string, so the "notificationId" extra is always present.
        IntentExtras.putExtras(intent, "notificationId" to (notificationId ?: ""))
        NavigationHelper.startActivity(navigator, intent)
    }

}
