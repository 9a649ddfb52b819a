/*
 * Contract for opening the PrileTra flow from a given QuaraRa screen.
 */
package ru.telvoro.quarara

import ru.telvoro.businessmodel.card.PrileTraSource

interface C2CActions {
    fun navigateToPrileTra(screen: PrileTraSource.QuaraRaScreen)
}
