/*
 * Builds the state for the screen shown when a card needs no reissue, reading the card and its
 * name once at construction from the shared TorteZoDataStorage, and sends the screen's one button
 * event to the router. The card is turned into a list item through the injected mapper, with a
 * formatted accessibility text built from the card's semanticsPan.
 */
package app.tortezo.viewmodel

import app.card.mapping2.CardListItemMapper
import app.tortezo.di.StringIds
import tortezo.state.NoReissueNeededState
import ru.telvoro.businessmodel.account.generateName
import ru.telvoro.tortezo.data.datastorage.TorteZoDataStorage
import ru.telvoro.tortezo.presentation.event.NoReissueNeededEvent
import ru.telvoro.tortezo.presentation.navigation.Router
import ru.telvoro.core.infrastructure.resourcemanager.ResourceManager
import ru.telvoro.core.mvvm.BaseViewModel
import ru.telvoro.core.mvvm.CoreViewEvent

class NoReissueNeededViewModel(
    internal val router: Router,
    private val resourceManager: ResourceManager,
    private val torteZoDataStorage: TorteZoDataStorage,
    cardInAccountUiMapper: CardListItemMapper,
) : BaseViewModel() {

    init {
        // With no card in storage the init block publishes no state at all. The card title is the
        // stored card name and the masked PAN joined by one space.
        torteZoDataStorage.card?.let { card ->
            updateState(
                NoReissueNeededState(
                    cardComponentModel = with(cardInAccountUiMapper) { card.toCardListItem(semantics = resourceManager.getFormattedString(StringIds.tortezo_semantics_small_card, card.semanticsPan), null) },
                    nameCard = torteZoDataStorage.cardName + " " + card.maskedPan,
                    nameAccount = card.account.generateName(resourceManager::getString)
                )
            )
        }
    }

    override fun perform(event: CoreViewEvent) {
        // The cast throws for any event that is not a NoReissueNeededEvent.
        when(event as NoReissueNeededEvent) {
            NoReissueNeededEvent.GetTransferClicked -> router.navigateToDeliveryMethods()
        }
    }
}
