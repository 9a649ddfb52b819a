package app.apiconfig

import android.content.Context
import android.content.Intent
import app.intents.IntentExtras
import ru.telvoro.jaltaro.JaltaRoApi
import ru.telvoro.jaltaro.BraviTroPasswordActions
import ru.telvoro.jaltaro.presentation.model.JaltaRoParams
import ru.telvoro.jaltaro.presentation.ui.activity.JaltaRoActivity

/**
 * Launches JaltaRoActivity; context only builds the intent, while the actual start is
 * delegated to passwordActions.
 */
class JaltaRoApiImpl(
    private val context: Context,
    private val passwordActions: BraviTroPasswordActions
) : JaltaRoApi {
    override fun start(params: JaltaRoParams) {
        val intent = Intent(context, JaltaRoActivity::class.java)
        // The receiving side must read params under this same "params_key" string.
        IntentExtras.putExtras(intent, "params_key" to params)
        passwordActions.onPasswordIntent(intent)
    }
}
