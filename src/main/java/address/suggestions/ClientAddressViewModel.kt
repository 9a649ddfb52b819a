/*
 * Holds the dependencies and three event relays that address handlers publish into: the selected
 * address, plus a primary and a secondary stream of flagged addresses. The error handler is passed
 * up to the a1_2 base.
 */
package address.suggestions

import androidx.compose.foundation.layout.a1_2
import relay.EventRelay
import ru.telvoro.core.model.client.ClientManager
import ru.telvoro.rmobile.DadataActions
import ru.telvoro.rmobile.pojo.obj.oneclick.Address
import ru.telvoro.rmobile.pojo.obj.oneclick.FlaggedAddress
import ru.telvoro.rmobile.utils.ErrorHandler
import suggestions.DlAddressSuggestions

class ClientAddressViewModel(
    val dlAddressSuggestions: DlAddressSuggestions,
    val clientManager: ClientManager,
    val dadataActions: DadataActions,
    processingError: ErrorHandler
) : a1_2(processingError) {
    val selectedAddressStream: EventRelay<Address> = EventRelay.create()
    val secondaryFlaggedStream: EventRelay<FlaggedAddress> = EventRelay.create()
    val flaggedAddressStream: EventRelay<FlaggedAddress> = EventRelay.create()
}
