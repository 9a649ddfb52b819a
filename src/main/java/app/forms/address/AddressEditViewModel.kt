/*
 * Turns edited address text into address suggestions: perform pushes each AddressEditedEvent value
 * into queryFlow, and the collector started in init searches and publishes the result as view
 * state for as long as viewModelScope lives.
 */
package app.forms.address

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import ru.telvoro.torretec.DadataActions
import ru.telvoro.torretec.presentation.model.AddressEditedEvent
import ru.telvoro.torretec.presentation.model.SuggestionModel
import ru.telvoro.torretec.presentation.model.SuggestionsState
import ru.telvoro.core.mvvm.BaseViewModel
import ru.telvoro.core.mvvm.CoreViewEvent

class AddressEditViewModel(
    internal val dadataActions: DadataActions
) : BaseViewModel() {

    /**
     * Created with no replay, so a value emitted while no collector is subscribed is dropped
     * rather than kept for a later one.
     */
    private val queryFlow = MutableSharedFlow<String>()

    init {
        // Debounced query -> address suggestions; any failure switches the state to error
        queryFlow
            .debounce(400L)
            .map { query -> dadataActions.search(query) }
            .onEach { addresses ->
                updateState(SuggestionsState.SuggestionsListState(addresses.map { SuggestionModel(it.toString(), it) }))
            }
            .catch {
                updateState(SuggestionsState.SuggestionsErrorState)
            }
            .launchIn(viewModelScope)
    }

    override fun perform(viewEvent: CoreViewEvent) {
        // Any event other than AddressEditedEvent fails this cast with a ClassCastException.
        val event = viewEvent as AddressEditedEvent
        launchCoroutine {
            // emit is suspending, which is why it runs inside launchCoroutine rather than directly
            // in perform.
            queryFlow.emit(event.currentValue)
        }
    }
}
