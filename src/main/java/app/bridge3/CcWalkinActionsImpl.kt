/*
 * Forwards walk-in start and walk-in view creation to the API of LanvaNexHolder's component, which
 * is looked up again on each call rather than cached.
 */
package app.bridge3

import android.content.Context
import android.view.View
import valsarel.api.LanvaNexHolder
import ru.telvoro.tellarex.CcWalkinActions

class CcWalkinActionsImpl : CcWalkinActions {

    override fun startWalkin(
        lpc: String,
        gpc: String,
        entryPoint: String
    ) {
        val component =
            LanvaNexHolder.instance.component.getApi()
        component.startWalkin(lpc, gpc, entryPoint)
    }

    override fun createWalkinView(context: Context): View {
        return LanvaNexHolder.instance.component.getApi()
            .createWalkinView(context)
    }
}
