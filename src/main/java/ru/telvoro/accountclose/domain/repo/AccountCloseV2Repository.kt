package ru.telvoro.accountclose.domain.repo

import ru.telvoro.businessmodel.account.Account

interface AccountCloseV2Repository {
    /**
     * Request and info may succeed with a null body; observe never yields a null.
     */
    suspend fun requestAccountClose(sourceAccount: Account, instructionId: String): Result<RequestAccountClose?>
    suspend fun getAccountCloseInfo(instructionId: String): Result<AccountCloseResponseInfo?>
    suspend fun observeAccountClose(
        instructionId: String
    ): Result<AccountCloseResponseInfo>
}
