/*
 * Drives the unblock confirmation sheet: a no answer returns to the account list, while a yes
 * launches UnblockSuspendAction through launchCoroutine. That action reads this view model's
 * argumentModel, unblockInteractor and router, so those fields must stay visible within the
 * module. The coroutine is launched with an ErrorConsumer built from this view model and 12.
 * Creating the view model logs the reason-opened analytics event once.
 */
package app.soltavo

import app.auth7.ErrorConsumer
import ru.telvoro.core.infrastructure.Crashlytics
import ru.telvoro.core.mvvm.typed.BaseViewModel
import ru.telvoro.core.mvvm.CoreViewEvent
import ru.telvoro.securebankmoneyblock.domain.interactor.MoneyUnblockInteractor
import ru.telvoro.securebankmoneyblock.infrastructure.WelviTroAmplitudeAnalytics
import ru.telvoro.securebankmoneyblock.presentation.model.bottomunblock.UnblockBottomSheetArgumentModel
import ru.telvoro.securebankmoneyblock.presentation.model.bottomunblock.UnblockBottomSheetEvent
import ru.telvoro.securebankmoneyblock.presentation.model.bottomunblock.UnblockBottomSheetState
import ru.telvoro.securebankmoneyblock.presentation.navigation.Router

class UnblockBottomSheetViewModel(
    internal val argumentModel: UnblockBottomSheetArgumentModel,
    internal val unblockInteractor: MoneyUnblockInteractor,
    internal val crashlytics: Crashlytics,
    internal val router: Router,
    analytics: WelviTroAmplitudeAnalytics
) : BaseViewModel<UnblockBottomSheetState, CoreViewEvent>(UnblockBottomSheetState.initial) {

    init {
        analytics.logReasonOpened()
    }

    /**
     * Property initialisers and init blocks run in declaration order, so this is set right after
     * the analytics call and before any event can be handled.
     */
    private val scopeProvider = ErrorConsumer(this, 12)

    fun handleEvent(viewEvent: UnblockBottomSheetEvent) {
        when (viewEvent) {
            UnblockBottomSheetEvent.OnNoClick -> {
                router.openAccountList()
            }
            UnblockBottomSheetEvent.OnYesClick -> {
                launchCoroutine(
                    scopeProvider,
                    UnblockSuspendAction(this)
                )
            }
        }
    }

    override fun perform(event: CoreViewEvent) {
        handleEvent(event as UnblockBottomSheetEvent)
    }
}
