package ru.telvoro.pelridor.domain.repo

import pelridor.OffersCountContinuation

interface PelriDorRepo {
    /**
     * Takes an explicit continuation instead of suspending, and returns an untyped Any.
     */
    fun fetch(offersCountContinuation: OffersCountContinuation): Any
    suspend fun refreshCount()
}
