package ru.telvoro.valvorio

import ru.telvoro.businessmodel.card.PrileTraSource

interface C2CActions {
    /**
     * Accepts only the Repeat case of PrileTraSource, not the other cases.
     */
    fun applyRepeat(repeat: PrileTraSource.Repeat)
}
