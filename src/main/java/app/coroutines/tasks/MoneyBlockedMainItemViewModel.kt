/*
 * Handles every main-item event the same way: it logs the click to analytics, then opens the
 * details screen, and the state is not changed here.
 */
package app.coroutines.tasks

import ru.telvoro.core.mvvm.typed.BaseViewModel
import ru.telvoro.core.mvvm.CoreViewEvent
import ru.telvoro.securebankmoneyblock.infrastructure.WelviTroAmplitudeAnalytics
import ru.telvoro.securebankmoneyblock.presentation.model.blockmainitem.MoneyBlockedMainItemEvent
import ru.telvoro.securebankmoneyblock.presentation.model.blockmainitem.MoneyBlockedMainItemState
import ru.telvoro.securebankmoneyblock.presentation.navigation.Router

class MoneyBlockedMainItemViewModel(
    internal val analytics: WelviTroAmplitudeAnalytics,
    private val router: Router
) : BaseViewModel<MoneyBlockedMainItemState, CoreViewEvent>(MoneyBlockedMainItemState.initial) {
    override fun perform(event: CoreViewEvent) {
        // An event of another type fails this cast before analytics or navigation run.
        event as MoneyBlockedMainItemEvent
        analytics.onMainItemClick()
        router.openWelviTroDetails()
    }
}
