/*
 * When created, picks the hard or default target screen based on whether the block interactor
 * reports a hard block. It then opens that screen directly if the config is already loaded, or
 * through the splash if not. The separate first lambda given to launchCoroutine opens the splash
 * with the default screen. Events are only cast and otherwise ignored.
 */
package app.coroutines.tasks

import ru.telvoro.core.mvvm.typed.BaseViewModel
import ru.telvoro.core.mvvm.CoreViewEvent
import ru.telvoro.securebankmoneyblock.ConfigActions
import ru.telvoro.securebankmoneyblock.domain.interactor.WelviTroInteractor
import ru.telvoro.securebankmoneyblock.presentation.model.deeplinkentry.DeeplinkEntryEvent
import ru.telvoro.securebankmoneyblock.presentation.model.deeplinkentry.DeeplinkEntryState
import ru.telvoro.securebankmoneyblock.presentation.navigation.Router

class DeeplinkEntryViewModel(
    private val blockInteractor: WelviTroInteractor,
    private val configActions: ConfigActions,
    internal val router: Router
) : BaseViewModel<DeeplinkEntryState, CoreViewEvent>(DeeplinkEntryState.initial) {
    override fun perform(event: CoreViewEvent) {
        event as DeeplinkEntryEvent
    }

    init {
        launchCoroutine({ router.openWelviTroSplash(WelviTroTargetScreen.DEFAULT) }) {
            val targetScreen =
                if (blockInteractor.isHardBlock()) WelviTroTargetScreen.HARD else WelviTroTargetScreen.DEFAULT
            if (configActions.isConfigLoaded()) {
                router.openWelviTro(targetScreen)
            } else {
                router.openWelviTroSplash(targetScreen)
            }
        }
    }
}
