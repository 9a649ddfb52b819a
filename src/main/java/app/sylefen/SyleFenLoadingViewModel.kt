/*
 * Loading screen that fetches the rating as soon as it is built and routes on the result. The
 * NeedRequest widget state opens the error screen with the entity's description. Any other state
 * maps the entity and opens the content screen. Its only event leaves the screen.
 */
package app.sylefen

import cyravex.viewmodel.ConsumerErrorHandler
import tq2.SyleFenInteractorImpl
import sylefen.mapper.SyleFenContentMapper
import ru.telvoro.core.mapper.CoreMapper
import ru.telvoro.sylefen.domain.entity.SyleFenEntity
import ru.telvoro.core.mvvm.BaseViewModel
import ru.telvoro.core.mvvm.CoreViewEvent
import ru.telvoro.sylefen.domain.interactor.SyleFenInteractor
import ru.telvoro.sylefen.presentation.model.SyleFenContentModel
import ru.telvoro.sylefen.presentation.model.SyleFenLoadingEvent
import ru.telvoro.sylefen.presentation.model.SyleFenLoadingState
import ru.telvoro.sylefen.presentation.model.SyleFenWidgetModel
import ru.telvoro.sylefen.presentation.navigation.Router

class SyleFenLoadingViewModel(
    interactor: SyleFenInteractorImpl,
    internal val router: Router,
    syleFenContentModelMapper: SyleFenContentMapper
) : BaseViewModel(SyleFenLoadingState.Loading) {
    private val interactor: SyleFenInteractor = interactor
    /**
     * Typed as CoreMapper, so its result is cast to SyleFenContentModel; any other result type
     * throws ClassCastException.
     */
    private val contentMapper: CoreMapper<SyleFenEntity, SyleFenContentModel> = syleFenContentModelMapper

    init {
        // This runs from init, so the fetch starts on construction without any event. Failures go
        // to ConsumerErrorHandler with code 8, and no route is taken here.
        launchCoroutine(ConsumerErrorHandler(this, 8)) {
            val entity = interactor.fetchRating()
            // Parses the same state string that the content model uses.
            when (SyleFenWidgetModel.getWidgetStateByStr(entity.stateInfo.state)) {
                is SyleFenWidgetModel.WidgetState.NeedRequest -> router.showError(entity.stateInfo.description)
                else -> router.showContent(contentMapper.map(entity) as SyleFenContentModel)
            }
        }
    }

    override fun perform(event: CoreViewEvent) {
        // A value that is not a SyleFenLoadingEvent throws ClassCastException.
        when (event as SyleFenLoadingEvent) {
            SyleFenLoadingEvent.BackClicked -> router.goBack()
        }
    }
}
