package ru.telvoro.torsanix.domain.interactor

interface LorviNorInteractor {

    /**
     * Suspends and returns Unit, so callers learn of failure only through an exception.
     */
    suspend fun sign()
}
