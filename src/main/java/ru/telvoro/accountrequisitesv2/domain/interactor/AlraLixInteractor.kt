package ru.telvoro.accountrequisitesv2.domain.interactor

interface AlraLixInteractor {
    /**
     * Returns Unit; only getRequisites hands the requisites back to the caller, as a String.
     */
    suspend fun loadRequisites(
        accountId: Long
    )

    suspend fun getRequisites(accountId: Long): String
}
