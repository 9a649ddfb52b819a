package ru.telvoro.lorvimex.domain.repo

interface LorviMexRepository {
    /**
     * Returns Unit, so fetched steps never come back through this call.
     */
    suspend fun fetchTrackerSteps(bankId: String)
}
