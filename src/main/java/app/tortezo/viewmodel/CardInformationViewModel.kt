/*
 * Builds the card information screen's state once, at construction, from the card held in
 * TorteZoDataStorage, and turns the screen's two events into navigation or a credit-card check.
 * The card is read a single time into a property, so later changes to the storage do not reach
 * this view model. The credit-card path sets a loading flag and runs
 * InformationInteractor.checkCreditCard in a coroutine with errorConsumer; case 0 of
 * ErrorHandlerConsumer clears that flag and shows an error through the router.
 */
package app.tortezo.viewmodel

import cardmapper.CardInAccountUiMapper
import tortezo.StringIds
import app.tortezo.events.ScreenEventFirst
import app.tortezo.events.ScreenEventSecond
import ru.telvoro.tortezo.domain.interactor.InformationInteractor
import tortezo.state.InformationState
import ru.telvoro.businessmodel.account.generateName
import ru.telvoro.tortezo.data.datastorage.TorteZoDataStorage
import ru.telvoro.tortezo.presentation.event.InformationEvent
import ru.telvoro.tortezo.presentation.model.OnboardingEntryType
import ru.telvoro.tortezo.presentation.navigation.Router
import ru.telvoro.core.infrastructure.resourcemanager.ResourceManager
import ru.telvoro.core.mvvm.BaseViewModel
import ru.telvoro.core.mvvm.CoreViewEvent

class CardInformationViewModel(
    val router: Router,
    val torteZoDataStorage: TorteZoDataStorage,
    cardInAccountUiMapper: CardInAccountUiMapper,
    val resourceManager: ResourceManager,
    val informationInteractor: InformationInteractor,
    val entryType: OnboardingEntryType
) : BaseViewModel() {

    /**
     * requireNotNull throws IllegalArgumentException during construction if the storage holds no
     * card, so the storage must be filled before this screen is created.
     */
    val card = requireNotNull(torteZoDataStorage.card)

    /**
     * Case 0 pairs this consumer with this view model; ErrorHandlerConsumer casts its first
     * argument to CardInformationViewModel for that case.
     */
    val errorConsumer = ErrorHandlerConsumer(this, 0)

    init {
        // nameCard joins the stored card name and the masked number with one space, so a name
        // "Salary" and mask "•• 1234" give "Salary •• 1234"; isWorkingCard is true only for the
        // WORK_CARD entry type.
        updateState(
            InformationState(
                mainDetailInfo = cardInAccountUiMapper.toDsMainDetailInfo(
                    card,
                    resourceManager.getFormattedString(
                        StringIds.tortezo_semantics_small_card,
                        card.semanticsPan
                    ),
                    null
                ),
                nameCard = "${torteZoDataStorage.cardName} ${card.maskedPan}",
                nameAccount = card.account.generateName(resourceManager::getString),
                isWorkingCard = entryType == OnboardingEntryType.WORK_CARD,
                isExchangeCard = card.isCardHasCashback,
                loading = false
            )
        )
    }

    override fun perform(event: CoreViewEvent) {
        // Any event that is not an InformationEvent makes the cast throw ClassCastException.
        onViewEvent(event as InformationEvent)
    }

    fun onViewEvent(viewEvent: InformationEvent) {
        when (viewEvent) {
            ScreenEventFirst -> {
                router.navigateBack()
            }
            ScreenEventSecond -> {
                when {
                    // Credit cards always take the check path, whatever the entry type; only other
                    // cards are routed by entryType.
                    card.isCreditCard -> {
                        updateState { state -> (state as InformationState).copy(isLoading = true) }
                        launchCoroutine(errorConsumer) {
                            informationInteractor.checkCreditCard(card)
                        }
                    }

                    else -> {
                        when (entryType) {
                            OnboardingEntryType.WORK_CARD -> {
                                router.navigateToCardDetails(card)
                            }
                            OnboardingEntryType.NON_WORKING_CARD -> {
                                router.setToolbarVisible(false)
                            }
                        }
                    }
                }
            }
        }
    }
}
