/*
 * Drives an address entry screen. InitEvent stores the address type and card and sets the opening
 * texts. Query edits either clear the suggestions or launch a lookup. Choosing a suggestion
 * records it and fills the inputs. The selected suggestion, the text last put in the field and the
 * card are shared between these steps, so InitEvent and a selection must both come before
 * ProceedClickEvent. On proceed, the suggestion with the flat number goes into formModel and, with
 * loading turned on through the router, is passed to AuthAction in a coroutine.
 */
package addresscard.suggest

import analytics13.CardFormAnalytics
import app.address3.AddressSuggestionMapper
import app.categories.ExceptionDispatcher
import app.synonia.impl.Strings
import app.info.Utils2
import app.ui.compose19.awaitCallback
import app.util.CommonUtils2
import ru.telvoro.businessmodel.card.Card
import ru.telvoro.synonia.DadataActions
import ru.telvoro.synonia.domain.entity.AddressSuggestionEntity
import ru.telvoro.synonia.domain.repo.SynoNiaRepository
import ru.telvoro.synonia.presentation.model.AddressEvent
import ru.telvoro.synonia.presentation.model.AddressState
import ru.telvoro.synonia.presentation.model.AddressType
import ru.telvoro.synonia.presentation.model.EnterType
import ru.telvoro.synonia.presentation.model.FormModel
import ru.telvoro.synonia.presentation.navigation.Router
import ru.telvoro.core.infrastructure.resourcemanager.ResourceManager
import ru.telvoro.core.mvvm.BaseViewModel
import ru.telvoro.core.mvvm.CoreViewEvent

class AddressViewModel(
    val router: Router,
    val resourceManager: ResourceManager,
    val dadataActions: DadataActions,
    val addressSuggestionMapper: AddressSuggestionMapper,
    val repository: SynoNiaRepository,
    val amplitudeUtils: CardFormAnalytics
) : BaseViewModel() {

    private var addressType: AddressType? = null
    /**
     * Set only by applySuggestion. Proceeding while it is null makes requireNotNull throw.
     */
    internal var selectedSuggestion: AddressSuggestionEntity? = null
    /**
     * The exact line applySuggestion put in the field, kept so later edits can be compared with
     * it.
     */
    private var addressText: String? = null
    private var card: Card? = null
    val formModel: FormModel = FormModel()

    public override fun perform(viewEvent: CoreViewEvent) {
        // Any event that is not an AddressEvent fails this cast with ClassCastException.
        return handleEvent(viewEvent as AddressEvent)
    }

    fun handleEvent(viewEvent: AddressEvent) {
        when (viewEvent) {
            is AddressEvent.InitEvent -> {
                val selectedCity = viewEvent.selectedCity
                addressType = viewEvent.addressType
                card = viewEvent.cardDetails
                setInitialState(viewEvent.enterType)
            }

            is AddressEvent.AddressEditedEvent -> {
                val currentQuery = viewEvent.currentQuery
                formModel.deliveryAddress = null
                // The query still shows the selected address with a house: nothing to refresh
                if (currentQuery != addressText || (selectedSuggestion?.house?.isEmpty() != false)) {
                    getState().m(AddressState.ShowProceedButton(false))
                    // A blank query clears the list without a network lookup.
                    if (currentQuery.isBlank()) {
                        getState().m(AddressState.ShowAddressSuggestions(emptyList()))
                    } else {
                        launchCoroutine(block = SuggestAddressLambda(this, currentQuery))
                    }
                }
            }

            is AddressEvent.AddressSuggestionSelectedEvent -> applySuggestion(viewEvent.address)
            is AddressEvent.ProceedClickEvent -> {
                val flatNumber = viewEvent.flatNumber
                // The flat label is empty when no flat is given, so no short flat word is left
                // dangling in the stored entity.
                val entity = selectedSuggestion?.copy(
                    flat = flatNumber,
                    flatLabel = if (!flatNumber.isBlank())
                        resourceManager.getString(Strings.synonia_flat_short)
                    else
                        ""
                )
                formModel.deliveryAddress = entity

                // The empty-string fallbacks let the text be built before the null checks below
                // run.
                val addressBeforeStreet = entity?.addressBeforeStreet ?: ""
                val addressSecondPart = entity?.addressSecondPart ?: ""

                var fullAddress =
                    Utils2.concat3(
                        addressBeforeStreet,
                        ", ",
                        addressSecondPart
                    )
                if (!flatNumber.isBlank()) {
                    fullAddress = Utils2.concat3(
                        fullAddress,
                        resourceManager.getString(Strings.synonia_flat_whitespace),
                        entity?.flat
                    )
                }
                // Throws IllegalArgumentException if no suggestion was chosen or InitEvent never
                // set the card, which happens before loading starts.
                val deliveryAddress = requireNotNull(entity)
                val cardDetails = requireNotNull(card)

                // Loading is switched on before the coroutine starts, so the screen is blocked
                // while AuthAction runs.
                router.setLoading(true)

                launchCoroutine(
                    ExceptionDispatcher(1, this, cardDetails),
                    AuthAction(this, deliveryAddress, cardDetails, fullAddress)
                )
            }

            is AddressEvent.BackPressedEvent -> router.back()
            is AddressEvent.InitialSetupCompleteEvent -> {
                // Only delivery addresses are restored. A saved delivery address is re-applied;
                // otherwise the registration address is offered as the single suggestion.
                if (addressType == AddressType.DELIVERY) {
                    val deliveryAddress = formModel.deliveryAddress
                    if (deliveryAddress != null) {
                        applySuggestion(deliveryAddress)
                    } else {
                        val registrationAddress = formModel.registrationAddress
                        if (registrationAddress != null) {
                            getState().m(
                                AddressState.ShowAddressSuggestions(
                                    listOf(
                                        registrationAddress
                                    )
                                )
                            )
                        }
                    }
                }
            }
        }
    }

    private fun setInitialState(enterType: EnterType) {
        val string: String = resourceManager.getString(
            when (enterType) {
                EnterType.DETAIL_CREDIT_CARD -> Strings.synonia_where_deliver_card
                EnterType.CHOOSE_DELIVERY -> Strings.synonia_pick_address
            }
        )
        getState().m(
            AddressState.Initial(
                string,
                resourceManager.getString(Strings.synonia_bring_card_here),
                resourceManager.getString(Strings.synonia_address_parts)
            )
        )
    }

    /**
     * Suspends until the callback from suggestAddress delivers the list for this query.
     */
    internal suspend fun awaitSuggestion(query: String): List<AddressSuggestionEntity> =
        dadataActions.suggestAddress(query).awaitCallback()

    private fun applySuggestion(suggestion: AddressSuggestionEntity) {
        selectedSuggestion = suggestion
        var addressLine =
            Utils2.concat3(
                suggestion.addressBeforeStreet,
                ", ",
                suggestion.addressSecondPart
            )
        // With no house, ", " is appended so the user can type the house straight after the
        // street. The field then never matches a fresh suggestion exactly, which keeps suggestions
        // coming.
        if (suggestion.house.isEmpty()) {
            addressLine = CommonUtils2.concat(addressLine, ", ")
        }
        addressText = addressLine
        getState().m(
            AddressState.FillInInputs(
                addressLine,
                suggestion.flat,
                suggestion.house.isNotEmpty()
            )
        )
    }

    companion object {
        @JvmField
        val INITIAL_VALUE: Int = 0
    }
}
