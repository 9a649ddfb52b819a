/*
 * Opens the auth settings Compose screens at the main route, and can queue the password-change
 * route when the launch intent asks for it.
 */
package ru.telvoro.authsettings.presentation.ui.activity

import android.content.Intent
import routes.AuthSettingsMainRoute
import app.navigation.routes.ChangePasswordRoute
import ru.telvoro.core.view.ComposeActivity

class AuthSettingsActivity : ComposeActivity({ AuthSettingsMainRoute }) {

	override fun onIntentReceived(isRestored: Boolean, intent: Intent?) {
		// A null intent or a missing extra does not compare equal to true, so pendingResult is
		// left as it was.
		if (intent?.getBooleanExtra("ARG_CHANGE_PASSWORD_ON_START", false) == true) {
			pendingResult = ChangePasswordRoute
		}
	}

}
