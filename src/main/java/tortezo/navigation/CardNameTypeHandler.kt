/*
 * Answers the date-slot navigation callback with the stored card's name type. A credit card maps
 * to NON_INSTANT, and any other card maps to INSTANT.
 */
package tortezo.navigation

import ru.telvoro.businessmodel.card.CardNameType
import ru.telvoro.tortezo.data.datastorage.TorteZoDataStorage
import ru.telvoro.tortezo.presentation.navigation.DateSlotsNavigationHandler

class CardNameTypeHandler(
    private val torteZoDataStorage: TorteZoDataStorage,
) : DateSlotsNavigationHandler {
    /**
     * Calls the callback at once instead of keeping it. If no card is stored, requireNotNull
     * throws IllegalArgumentException and the callback never runs.
     */
    override fun setOnDateSelected(onDateSelected: (CardNameType) -> Unit) {
        onDateSelected.invoke(
            if (requireNotNull(torteZoDataStorage.getCard()).isCreditCard()) CardNameType.NON_INSTANT
            else CardNameType.INSTANT
        )
    }
}
