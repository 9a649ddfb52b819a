/*
 * Drives the address-picking screen. Typed queries go through deferredCall, which starts a
 * coroutine running loadAddressSuggestions. Each new query cancels the previous search job first.
 * A picked address is saved to the repository, and the router destination depends on how the
 * screen was opened. The state starts as Content with a null address list.
 */
package app.carddelivery.presentation

import addressmapping.AddressMapper
import phone.metadata.ScreenRenderer
import androidx.lifecycle.viewModelScope
import app.pickaddress.PickAddressAction
import app.pickaddress.PickAddressEvent
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import ru.telvoro.carddelivery.common.DadataActions
import ru.telvoro.carddelivery.common.domain.repo.AddressRepository
import ru.telvoro.carddelivery.common.presentation.model.ScreenTypeModel
import ru.telvoro.carddelivery.common.presentation.model.TypeOpeningPickAddressScreen
import ru.telvoro.carddelivery.common.presentation.navigation.Router
import ru.telvoro.carddelivery.presentation.event.PickAddressViewEvent
import ru.telvoro.carddelivery.presentation.state.PickAddressState
import ru.telvoro.core.mvvm.typed.BaseViewModel
import ru.telvoro.core.mvvm.CoreViewEvent

class PickAddressViewModel(
    internal val router: Router,
    private val addressRepository: AddressRepository,
    internal val dadataActions: DadataActions,
    internal val addressEntityMapper: AddressMapper,
    private val cardDeliveryEventHandler: ScreenRenderer,
    private val typeOpening: TypeOpeningPickAddressScreen,
) : BaseViewModel<PickAddressState, CoreViewEvent>(PickAddressState.Content(addressList = null)){

    /**
     * Holds the latest search coroutine so that the next query can cancel it.
     */
    private var job: Job? = null

    // Starts a new address search for the entered query
    val deferredCall: (String) -> Unit = { query ->
        job?.cancel()
        job = viewModelScope.launch {
            loadAddressSuggestions(query)
        }
    }

    override fun perform(event: CoreViewEvent) {
        // A non-PickAddressViewEvent fails this cast with a ClassCastException.
        handleViewEvent(event as PickAddressViewEvent)
    }

    fun handleViewEvent(viewEvent: PickAddressViewEvent) {
        when (viewEvent) {
            is PickAddressEvent -> {
                // The address is stored before any navigation in both branches.
                addressRepository.setAddress(viewEvent.address)
                when (typeOpening) {
                    // The when covers both TypeOpeningPickAddressScreen values, so every picked
                    // address leads to one navigation call.
                    TypeOpeningPickAddressScreen.BEFORE_MAP_SCREEN ->
                        router.navigateTo(
                            screen = ScreenTypeModel.PickPointOfIssueScreenModel(
                                false,
                                true
                            )
                        )
                    TypeOpeningPickAddressScreen.AFTER_MAP_SCREEN ->
                        router.openPickAddress()
                }
            }
            // Opens address picking without saving any address.
            PickAddressAction ->
                router.openPickAddress()
        }
    }

    var isFirstLaunch = true
}
