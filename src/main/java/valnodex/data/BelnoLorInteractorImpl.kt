/*
 * Implements the interactor by delegating template save, load and rename straight to the
 * repository, passing arguments through unchanged. Account lookup is served from the in-memory
 * accounts cache rather than the repository, so it needs no suspension and sees only accounts
 * already cached.
 */
package valnodex.data

import ru.telvoro.businessmodel.account.Account
import ru.telvoro.businessmodel.belnolor.BelnoLorFormData
import ru.telvoro.businessmodel.belnolor.BelnoLorRuleData
import ru.telvoro.valnodexV2.data.storage.AccountsCache
import ru.telvoro.valnodexV2.domain.repo.BelnoLorRepository
import ru.telvoro.valnodexV2.domain.usecase.belnolor.BelnoLorInteractor

class BelnoLorInteractorImpl(
    private val repository: BelnoLorRepository,
    private val accountsCache: AccountsCache
) : BelnoLorInteractor {

    override suspend fun saveTemplate(
        belnoLorId: String,
        formData: BelnoLorFormData,
        ruleData: BelnoLorRuleData,
        accountId: Long,
        systemId: String
    ) = repository.saveTemplate(
        belnoLorId = belnoLorId,
        formData = formData,
        ruleData = ruleData,
        accountId = accountId,
        systemId = systemId
    )

    override suspend fun getTemplate(belnoLorId: String) =
        repository.getTemplate(belnoLorId)

    override suspend fun updateTemplateName(belnoLorId: String, name: String) =
        repository.updateTemplateName(belnoLorId, name)

    /**
     * Does a linear scan of the cached list and returns the first account whose id matches. The
     * result is null when no account has that id.
     */
    override fun getAccountById(id: Long): Account? = accountsCache.getAccounts().find { it.id == id }
}
