package ru.telvoro.evrilio.domain.repo.account

interface AccountRepository {

    /**
     * status may be null. Every member suspends and returns an untyped Any?.
     */
    suspend fun updateAccountStatus(
        status: String?
    ): Any?

    suspend fun loadAccounts(): Any?

    suspend fun refreshAccounts(): Any?

    suspend fun sendAccountData(
        accountUuid: String,
        contractIdentifier: String
    ): Any?
}
