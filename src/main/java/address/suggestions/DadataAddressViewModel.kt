/*
 * Pairs a DadataActions dependency with relays for search queries, suggestion lists and a state
 * value, and passes the error handler to the a1_2 base.
 */
package address.suggestions

import androidx.compose.foundation.layout.a1_2
import relay.EventRelay
import relay.StateRelay
import ru.telvoro.rmobile.DadataActions
import ru.telvoro.rmobile.utils.ErrorHandler

class DadataAddressViewModel(
    val dadataActions: DadataActions,
    processingError: ErrorHandler
) : a1_2(processingError) {
    val queryStream: EventRelay<String> = EventRelay.create()
    val suggestionsStream: EventRelay<List<Any?>> = EventRelay.create()
    val stateRelay: StateRelay<Any> = StateRelay.create()
}
