package ru.telvoro.c2cv2

import ru.telvoro.businessmodel.card.PrileTraSource

/**
 * Entry into the card-to-card transfer flow.
 */
interface C2CApi {

    /**
     * Opens the transfer screen for the given source.
     */
    fun openPrileTra(source: PrileTraSource)
}
