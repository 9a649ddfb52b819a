/*
 * Backs the address search screen. Each text change cancels the pending lookup and moves state
 * from empty to loading to a mapped success list, or back to empty on failure. Picking an address
 * saves it with a flag telling whether the screen was opened before the map. It then either opens
 * the point-of-issue screen or goes back, depending on typeOpening.
 */
package app.carddelivery.mapping2

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Job

import app.carddelivery.map.DadataAddressMapper
import app.delivery.state.SearchEmptyState
import app.delivery.state.SearchLoadingState
import ru.telvoro.addressv2.infrastructure.model.SearchSuccessState
import app.geolocation.BackEvent
import app.geolocation.FilterListAddressesEvent
import app.pickaddress.PickAddressEvent
import app.analytics14.CardDeliveryAnalytics

import ru.telvoro.carddeliveryv2.DadataActions
import ru.telvoro.carddeliveryv2.domain.entity.AddressChangeDataEntity
import ru.telvoro.carddeliveryv2.domain.repo.AddressRepository
import ru.telvoro.carddeliveryv2.presentation.event.SearchAddressEvent
import ru.telvoro.carddeliveryv2.presentation.model.ScreenTypeModel
import ru.telvoro.carddeliveryv2.presentation.model.TypeOpeningSearchAddressScreen
import ru.telvoro.carddeliveryv2.presentation.navigation.Router
import ru.telvoro.core.mvvm.typed.BaseViewModel

class SearchAddressViewModel(
    internal val router: Router,
    private val addressRepository: AddressRepository,
    private val dadataActions: DadataActions,
    private val addressEntityMapper: DadataAddressMapper,
    private val cardDeliveryEventHandler: CardDeliveryAnalytics,
    private val typeOpening: TypeOpeningSearchAddressScreen,
) : BaseViewModel<ru.telvoro.carddeliveryv2.presentation.state.SearchAddressState, SearchAddressEvent>(SearchEmptyState) {

    /**
     * Current address lookup; cancelled on every text change so only the newest query can update
     * state.
     */
    private var searchJob: Job? = null
    /**
     * Any lookup failure resets the screen to the empty state; no separate error state is shown.
     */
    private val searchCoroutineHandler = CoroutineExceptionHandler { _, _ ->
        updateState(SearchEmptyState)
    }

    override fun perform(event: SearchAddressEvent) {
        with(cardDeliveryEventHandler) {
            when (event) {
                BackEvent -> router.navigateBack()
                is PickAddressEvent -> {
                    val address = event.addressEntity
                    amplitudeActions.sendEvent("Used_SearchAddress", mapOf(cardType()))

                    // The second argument is true only when the search was opened before the map
                    // screen.
                    val model = AddressChangeDataEntity(
                        address,
                        typeOpening == TypeOpeningSearchAddressScreen.BEFORE_MAP_SCREEN
                    )
                    addressRepository.saveAddress(model)
                    when (typeOpening) {
                        TypeOpeningSearchAddressScreen.BEFORE_MAP_SCREEN -> {
                            router.openScreen(ScreenTypeModel.PickPointOfIssueScreenModel(true))
                        }

                        TypeOpeningSearchAddressScreen.AFTER_MAP_SCREEN -> {
                            router.navigateBack()
                        }
                    }
                }

                is FilterListAddressesEvent -> {
                    val text = event.value
                    // Cancelled before the empty check so that clearing the text also stops a
                    // pending lookup whose result would otherwise replace the empty state.
                    searchJob?.cancel()
                    if (text.isEmpty()) {
                        updateState(SearchEmptyState)
                    } else {
                        updateState(SearchLoadingState)
                        searchJob = launchCoroutine(searchCoroutineHandler) {
                            // Every returned address is converted with mapToDadataAddressModel
                            // before the success state is set.
                            val listAddresses = dadataActions.getAddressListAwaited(text)
                            updateState(
                                SearchSuccessState(
                                    listAddresses.map(addressEntityMapper::mapToDadataAddressModel)
                                )
                            )
                        }
                    }
                }
            }
        }
    }
}
