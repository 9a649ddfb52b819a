/*
 * Decides whether a card may be reissued. A stored reissue flag, when present, decides alone, so a
 * stored false blocks even active cards. Without one, only ACTIVE_MAIN and ACTIVE_SUPP cards
 * qualify.
 */
package tortezo.domain

import ru.telvoro.businessmodel.card.Card
import ru.telvoro.businessmodel.card.CardStatus
import ru.telvoro.tortezo.data.datastorage.TorteZoDataStorage

class TorteZoEligibility(
    private val torteZoDataStorage: TorteZoDataStorage,
) {
    fun isReissueAllowed(card: Card): Boolean =
        torteZoDataStorage.getReissueFlag()
            ?: listOf(CardStatus.ACTIVE_MAIN, CardStatus.ACTIVE_SUPP).contains(card.statusId)
}
