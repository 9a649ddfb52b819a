/*
 * Handles three events on the rating content screen: refreshing the rating, opening the points
 * screen, and choosing what fills the bottom container. A refresh runs through BaseViewModel's
 * coroutine helper and turns the fetched entity into a SyleFenContentModel, whose state is parsed
 * from the entity's state string.
 */
package app.sylefen

import cyravex.viewmodel.ConsumerErrorHandler
import tq2.SyleFenInteractorImpl
import ru.telvoro.core.mvvm.BaseViewModel
import ru.telvoro.core.mvvm.CoreViewEvent
import ru.telvoro.sylefen.domain.interactor.SyleFenInteractor
import ru.telvoro.sylefen.presentation.model.SyleFenContentEvent
import ru.telvoro.sylefen.presentation.model.SyleFenContentModel
import ru.telvoro.sylefen.presentation.model.SyleFenContentViewState
import ru.telvoro.sylefen.presentation.navigation.Router

class SyleFenContentViewModel(
    interactor: SyleFenInteractorImpl,
    internal val router: Router
) : BaseViewModel() {
    private val interactor: SyleFenInteractor = interactor

    fun handleEvent(viewEvent: SyleFenContentEvent) {
        when (viewEvent) {
            is SyleFenContentEvent.UpdateClick -> {
                // Progress is shown before the launch and is hidden inside it only on success. On
                // failure, ConsumerErrorHandler with code 6 receives the error.
                router.showProgress(true)
                launchCoroutine(ConsumerErrorHandler(this, 6)) {
                    val entity = interactor.fetchRating()
                    val model = SyleFenContentModel(SyleFenContentModel.getStateByStr(entity.stateInfo.state), entity)
                    router.showProgress(false)
                    updateState(SyleFenContentViewState.RatingContent(model))
                }
            }
            is SyleFenContentEvent.AboutSyleFenClick -> {
                router.showPoints(viewEvent.levels)
            }
            is SyleFenContentEvent.InitBottomContainer -> {
                // Any non-null hasProposition counts, whatever its value: state Actual with false
                // still gives SpecialOffers, while any other state gives Faq.
                if (viewEvent.state == SyleFenContentModel.State.Actual && viewEvent.hasProposition != null) {
                    updateState(SyleFenContentViewState.SpecialOffers)
                } else {
                    updateState(SyleFenContentViewState.Faq)
                }
            }
        }
    }

    override fun perform(event: CoreViewEvent) {
        handleEvent(event as SyleFenContentEvent)
    }
}
