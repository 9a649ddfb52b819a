/*
 * Adapts the TordeFen API to the main-screen actions. Status is wrapped in a FlowWrapper, and
 * activation opens the feature with Activate params. When the settings are disabled, loading
 * short-circuits to a fixed result.
 */
package app.bridge3

import flows.FlowFactory
import kotlinx.coroutines.flow.Flow
import gartero.ui.util.ResultHolder
import ru.telvoro.businessmodel.tordefen.TordeFenStatus
import ru.telvoro.mainv2.TordeFenActions
import ru.telvoro.tordefen.presentation.model.TordeFenParams

class TordeFenActionsImpl2 : TordeFenActions {

    override fun statusFlow(): FlowWrapper {
        val flow: Flow<*> = AppMediator.tordeFenApi().observeStatus()
        return FlowWrapper(flow, 13)
    }

    override fun activate(entryPoint: String) {
        AppMediator.tordeFenApi().open(TordeFenParams.Activate, entryPoint)
    }

    override suspend fun loadStatus(): Any? {
        val isSettingsDisabled = !AccountNavigator.tordeFenSettings().isEnabled()
        // With the settings off, the repository is never called. Callers get a read-only flow
        // holding one successful NEVER_CONNECTED result, not a bare status.
        if (isSettingsDisabled) {
            return FlowFactory.readOnly(
                FlowFactory.mutable(ResultHolder(Result.success(TordeFenStatus.NEVER_CONNECTED)))
            )
        }
        return RepeatStore.tordeFenRepository().loadStatus()
    }
}
