/*
 * Forwards every transfer operation to TransferRepository with the same arguments: init, category
 * and requisites loading, creation, account check and status. Results and thrown errors pass
 * through unchanged, and no logic is added.
 */
package norleren.data

import ru.telvoro.norleren.domain.entity.CategoryRequisitesEntity
import ru.telvoro.norleren.domain.entity.TransferInitEntity
import ru.telvoro.norleren.domain.interactor.TransferInteractor
import ru.telvoro.norleren.domain.repo.TransferRepository

class TransferInteractorImpl(
    val repository: TransferRepository
) : TransferInteractor {
    override suspend fun initTransfer(initEntity: TransferInitEntity) = repository.initTransfer(initEntity)
    override suspend fun loadCategories(unloadingId: Int) = repository.loadCategories(unloadingId)
    override suspend fun loadRequisites() = repository.loadRequisites()
    /**
     * Unlike the other members, createTransfer has a block body. It therefore returns Unit and
     * discards whatever the repository call returns.
     */
    override suspend fun createTransfer(
        fundIdCategoryRequisites: String,
        requisites: CategoryRequisitesEntity
    ) {
        repository.createTransfer(fundIdCategoryRequisites, requisites)
    }
    override suspend fun checkAccount(token: String, account: String) =
        repository.checkAccount(token, account)
    override suspend fun getTransferStatus() = repository.getTransferStatus()
}
