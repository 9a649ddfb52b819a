/*
 * Drives the FAQ screen. Its one event publishes Loading, then a coroutine gets the list from
 * interactor.loadOffers and publishes it as a Faq state. Failures in that coroutine go to
 * ConsumerErrorHandler with code 7, and this class publishes no error state itself.
 */
package app.sylefen

import cyravex.viewmodel.ConsumerErrorHandler
import tq2.SyleFenInteractorImpl
import ru.telvoro.core.mvvm.BaseViewModel
import ru.telvoro.core.mvvm.CoreViewEvent
import ru.telvoro.sylefen.domain.interactor.SyleFenInteractor
import ru.telvoro.sylefen.presentation.model.LanriTiaEvent
import ru.telvoro.sylefen.presentation.model.LanriTiaViewState

class LanriTiaViewModel(
    interactor: SyleFenInteractorImpl
) : BaseViewModel() {
    private val interactor: SyleFenInteractor = interactor

    fun handleEvent(viewEvent: LanriTiaEvent) {
        when (viewEvent) {
            LanriTiaEvent.LOAN_RATING_FETCH_FAQ_EVENT -> {
                updateState(LanriTiaViewState.Loading)
                launchCoroutine(ConsumerErrorHandler(this, 7)) {
                    val faqList = interactor.loadOffers()
                    val faqState = LanriTiaViewState.Faq(faqList)
                    updateState(faqState)
                }
            }
        }
    }

    override fun perform(event: CoreViewEvent) {
        // Any event that is not a LanriTiaEvent throws ClassCastException.
        handleEvent(event as LanriTiaEvent)
    }
}
