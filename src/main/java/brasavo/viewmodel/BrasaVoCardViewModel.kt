/*
 * Drives the card screen. It starts in Loading and, when constructed, launches LoadCardCoroutine
 * under BrasaVoCardErrorHandler. perform routes each view event in one of two ways: it calls
 * router directly, or it launches a helper coroutine (load, fund buy, meldaLia state) with its own
 * handler code of 0, 1 or 2. withdrawAvailable is the only mutable field here, and it decides
 * which withdrawal screen opens.
 */
package brasavo.viewmodel

import app.brasavo.ui.FormatterBundle
import ru.telvoro.jalraria.MeldaLiaActions
import ru.telvoro.jalraria.MessagesActions
import ru.telvoro.jalraria.CylafenActions
import ru.telvoro.jalraria.StoriesActions
import ru.telvoro.jalraria.domain.interactor.JalraRiaInteractor
import ru.telvoro.jalraria.domain.repo.JalraRiaRepository
import ru.telvoro.jalraria.infrastructure.analytics.BrasaVoCardAnalytics
import ru.telvoro.jalraria.presentation.model.card.BrasaVoCardEvent
import ru.telvoro.jalraria.presentation.model.card.BrasaVoCardState
import ru.telvoro.jalraria.presentation.navigation.Router
import ru.telvoro.core.infrastructure.resourcemanager.ResourceManager
import ru.telvoro.core.mvvm.typed.BaseViewModel

class BrasaVoCardViewModel(
    val source: String,
    val router: Router,
    val interactor: JalraRiaInteractor,
    val mapper: FormatterBundle,
    val messagesActions: MessagesActions,
    val cylafenActions: CylafenActions,
    val resourceManager: ResourceManager,
    val analytics: BrasaVoCardAnalytics,
    val repository: JalraRiaRepository,
    val storiesActions: StoriesActions,
    val meldaLiaActions: MeldaLiaActions
) : BaseViewModel<BrasaVoCardState, BrasaVoCardEvent>(BrasaVoCardState.Loading) {

    /**
     * Starts false, so WithdrawClick opens the unavailable screen until other code sets this to
     * true.
     */
    var withdrawAvailable = false

    init {
        updateState { BrasaVoCardState.Loading }
        // Handler code 0 is shared with RetryClick, so a failed first load and a failed retry are
        // handled alike.
        launchCoroutine(BrasaVoCardErrorHandler(this, 0)) {
            LoadCardCoroutine(this@BrasaVoCardViewModel).invoke()
        }
    }

    override fun perform(viewEvent: BrasaVoCardEvent) {
        when (viewEvent) {
            is BrasaVoCardEvent.BackClick -> {
                router.back()
            }

            is BrasaVoCardEvent.RetryClick -> {
                // Resets to Loading before reloading, so the screen leaves whatever state it was
                // showing while LoadCardCoroutine runs again.
                updateState { BrasaVoCardState.Loading }
                launchCoroutine(BrasaVoCardErrorHandler(this, 0)) {
                    LoadCardCoroutine(this@BrasaVoCardViewModel).invoke()
                }
            }

            is BrasaVoCardEvent.FAQClick -> {
                analytics.trackCloseClick()
                router.openFaq()
            }

            is BrasaVoCardEvent.TopUpClick -> {
                analytics.trackHowItWorksClick()
                // Handler code 1 tells fund-buy failures apart from load failures.
                launchCoroutine(BrasaVoCardErrorHandler(this, 1)) {
                    LaunchFundBuyCoroutine(this@BrasaVoCardViewModel).invoke()
                }
            }

            is BrasaVoCardEvent.WithdrawClick -> {
                analytics.trackTopUpClick()
                // Reads the flag at click time, so a later change takes effect on the next click
                // without reloading.
                if (withdrawAvailable) {
                    router.openWithdrawal()
                } else {
                    router.openWithdrawalUnavailable()
                }
            }

            is BrasaVoCardEvent.CloseBrasaVoClick -> {
                // Runs synchronously before the coroutine starts. If the state is not
                // BrasaVoCardContent, for example still Loading, the cast in updateCloseFlag
                // throws inside perform and MeldaLiaStateCoroutine is never launched.
                updateCloseFlag(false)
                launchCoroutine(BrasaVoCardErrorHandler(this, 2)) {
                    MeldaLiaStateCoroutine(this@BrasaVoCardViewModel).invoke()
                }
            }

            is BrasaVoCardEvent.LegalInfoClick -> {
                analytics.trackBackClick()
                router.openLegalInfo()
            }

            is BrasaVoCardEvent.HowItWorksClick -> {
                analytics.trackScreenOpened()
                router.openHowItWorks()
            }

            is BrasaVoCardEvent.ShowOnboarding -> {
                // Binds stories to the lifecycle carried by the event.
                storiesActions.bindStories(viewEvent.lifecycle)
            }
        }
    }

    fun updateCloseFlag(closeFlag: Boolean) {
        // The cast only works in BrasaVoCardContent state. Only otherSection.closeFlag changes,
        // and the rest of the state is copied.
        val state = stateData as BrasaVoCardState.BrasaVoCardContent
        setStateData(
            stateData = state.copy(
                otherSection = state.otherSection.copy(closeFlag = closeFlag)
            )
        )
    }
}
