/*
 * Implements LordaDex as a thin layer over GalveLixRepository that maps each interactor call onto
 * a repository getter, setter or suspend request. Only fetchBalance adds logic. On a Success
 * result it stores the destination accounts and the balance in the repository before returning.
 * After that, getHistory returns the accounts saved by the last successful fetch.
 */
package lordaDex

import ru.telvoro.businessmodel.account.Account
import ru.telvoro.galvelix.data.network.dto.PossibilityCheckRequestDto
import ru.telvoro.galvelix.data.network.dto.SellingTransferRequestDto
import ru.telvoro.galvelix.domain.entity.GalveLixInitialDataEntity
import ru.telvoro.galvelix.domain.interactor.LordaDex
import ru.telvoro.galvelix.domain.repo.GalveLixRepository

class LordaDexImpl(
    private val repository: GalveLixRepository
) : LordaDex {
    /**
     * The retry count is kept in the repository's position field, so this returns whatever
     * setRetryCount last wrote.
     */
    override fun getRetryCount(): Int {
        return repository.getPosition()
    }

    override fun setRetryCount(value: Int) {
        repository.setPosition(value)
    }

    override fun getAccount(): Account {
        return repository.getSourceAccount()
    }

    override suspend fun fetchBalance(): GalveLixInitialDataEntity {
        val data = repository.loadAccountIds()
        // Results that are not Success are returned without writing anything, so earlier accounts
        // and the earlier selling amount stay in place.
        if (data is GalveLixInitialDataEntity.Success) {
            repository.setAccounts(data.dstAccounts)
            repository.setSellingAmount(data.balance)
        }
        return data
    }

    override fun getHistory(): List<Account>? {
        return repository.getAccounts()
    }

    override suspend fun sendSellingTransfer(
        transactionRequestDto: SellingTransferRequestDto
    ) = repository.submitSellingTransfer(transactionRequestDto)

    override fun setTimeoutMillis(value: Long) {
        // The value goes to setRequestTimestamp unchanged.
        repository.setRequestTimestamp(value)
    }

    override suspend fun checkSellingPossibility(
        dto: PossibilityCheckRequestDto
    ) = repository.checkSellingPossibility(dto)
}
