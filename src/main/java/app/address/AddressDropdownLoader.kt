/*
 * Turns dadataRepository suggestions for the typed text into dropdown variants, storing each full
 * entity in addressEntitiesById under the same generated key so a picked variant can be resolved
 * back.
 */
package app.address

import androidx.compose.ui.text.input.TextFieldValue
import collections.StableList
import ru.telvoro.talsara.presentation.model.DropdownVariantModel
import ru.telvoro.talsara.presentation.model.state.ChangeMeetingDetailsState

class AddressDropdownLoader(
    private val viewModel: ChangeMeetingDetailsViewModel,
    private val request: TextFieldValue,
) {
    suspend fun load() {
        // Cleared before the suspend call, so keys from an earlier query cannot resolve and a
        // failed lookup leaves the map empty.
        viewModel.addressEntitiesById.clear()
        val addressDropdownItems = mutableListOf<DropdownVariantModel>()

        viewModel.dadataRepository.suggestAddresses(request.text).forEach { offeredAddress ->
            val offerId = viewModel.idGenerator()
            addressDropdownItems.add(
                DropdownVariantModel(
                    key = offerId,
                    value = offeredAddress.unparsedAddress,
                ),
            )
            viewModel.addressEntitiesById[offerId] = offeredAddress
        }

        // Throws unless the state is Content; a query with no suggestions yields an empty variants
        // list.
        val content = viewModel.stateData as ChangeMeetingDetailsState.Content
        viewModel.stateData = content.copy(
            addressField = content.addressField.copy(variants = StableList(addressDropdownItems)),
        )
    }
}
