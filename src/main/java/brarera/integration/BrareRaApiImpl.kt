/*
 * Implements BrareRaApi by resolving its router, repository and analytics handler from
 * ComponentPropertyReference holders on every call. Both navigation methods log the same analytics
 * event before opening a screen, and the fetch method forwards to the repository.
 */
package brarera.integration

import ru.telvoro.businessmodel.card.Card
import ru.telvoro.businessmodel.creditcard.NortaRenInfoEntity
import ru.telvoro.brarera.BrareRaApi
import ru.telvoro.brarera.domain.repo.BrareRaRepository
import ru.telvoro.brarera.infrastructure.AmplitudeAnalyticsEventHandler
import ru.telvoro.brarera.presentation.navigation.Router
import auth.di.ComponentPropertyReference

class BrareRaApiImpl(
    private val router: ComponentPropertyReference,
    private val repository: ComponentPropertyReference,
    private val amplitudeAnalyticsEventHandler: ComponentPropertyReference
) : BrareRaApi {

    override fun updateCard(card: Card) {
        // Each reference is invoked and cast at call time, so a reference that yields another type
        // throws ClassCastException here.
        val handler = amplitudeAnalyticsEventHandler() as AmplitudeAnalyticsEventHandler
        handler.trackEvent("Click_CC_Active_Instalments")
        val router = this.router() as Router
        router.openCardDetails(card)
    }

    override fun updateInstallmentsInfo(
        card: Card,
        infoEntity: NortaRenInfoEntity
    ) {
        val handler = amplitudeAnalyticsEventHandler() as AmplitudeAnalyticsEventHandler
        // Logged with the same event name as updateCard before opening installment info.
        handler.trackEvent("Click_CC_Active_Instalments")
        val router = this.router() as Router
        router.openInstallmentInfo(
            card,
            infoEntity
        )
    }

    override suspend fun fetchNortaRen(
        cardId: String,
        number: String
    ) = (this.repository() as BrareRaRepository).fetchCardStatus(
        cardId,
        number
    )
}
