/*
 * A view model for an operation result screen. It starts loading when created and then maps the
 * two screen events to Router navigation. The primary button reads its action from the current
 * Content state, so a click before content is loaded does nothing. The card-close action uses the
 * blocked cards from the arguments, and the reissue action uses the card held in state.
 */
package app.async.work

import sybeza.bottomsheet.ViewModelErrorConsumer
import ru.telvoro.businessmodel.card.Card
import ru.telvoro.garronia.domain.entity.CardInfoEntity
import ru.telvoro.garronia.infrastructure.analytics.CardOperationAnalyticTracker
import ru.telvoro.garronia.presentation.mapper.ResultModelMapper
import ru.telvoro.garronia.presentation.model.result.ResultArgumentModel
import ru.telvoro.garronia.presentation.model.result.ResultEvent
import ru.telvoro.garronia.presentation.model.result.ResultModel.Action
import ru.telvoro.garronia.presentation.model.result.ResultState
import ru.telvoro.garronia.presentation.navigation.Router
import ru.telvoro.core.mvvm.typed.BaseViewModel
import ru.telvoro.core.mvvm.CoreViewEvent

class ResultViewModel(
    val argumentModel: ResultArgumentModel,
    val resultModelMapper: ResultModelMapper,
    val router: Router,
    val analyticTracker: CardOperationAnalyticTracker
) : BaseViewModel<ResultState, CoreViewEvent>() {

    init {
        // Loading begins in init, as soon as the view model is built. Failures go to the
        // ViewModelErrorConsumer passed here.
        launchCoroutine(
            ViewModelErrorConsumer(this, 5)
        ) { ResultLoadCoroutine(viewModel = this@ResultViewModel).load() }
    }

    fun handleEvent(viewEvent: ResultEvent) {
        when (viewEvent) {
            ResultEvent.PrimaryButtonClick -> {
                (stateData as? ResultState.Content)
                    ?.model
                    ?.primaryButtonAction
                    ?.let { action ->
                        when (action) {
                            Action.CALL_TO_BANK -> router::openSupport
                            Action.CARD_CLOSE -> ::showCardInfo
                            Action.SHOW_CARDS_TO_REISSUE -> router::openCardList
                            Action.EXIT -> router::openCodeWord
                            Action.OPEN_CARD -> router::openHome
                            Action.REISSUE_CARD -> ::openIssueCard
                        }
                    }
                    ?.invoke()
            }
            ResultEvent.BackClick -> router.openCodeWord()
        }
    }

    private fun showCardInfo() {
        // Only the first blocked card is used. An empty list leads to no navigation.
        val activeCard: CardInfoEntity? = argumentModel
            .blockedCards
            .firstOrNull()

        if (activeCard != null) {
            router.showCardInfo(activeCard)
        }
    }

    private fun openIssueCard() {
        val card: Card? = (stateData as? ResultState.Content)?.model?.cardToReissue
        if (card == null) {
            router.showGenericError()
        } else {
            router.openCard(card)
        }
    }

    override fun perform(event: CoreViewEvent) {
        // Unchecked cast: a CoreViewEvent that is not a ResultEvent throws ClassCastException.
        handleEvent(event as ResultEvent)
    }
}
