package ru.telvoro.synonia

import ru.telvoro.businessmodel.card.Card
import ru.telvoro.synonia.presentation.model.EnterType

interface SynoNiaApi {
    /**
     * Gives whether a secondary card order applies to the named client (CardOrderApiImpl).
     */
    suspend fun startCardOrder(firstName: String?, lastName: String?): Boolean
    fun addCard(card: Card, enterType: EnterType)
}
