/*
 * Contract that reacts when the Other card source is selected.
 */
package ru.telvoro.valnodexV2

import ru.telvoro.businessmodel.card.PrileTraSource

interface C2CActions {
    fun onOtherSelected(action: PrileTraSource.Other)
}
