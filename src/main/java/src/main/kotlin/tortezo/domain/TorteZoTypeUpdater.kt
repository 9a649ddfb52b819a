/*
 * Derives a card's reissue card type from the loaded GalveVia list and writes it to TorteZo
 * storage.
 */
package tortezo.domain

import ru.telvoro.businessmodel.card.Card
import ru.telvoro.tortezo.GalveViaActions
import ru.telvoro.tortezo.data.datastorage.TorteZoDataStorage
import ru.telvoro.tortezo.domain.entity.ReissueCardType

class TorteZoTypeUpdater(
    private val torteZoDataStorage: TorteZoDataStorage,
    private val galveViaActions: GalveViaActions,
) {
    suspend fun updateReissueType(card: Card) {
        // A match needs both gpc and lpc to be equal. No match, or a match with a null or empty
        // name, gives Archival; otherwise the result is Active with that name.
        val isReissueType = galveViaActions.loadGalveVia()
            .find { it.gpc == card.gpc && it.lpc == card.lpc }
            ?.name
            .orEmpty()
            .let { if (it.isEmpty()) ReissueCardType.Archival else ReissueCardType.Active(it) }

        // The result is written on every call, Archival included.
        torteZoDataStorage.setReissueCardType(isReissueType)
    }
}
