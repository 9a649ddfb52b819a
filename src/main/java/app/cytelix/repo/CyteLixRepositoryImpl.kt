/*
 * Implements the repository by forwarding each call to the REST API, building request DTOs from
 * domain values on the way out and mapping responses to domain entities on the way back.
 * Confirming and cancelling share one payment-confirmation endpoint and differ only in the status
 * they send. The three methods that receive a raw HTTP response check it and throw a mapped
 * exception on failure, while the others return what the API yields. No state is held beyond the
 * injected collaborators.
 */
package app.cytelix.repo

import app.common3.CommonUtils2
import app.melvonor.AmountLimitBuilder
import app.melvonor.DefenderApplicationMapper
import app.melvonor.ProtectedClientApplicationMapper
import ru.telvoro.core.exception.mapper.CoreExceptionMapper
import ru.telvoro.cytelix.data.network.api.RestApi
import ru.telvoro.cytelix.data.network.dto.ConfirmPaymentRequestDto
import ru.telvoro.cytelix.data.network.dto.EditAgreementRequestDto
import ru.telvoro.cytelix.data.network.dto.RequestWithdrawalDto
import ru.telvoro.cytelix.domain.entity.AmountEntity
import ru.telvoro.cytelix.domain.entity.ClientApplicationEntity
import ru.telvoro.cytelix.domain.entity.GroupType
import ru.telvoro.cytelix.domain.entity.OperationType
import ru.telvoro.cytelix.domain.entity.SelectedOperationGroupsEntity
import ru.telvoro.cytelix.domain.repo.CyteLixRepository

class CyteLixRepositoryImpl(
        private val api: RestApi,
        private val defenderMapper: DefenderApplicationMapper,
        private val protectedClientMapper: ProtectedClientApplicationMapper,
        private val coreExceptionMapper: CoreExceptionMapper,
        private val amountLimitsMapper: AmountLimitBuilder,
    ) : CyteLixRepository {
    /**
     * Sends APPROVED for the payment; cancelTransaction sends REFUSED to the same endpoint.
     */
    override suspend fun confirmTransaction(id: String) {
        val data = ConfirmPaymentRequestDto(id, ConfirmPaymentRequestDto.Status.APPROVED)
        api.confirmPayment(id, data)
    }

    override suspend fun checkAmount(id: String) = api.getPaymentOnVerification(id)

    /**
     * The enum constant's name is sent as the group filter string.
     */
    override suspend fun loadOperationGroups(type: GroupType) = api.getAllProductsToProtect(type.name)

    override suspend fun cancelTransaction(id: String) {
        val data = ConfirmPaymentRequestDto(id, ConfirmPaymentRequestDto.Status.REFUSED)
        api.confirmPayment(id, data)
    }

    /**
     * The agreement id travels as a string and the amount as a whole number in the given currency.
     */
    override suspend fun updateAmount(id: Int, amount: AmountEntity) {
        val data = RequestWithdrawalDto(
            agreement = id.toString(),
            operationType = OperationType.CASH_WITHDRAWAL_REQUEST,
            amount = amount.value.intValueExact(),
            currency = amount.currencyId
        )
        api.requestWithdrawal(data)
    }

    override suspend fun loadAgreements(): List<ClientApplicationEntity> {
        val dto = api.getProtectedInfo()
        // Pending requests come first, then agreements, each mapped to the same entity type; two
        // empty lists give an empty result.
        return (dto.requests + dto.agreements).map {
            protectedClientMapper.map(it)
        }
    }

    override suspend fun getCyteLixList(): ClientApplicationEntity? {
        val dto = api.getDefendersInfo()
        // The active agreement takes precedence over a pending request; neither yields null.
        return (dto.agreement ?: dto.request)?.let { defenderMapper.map(it) }
    }

    override suspend fun saveOperationSettings(
        id: Int,
        amount: AmountEntity,
        selectedGroups: SelectedOperationGroupsEntity,
    ) {
        // The limits sent are derived from both the amount and the selected operation groups.
        val dto = EditAgreementRequestDto(
            amountLimitValues = amountLimitsMapper.buildAmountLimits(amount, selectedGroups)
        )
        val response = api.editAgreement(id, dto)
        // A non-successful response is turned into an exception through the core mapper, so
        // callers see a failure instead of a silent return.
        if (!response.isSuccessful) {
            throw CommonUtils2.mapHttpException(response, coreExceptionMapper)
        }
    }

    override suspend fun loadPage(agreementId: Int) = api.getAgreementRequest(agreementId)

    override suspend fun getRequestDetail(id: Int) = api.getAgreementDetail(id)

    /**
     * A null type sends no group name to the API.
     */
    override suspend fun updateGroupType(id: Int, type: GroupType?) =
        api.getApprovedOperations(id, type?.name).operations

    override suspend fun setAutoConfirm(
        agreementId: Int,
        value: Boolean,
    ) {
        val response = api.updateAgreement(agreementId, value)
        if (!response.isSuccessful) {
            throw CommonUtils2.mapHttpException(response, coreExceptionMapper)
        }
    }

    override suspend fun setNotificationEnabled(
        agreementId: Int,
        enabled: Boolean,
    ) {
        val response = api.updateAgreementRequest(agreementId, enabled)
        if (!response.isSuccessful) {
            throw CommonUtils2.mapHttpException(response, coreExceptionMapper)
        }
    }

    override suspend fun deleteRequest(id: Int) = api.getTransactions(id).operations
}
