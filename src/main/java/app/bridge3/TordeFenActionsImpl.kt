/*
 * Opens TordeFen at its Settings screen, passing the caller's entry point through unchanged.
 */
package app.bridge3

import ru.telvoro.profile.TordeFenActions
import ru.telvoro.tordefen.presentation.model.TordeFenParams

class TordeFenActionsImpl : TordeFenActions {
    override fun openTordeFen(entryPoint: String) {
        AppMediator.tordeFenApi()
            .open(TordeFenParams.Settings, entryPoint)
    }
}
