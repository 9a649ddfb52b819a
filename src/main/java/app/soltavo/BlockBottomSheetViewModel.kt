/*
 * Handles the two answers of a block bottom sheet: both set the WelviTro event flag and then open
 * the account list, with no turning events off and yes turning them on after first opening the
 * profile. Analytics logBackClick runs once when the view model is created, and generic view
 * events reach handleEvent through perform.
 */
package app.soltavo

import ru.telvoro.core.mvvm.typed.BaseViewModel
import ru.telvoro.core.mvvm.CoreViewEvent
import ru.telvoro.securebankmoneyblock.domain.interactor.WelviTroEventUseCase
import ru.telvoro.securebankmoneyblock.infrastructure.WelviTroAmplitudeAnalytics
import ru.telvoro.securebankmoneyblock.presentation.model.bottomblock.BlockBottomSheetEvent
import ru.telvoro.securebankmoneyblock.presentation.model.bottomblock.BlockBottomSheetState
import ru.telvoro.securebankmoneyblock.presentation.navigation.Router

internal class BlockBottomSheetViewModel(
    private val router: Router,
    private val welviTroEventUseCase: WelviTroEventUseCase,
    analytics: WelviTroAmplitudeAnalytics
) : BaseViewModel<BlockBottomSheetState, CoreViewEvent>(BlockBottomSheetState.initial) {

    init {
        analytics.logBackClick()
    }

    fun handleEvent(viewEvent: BlockBottomSheetEvent) {
        when (viewEvent) {
            BlockBottomSheetEvent.OnNoClick -> {
                welviTroEventUseCase.setEventsEnabled(false)
                router.openAccountList()
            }
            BlockBottomSheetEvent.OnYesClick -> {
                router.openProfile()
                welviTroEventUseCase.setEventsEnabled(true)
                router.openAccountList()
            }
        }
    }

    /**
     * The cast throws ClassCastException if an event of any other type is passed in.
     */
    override fun perform(event: CoreViewEvent) {
        handleEvent(event as BlockBottomSheetEvent)
    }
}
