/*
 * Implements the password API by invoking the router factory on each call: dismissing opens the
 * certificate-revoked screen, and a given intent goes to the router as an external intent.
 */
package belbevo

import android.content.Intent
import ru.telvoro.digitalrublepassword.BraviTroPasswordApi
import ru.telvoro.digitalrublepassword.presentation.navigation.Route
import ru.telvoro.digitalrublepassword.presentation.navigation.Router

class BraviTroPasswordApiImpl(
    private val router: () -> Router,
) : BraviTroPasswordApi {

    override fun dismiss() {
        router().navigateTo(Route.CertRevokedScreen)
    }

    override fun handleIntent(targetScreenIntent: Intent) {
        router().openExternalIntent(targetScreenIntent)
    }

}
