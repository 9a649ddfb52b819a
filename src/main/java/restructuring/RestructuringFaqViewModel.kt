/*
 * Loads the FAQ for the given flow and product from the repository, maps it to a screen model and
 * shows it as state. The state starts at Loading and becomes Content on success or Error when the
 * fetch or the mapping throws. Retry runs the same load again. Item clicks rebuild Content with
 * one entry toggled. Back and full-info clicks only navigate.
 */
package restructuring

import app.restructuring.faq.RestructuringFaqMapper
import collections.WrappedList
import ru.telvoro.core.mvvm.typed.BaseViewModel
import ru.telvoro.elvaria.ConfigActions
import ru.telvoro.elvaria.domain.repo.RestructuringRepository
import ru.telvoro.elvaria.presentation.model.RestructuringFaqEvent
import ru.telvoro.elvaria.presentation.model.RestructuringFaqState
import ru.telvoro.elvaria.presentation.navigation.Router

class RestructuringFaqViewModel(
    val flowId: String?,
    val productId: String?,
    val repository: RestructuringRepository,
    private val faqMapper: RestructuringFaqMapper,
    private val router: Router,
    val configActions: ConfigActions,
) : BaseViewModel<RestructuringFaqState, RestructuringFaqEvent>(initialState = RestructuringFaqState.Loading) {

    init {
        updateState(newState = RestructuringFaqState.Loading)
        // Any exception from getFaq or from the mapper is passed to exceptionConsumer, which
        // switches the screen to Error; RetryClicked is the way back out of that state.
        launchCoroutine(exceptionConsumer = { updateState(RestructuringFaqState.Error) }) {
            val faq = repository.getFaq(flowId = flowId, productId = productId)
            updateState(RestructuringFaqState.Content(model = faqMapper.map(faq)))
        }
    }

    override fun perform(event: RestructuringFaqEvent) = when (event) {
        is RestructuringFaqEvent.BackClicked -> onBackClicked()
        is RestructuringFaqEvent.ExpandableItemClicked -> onItemClicked(index = event.index)
        is RestructuringFaqEvent.RetryClicked -> onRetryClicked()
        is RestructuringFaqEvent.FullInfoClicked -> onFullInfoClicked(url = event.url)
    }

    private fun onBackClicked() {
        router.openRestructuringStart()
    }

    private fun onFullInfoClicked(url: String) {
        router.openFaq(url)
    }

    private fun onRetryClicked() {
        // Going back to Loading first takes the screen out of Error while the repeated request
        // runs.
        updateState(RestructuringFaqState.Loading)
        launchCoroutine(
            exceptionConsumer = { updateState(RestructuringFaqState.Error) }
        ) {
            val faq = repository.getFaq(flowId = flowId, productId = productId)
            updateState(RestructuringFaqState.Content(model = faqMapper.map(faq)))
        }
    }

    /**
     * A click that arrives while the state is Loading or Error is ignored. An index outside the
     * items list makes the list access throw IndexOutOfBoundsException.
     */
    private fun onItemClicked(index: Int) {
        val state = stateData
        if (state is RestructuringFaqState.Content) {
            // The model's list is copied and then replaced, never changed in place. For example,
            // clicking index 2 while it is collapsed produces a new Content in which only item 2
            // has isExpanded true.
            val updatedItems = state.model.items.toMutableList()
            val updatedItem = updatedItems[index].run { copy(isExpanded = isExpanded.not()) }
            updatedItems[index] = updatedItem
            updateState(RestructuringFaqState.Content(model = state.model.copy(items = WrappedList(updatedItems))))
        }
    }
}
