/*
 * Implements TorteZoApi by forwarding each call to a dependency reached through a
 * ComponentPropertyReference, which is invoked every time a method runs. A reissue request stores
 * the card and navigates to the step for blocking the old card. The interactor blocks the old card
 * and reissues a card of a given type to a delivery point, and the date-slot handler receives the
 * callback for point updates.
 */
package app.tortezo.di

import depositdetails2.ComponentPropertyReference
import app.carddelivery.mapping2.PointStateUpdater
import ru.telvoro.businessmodel.card.Card
import ru.telvoro.businessmodel.card.CardNameType
import ru.telvoro.businessmodel.openproduct.CardDeliveryPoint
import ru.telvoro.tortezo.TorteZoApi
import ru.telvoro.tortezo.data.datastorage.TorteZoDataStorage
import ru.telvoro.tortezo.domain.interactor.ReissueInteractor
import ru.telvoro.tortezo.presentation.navigation.DateSlotsNavigationHandler
import ru.telvoro.tortezo.presentation.navigation.Router

class TorteZoApiImpl(
    private val router: ComponentPropertyReference<Router>,
    private val torteZoDataStorage: ComponentPropertyReference<TorteZoDataStorage>,
    private val dateSlotsNavigationHandler: ComponentPropertyReference<DateSlotsNavigationHandler>,
    private val reissueInteractor: ComponentPropertyReference<ReissueInteractor>
) : TorteZoApi {

    override fun onReissueRequested(card: Card) {
        torteZoDataStorage().setCard(card = card)
        router().navigateBlockingOldCard()
    }

    override suspend fun checkReissueEligibility(card: Card): Any? {
        return reissueInteractor().blockOldCard(card = card)
    }

    /**
     * Only registers updateCallback as the handler for date selection; no request is made here.
     */
    override suspend fun submitReissue(updateCallback: PointStateUpdater) {
        dateSlotsNavigationHandler().setOnDateSelected(onDateSelected = updateCallback)
    }

    override suspend fun reissueCard(type: CardNameType, point: CardDeliveryPoint): Any? {
        return reissueInteractor().reissueCard(type = type, point = point)
    }
}
