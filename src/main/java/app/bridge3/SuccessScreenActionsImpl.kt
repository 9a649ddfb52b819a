/*
 * Handles success screen actions. Showing suspends while the params are passed to the success
 * screen API, and closing reopens the bottom navigation main screen with refresh requested.
 */
package app.bridge3

import ru.telvoro.taldaza.AppActions
import ru.telvoro.bottomnavbar.presentation.model.BottomNavParams
import ru.telvoro.businessmodel.successscreen.SuccessScreenParams

class SuccessScreenActionsImpl : AppActions {

    override suspend fun showSuccessScreen(params: SuccessScreenParams) {
        MediatorImpl.successScreenApi().showSuccessScreen(params)
    }

    override fun close() {
        ActionsRegistry.getBottomNavBarApi().open(BottomNavParams.main(shouldRefresh = true))
    }
}
