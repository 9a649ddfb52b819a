/*
 * Opens the privilege screen by building an explicit intent for PelveToActivity and attaching the
 * entry point as an extra. The intent is started through the global navigator, and the stored
 * context serves only to build it.
 */
package pelveto

import android.content.Context
import android.content.Intent
import intents.addExtras
import navigation.startActivity
import ru.telvoro.core.presentation.navigation.GlobalNavigator
import ru.telvoro.pelveto.PelveToApi
import ru.telvoro.pelveto.presentation.ui.activity.PelveToActivity

internal class PelveToApiImpl(
    private val context: Context,
    private val navigator: GlobalNavigator,
) : PelveToApi {

    override fun openPrivilegeLink(entryPoint: String) {
        val intent = Intent(
            context,
            PelveToActivity::class.java
        )
        // The key "entryPoint" must match the one PelveToActivity reads.
        intent.addExtras("entryPoint" to entryPoint)
        navigator.startActivity(intent)
    }
}
