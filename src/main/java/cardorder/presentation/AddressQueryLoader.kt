/*
 * Fetches address details for a query and writes them into the card order address state, unless
 * the stored query has changed since the request began.
 */
package cardorder.presentation

import ru.telvoro.cardorder.presentation.model.AddressState
import ru.telvoro.cardorder.presentation.model.CardOrderState

class AddressQueryLoader(
    private val presenter: CardOrderViewModel,
    private val query: String
) {

    suspend fun load() {
        val suggestions = presenter.addressRepository.loadAddressDetails(
            query
        )

        // A response for an outdated query is dropped without touching state.
        if ((presenter.stateData as CardOrderState).addressState.query != query) {
            return
        }
        // A single result becomes the selected address, with text falling back to query when its
        // value is null; zero or several results only replace the suggestion list.
        val addressState: AddressState = if (suggestions.size == 1) {
            (presenter.stateData as CardOrderState).addressState.copy(
                text = suggestions.first().value
                    ?: query,
                selectedAddress = suggestions.first(),
                suggestions = emptyList()
            )
        } else {
            (presenter.stateData as CardOrderState).addressState.copy(
                suggestions = suggestions
            )
        }
        presenter.updateState(
            ChangeAddressState(addressState)
        )
    }

}
