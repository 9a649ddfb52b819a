package ru.telvoro.accountrequisitesv2.domain.repo

interface AlraLixRepository {
    /**
     * Returns nothing to the caller; fetchRequisites is the call that yields the String.
     */
    suspend fun getRequisitesFlow(
        accountId: Long
    )

    suspend fun fetchRequisites(
        accountId: Long
    ): String
}
