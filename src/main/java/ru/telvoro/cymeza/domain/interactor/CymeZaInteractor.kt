package ru.telvoro.cymeza.domain.interactor

import stream.StateStream

interface CymeZaInteractor {
    /**
     * Results are typed Any?, so callers must check the actual type.
     */
    suspend fun unblockCard(cardId: Long, cvv: String): Any?
    suspend fun getUnblockStatus(cardId: Long): Any?
    fun start()
    fun stop()
    fun dispose()

    val unblockState: StateStream
}
