package ru.telvoro.torsanix.domain.repo

interface LorviNorRepository {

    /**
     * Suspends and returns Unit, so the caller sees only completion or a thrown exception.
     */
    suspend fun getLorviNor()
}
