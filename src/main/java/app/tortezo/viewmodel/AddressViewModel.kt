/*
 * Drives an address-entry screen. The constructor seeds a list of suggested addresses from the
 * client's registration and actual addresses. perform turns each screen event into state changes
 * or into coroutines launched under errorHandler. Typing updates the address text and starts a
 * search, picking a variant sets the chosen entity from addressEntities, and picking a suggestion
 * marks it selected and copies its address. Confirm proceeds only when the address has a known
 * house or equals the selected suggestion, and it stores the address in torteZoDataStorage before
 * starting the next action.
 */
package app.tortezo.viewmodel

import app.card.switchmap.ReissueInteractorImpl
import app.tortezo.di.StringIds
import app.tortezo.events.AddressInputChangedEvent
import app.tortezo.events.BackClickedEvent
import app.tortezo.events.ConfirmClickedEvent
import app.tortezo.events.SuggestAddressClicked
import app.tortezo.events.VariantClickedEvent
import app.connectivity.ActionsAdapter
import broker.ErrorLogConsumer
import checks.handlers.ScreenErrorHandler
import tortezo.navigation.CardNameTypeHandler
import tortezo.state.ChooseAddressState2
import tortezo.state.SuggestAddressModel
import ru.telvoro.tortezo.data.datastorage.TorteZoDataStorage
import ru.telvoro.tortezo.domain.entity.FormAddressEntity
import ru.telvoro.tortezo.domain.repo.DadataRepository
import ru.telvoro.tortezo.presentation.event.ChooseAddressEvent
import ru.telvoro.tortezo.presentation.navigation.Router
import ru.telvoro.core.infrastructure.resourcemanager.ResourceManager
import ru.telvoro.core.model.client.ClientManager
import ru.telvoro.core.mvvm.typed.BaseViewModel

class AddressViewModel(
    val daDataRepository: DadataRepository,
    val router: Router,
    clientManager: ClientManager,
    val resourceManager: ResourceManager,
    val torteZoDataStorage: TorteZoDataStorage,
    val reissueInteractor: ReissueInteractorImpl,
    val analyticsEventHandler: ActionsAdapter,
    val dateSlotsNavigationHandler: CardNameTypeHandler
) : BaseViewModel<ChooseAddressState2, ChooseAddressEvent>(
    ChooseAddressState2("", emptyList(), null, emptyList(), null, false)
) {

    /**
     * Becomes true on the first input change and is never set back to false here.
     */
    var addressEdited = false

    /**
     * Maps a variant id to its entity. perform reads it on a variant click and empties it right
     * after, so any later variant click is ignored until entries are put back. LinkedHashMap keeps
     * insertion order.
     */
    val addressEntities = LinkedHashMap<String, FormAddressEntity>()

    val errorHandler = ScreenErrorHandler(this, 29)

    /**
     * Builds at most two suggestions, all unselected. The registration address gets a title from
     * resources. The actual address is titled with itself and added only when it is non-empty and
     * differs from the registration address. For example, registration "A" with actual "A" gives
     * one entry, actual "B" gives two, and both empty gives none.
     */
    init {
        val initErrorHandler = ErrorLogConsumer(5)
        val addresses = mutableListOf<SuggestAddressModel>()
        val regAddress = clientManager.address
        val currentAddress = clientManager.actualAddress
        if (regAddress.isNotEmpty()) {
            val regTitle = resourceManager.getString(
                StringIds.tortezo_registration_address
            )
            addresses.add(SuggestAddressModel(regTitle, regAddress, false))
        }
        if (currentAddress.isNotEmpty() && currentAddress != regAddress) {
            addresses.add(SuggestAddressModel(currentAddress, currentAddress, false))
        }
        updateState { copy(suggestAddressList = addresses) }
        // Starts only after the suggestions are in state, and uses its own ErrorLogConsumer rather
        // than errorHandler.
        launchCoroutine(initErrorHandler) { AddressScreenAction(this@AddressViewModel, 0) }
    }

    override fun perform(viewEvent: ChooseAddressEvent) {
        when (viewEvent) {
            is AddressInputChangedEvent -> {
                val input = viewEvent.input
                if (!addressEdited) addressEdited = true
                // Any input event clears a shown error, even when the text is unchanged.
                updateState { copy(errorStringId = null) }

                // Input equal to the current address changes nothing further, so writing the same
                // text back does not start another search.
                if (input != stateData.address) {
                    // A non-empty new input starts a search on every change. An emptied field
                    // clears the variants instead of searching.
                    if (input.isNotEmpty()) {
                        if (input.isNotEmpty()) {
                            launchCoroutine(errorHandler) { SearchAddressAction(this@AddressViewModel, input) }
                        }
                    } else {
                        updateState { copy(variants = emptyList()) }
                    }
                    // The address is stored after the search is launched, and every real change
                    // resets the button loading flag.
                    updateState { copy(address = input, isButtonLoading = false) }
                }
            }

            is VariantClickedEvent -> {
                // An id absent from the map ends handling with no state change.
                val entity = addressEntities[viewEvent.variant.id] ?: return
                addressEntities.clear()
                if (stateData.errorStringId != null) {
                    updateState { copy(errorStringId = null) }
                }
                // The entity's address replaces the typed text, so the next input event compares
                // against this value.
                updateState { copy(chosenEntity = entity, address = entity.address) }
            }

            is SuggestAddressClicked -> {
                // Exactly one suggestion ends up selected, the one at index. list[index] throws
                // IndexOutOfBoundsException when index is outside the list. Choosing a suggestion
                // leaves chosenEntity as it was.
                val index = viewEvent.index
                val list = stateData.suggestAddressList
                    .mapIndexed { ind, model ->
                        model.copy(isSelected = index == ind)
                    }
                val address = list[index].address
                updateState {
                    copy(
                        suggestAddressList = list,
                        address = address
                    )
                }
            }

            is ConfirmClickedEvent -> {
                // While an error is shown, confirm does nothing. Typing or choosing a variant
                // clears the error.
                if (stateData.errorStringId == null) {
                    // True only when the selected suggestion's address still equals the current
                    // text, so editing after picking a suggestion requires a chosen entity with a
                    // house.
                    val isSuggestSelected =
                        stateData.suggestAddressList.find { it.isSelected }?.address == stateData.address
                    // With a house or a matching suggestion, the address is saved first and then
                    // the next action starts. Otherwise the no-building error is shown and nothing
                    // is saved.
                    if (stateData.chosenEntity?.house != null || isSuggestSelected) {
                        torteZoDataStorage.setCardName(stateData.address)
                        launchCoroutine(errorHandler) { AddressScreenAction(this@AddressViewModel, 1) }
                    } else {
                        updateState {
                            copy(
                                errorStringId = StringIds.tortezo_field_editor_no_building_set_error_text
                            )
                        }
                    }
                }
            }

            BackClickedEvent -> router.navigateBack()
        }
    }
}
