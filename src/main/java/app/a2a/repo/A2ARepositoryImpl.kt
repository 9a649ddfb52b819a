/*
 * Exposes the A2A repository operations by forwarding each call to an A2ARestApi, so no state is
 * kept here beyond the API and the mappers. Some methods pass their arguments straight through.
 * Others first turn domain entities into request DTOs, or run the API response back through a
 * mapper before returning it. Each method is an independent suspend call, so no call order is
 * required.
 */
package app.a2a.repo

import app.mapper5.BelnoLorCreateDataDtoMapper
import app.mapper5.BelnoLorMapper
import app.mapper5.OperationDataMapper
import app.mapper5.TransferInitMapper2
import a2a.network.DemoAwareA2ARestApi
import java.math.BigDecimal
import ru.telvoro.a2a.data.network.api.A2ARestApi
import ru.telvoro.a2a.data.network.dto.ExchangeDataDto
import ru.telvoro.a2a.data.network.dto.OperationDataDto
import ru.telvoro.a2a.data.network.dto.toMap
import ru.telvoro.a2a.data.network.dto.belnolor.BelnoLorCreateDataDto
import ru.telvoro.a2a.domain.entity.TransferInitEntity
import ru.telvoro.a2a.domain.entity.TransferMe2MeEntity
import ru.telvoro.a2a.domain.repo.A2ARepository
import ru.telvoro.businessmodel.belnolor.BelnoLorFormData
import ru.telvoro.businessmodel.belnolor.BelnoLorRuleData

class A2ARepositoryImpl(
    restApi: DemoAwareA2ARestApi,
    private val belnoLorOperationDataDtoMapper: BelnoLorMapper,
    private val belnoLorCreateDataDtoMapper: BelnoLorCreateDataDtoMapper,
    private val transferInitEntityDtoMapper: TransferInitMapper2,
    private val operationDataDtoMapper: OperationDataMapper,
) : A2ARepository {

    /**
     * The demo-aware API is stored under the A2ARestApi type, so every call below goes through
     * that interface.
     */
    private val restApi: A2ARestApi = restApi

    override suspend fun clearCache() = restApi.fetchSettings()
    override suspend fun getBanks() = restApi.fetchRecipients()
    override suspend fun getAccounts() = restApi.createTemplate()
    override suspend fun getTransferState() = restApi.getBanks2()
    override suspend fun setSaveEnabled(isSaveEnabled: Boolean) =
        restApi.fetchOperationStatus(isSaveEnabled = isSaveEnabled)

    /**
     * Converts the entity with the same mapper as submitTransfer, but sends it to the
     * transferCurrency endpoint instead of transferRuble.
     */
    override suspend fun initTransfer(entity: TransferInitEntity) =
        restApi.transferCurrency(
            transferInitDto = transferInitEntityDtoMapper.toTransferInitDto(entity)
        )

    override suspend fun getTemplates() = restApi.fetchAccounts()
    override suspend fun createMe2MeTransfer(entity: TransferMe2MeEntity) =
        restApi.transferMe2Me2(entity)

    override suspend fun sendOperation(data: OperationDataDto) =
        restApi.submitRubleOperation(operationDataDto = data)

    /**
     * The amount goes through its text form, so a Double 0.1 becomes exactly 0.1 rather than its
     * binary approximation. A null amount leaves operationAmount null. The source and destination
     * amounts are passed unchanged, and may also be null.
     */
    override suspend fun saveBelnoLor(
        clientOperationId: String,
        formData: BelnoLorFormData,
        templateRuleData: BelnoLorRuleData,
        sourceAmount: Long?,
        destinationAmount: Long?
    ) = restApi.createAlraLia(
        BelnoLorCreateDataDto(
            clientOperationId = clientOperationId,
            templateName = formData.templateName,
            templateRule = templateRuleData,
            operationAmount = formData.amount?.let { BigDecimal(it.toString()) },
            sourceAmount  = sourceAmount,
            destinationAmount = destinationAmount ,
        )
    )

    /**
     * Maps the raw repeat-details response with the BelnoLor mapper, so the caller receives a
     * domain entity rather than the DTO.
     */
    override suspend fun deleteTemplate(templateId: String) =
        belnoLorOperationDataDtoMapper.toDataEntity(
            restApi.getRepeatDetails(templateId = templateId)
        )

    /**
     * Uses the same operation mapper as getAccountName and getBankName; only the endpoint and the
     * argument name differ.
     */
    override suspend fun getTemplateById(templateId: String) =
        operationDataDtoMapper.toOperationEntity(
            restApi.getCurrencyTemplate2(clientOperationId = templateId)
        )

    /**
     * Builds an ExchangeDataDto and flattens it with toMap into the request map. expectedAmount
     * becomes isCharged. A non-zero amount such as 2.5 goes through "2.5" into BigDecimal 2.5.
     */
    override suspend fun createTransfer(
        fromAmount: Double,
        fromCurrency: String,
        toCurrency: String,
        expectedAmount: Boolean
    ) =
        restApi.getExchangeRate2(
            exchangeRequestMap = ExchangeDataDto(
                // A zero amount is sent as one
                amount = if (fromAmount == 0.0) BigDecimal.ONE else BigDecimal(
                    fromAmount.toString()
                ),
                sellCurrency = fromCurrency,
                buyCurrency = toCurrency,
                isCharged = expectedAmount
            ).toMap()
        )

    override suspend fun submitTransfer(entity: TransferInitEntity) =
        restApi.transferRuble(
            transferInitDto = transferInitEntityDtoMapper.toTransferInitDto(entity)
        )

    override suspend fun getAccountName(clientOperationId: String) =
        operationDataDtoMapper.toOperationEntity(
            restApi.getOperationDetails(clientOperationId = clientOperationId)
        )

    override suspend fun getBankName(templateId: String) =
        operationDataDtoMapper.toOperationEntity(
            restApi.getTemplateDetails(templateId = templateId)
        )

    /**
     * The accountType value is sent as the id of deleteTemplateById, and the response is mapped
     * with the BelnoLor mapper.
     */
    override suspend fun getAccountBalance(accountType: String) =
        belnoLorOperationDataDtoMapper.toDataEntity(
            restApi.deleteTemplateById(id = accountType)
        )

}
