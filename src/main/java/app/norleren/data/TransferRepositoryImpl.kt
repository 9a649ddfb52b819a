/*
 * Fulfils TransferRepository on top of RestApi. Most methods forward their arguments and return
 * the API result as is. initTransfer and createTransfer first build request DTOs from domain
 * entities and return nothing. A transfer is tied together by a draft id string.
 */
package app.norleren.data

import ru.telvoro.norleren.data.network.api.RestApi
import ru.telvoro.norleren.data.network.dto.RequisitesDto
import ru.telvoro.norleren.data.network.dto.TransferInitDto
import ru.telvoro.norleren.domain.entity.CategoryRequisitesEntity
import ru.telvoro.norleren.domain.entity.TransferInitEntity
import ru.telvoro.norleren.domain.repo.TransferRepository

class TransferRepositoryImpl(
    private val api: RestApi,
) : TransferRepository {
    /**
     * The entity's draftId goes out as filesId and its amount as summ.
     */
    override suspend fun initTransfer(from: TransferInitEntity) {
        val dto =
            TransferInitDto(
                filesId = from.draftId,
                srcAccountNum = from.srcAccountNum,
                summ = from.amount,
                projectId = 0.0,
            )
        api.transfer(dto)
    }

    override suspend fun loadCategories(
        categoryId: Int,
    ) = api.getCategoriesRequisites(categoryId)

    override suspend fun loadRequisites() = api.getAccounts()

    override suspend fun checkAccount(
        accountNumber: String,
        bic: String,
    ) = api.getLimit(accountNumber, bic)

    /**
     * Asks the API to create a draft and returns only the draftId field of its response.
     */
    override suspend fun getTransferStatus() = api.createDraftId().draftId

    override suspend fun createTransfer(
        draftId: String,
        entity: CategoryRequisitesEntity,
    ) {
        // Wraps the requisites in a payload keyed by draftId, the kind of id getTransferStatus
        // returns. accountType is filled from entity.paymentPurpose and name from
        // recipientFullName.
        api.saveRequisites(
            data =
                RequisitesDto(
                    draftId = draftId,
                    data =
                        RequisitesDto.Data(
                            accountNumber = entity.accountNumber,
                            accountType = entity.paymentPurpose,
                            bic = entity.bic,
                            inn = entity.recipientInn,
                            name = entity.recipientFullName,
                        ),
                ),
        )
    }
}
