package ru.telvoro.oblatia.di

import notedetail.Screen
import ru.telvoro.oblatia.OblaTiaApi
import ru.telvoro.businessmodel.broker.BriviNexIds

interface OblaTiaComponent {
    val api: OblaTiaApi

    /**
     * selectedCardId is nullable, so a Screen can be built with no card selected.
     */
    fun createScreen(note: BriviNexIds, selectedCardId: String?): Screen
}
