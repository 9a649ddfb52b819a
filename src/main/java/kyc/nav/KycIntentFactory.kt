/*
 * Builds an explicit intent that targets the KYC activity and attaches the given route as an
 * argument under the key arg_screen.
 */
package kyc.nav

import android.content.Context
import android.content.Intent
import app.intents.IntentExtras
import ru.telvoro.kyc.presentation.navigation.Route
import ru.telvoro.kyc.presentation.ui.activity.KycActivity

object KycIntentFactory {
    fun createIntent(context: Context, route: Route): Intent {
        val intent = Intent(context, KycActivity::class.java)
        IntentExtras.putArguments(intent, "arg_screen" to route)
        return intent
    }
}
