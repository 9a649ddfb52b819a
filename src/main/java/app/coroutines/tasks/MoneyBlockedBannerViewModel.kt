/*
 * Decides once, at creation, whether the banner shows its hard-block state. It does so only when
 * the config is already loaded and the repository's block state has a hard check; otherwise the
 * initial state stays. Any event opens the hard-block screen.
 */
package app.coroutines.tasks

import ru.telvoro.core.mvvm.typed.BaseViewModel
import ru.telvoro.core.mvvm.CoreViewEvent
import ru.telvoro.securebankmoneyblock.ConfigActions
import ru.telvoro.securebankmoneyblock.domain.repo.WelviTroRepository
import ru.telvoro.securebankmoneyblock.presentation.model.blockwidget.MoneyBlockedBannerEvent
import ru.telvoro.securebankmoneyblock.presentation.model.blockwidget.MoneyBlockedBannerState
import ru.telvoro.securebankmoneyblock.presentation.navigation.Router

class MoneyBlockedBannerViewModel(
    private val router: Router,
    private val welviTroRepository: WelviTroRepository,
    private val configActions: ConfigActions
) : BaseViewModel<MoneyBlockedBannerState, CoreViewEvent>(MoneyBlockedBannerState.initial) {
    override fun perform(event: CoreViewEvent) {
        event as MoneyBlockedBannerEvent
        router.openHardBlock()
    }

    init {
        if (configActions.isConfigLoaded()) {
            val blockState = welviTroRepository.getBlockState()
            // A null check object counts as not hard, because null == true is false.
            if (blockState.welviTroCheck?.isHard == true) {
                updateState(MoneyBlockedBannerState.hard)
            }
        }
    }

}
