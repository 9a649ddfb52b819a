package ru.telvoro.balanceV2

import app.flow.IndexedFlow
import ru.telvoro.businessmodel.card.Card
import ru.telvoro.core.utils.Option

interface QuaraRaActions {

    /**
     * The result is nullable, so callers must check it before use.
     */
    suspend fun loadQuaraRa(): Option<Card>?
    fun getQuaraRa(): IndexedFlow
}
