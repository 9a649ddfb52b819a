package ru.telvoro.synonia

import ru.telvoro.businessmodel.card.Card
import ru.telvoro.synonia.presentation.model.EnterType

interface SynoNiaApi {
    /**
     * The nullable result means callers must handle null as well as a response.
     */
    suspend fun checkNeedOfferCardNew(m: String, s: String): NewOfferResponse?
    fun addCard(card: Card, enterType: EnterType)
}
