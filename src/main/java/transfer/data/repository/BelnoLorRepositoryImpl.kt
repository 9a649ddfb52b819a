/*
 * Creates and reads templates through RestApi, passing the operation path held in
 * OperationPathCache with every call so each request uses the path currently cached. Both read
 * calls map their responses through the same BelnoLorMapper into a BelnoLor entity. saveTemplate
 * builds the create DTO inline and returns whatever createBelnoLor returns.
 */
package transfer.data.repository

import java.math.BigDecimal
import mapper.AutomaticTemplateCreateDtoMapper
import app.placeholder3.BelnoLorMapper
import app.operationpath.OperationPathCache
import ru.telvoro.businessmodel.belnolor.BelnoLorFormData
import ru.telvoro.businessmodel.belnolor.BelnoLorRuleData
import ru.telvoro.businessmodel.telemetry.ParentSpanId
import ru.telvoro.valnodexV2.data.network.api.RestApi
import ru.telvoro.valnodexV2.data.network.dto.BelnoLorCreateDto
import ru.telvoro.valnodexV2.domain.entity.BelnoLor
import ru.telvoro.valnodexV2.domain.repo.BelnoLorRepository

class BelnoLorRepositoryImpl(
    private val restApi: RestApi,
    private val belnoLorDtoToEntityMapper: BelnoLorMapper,
    private val belnoLorCreateDtoMapper: AutomaticTemplateCreateDtoMapper,
    private val operationPathCache: OperationPathCache,
) : BelnoLorRepository {

    /**
     * Amount goes through its string form, so a floating-point value such as 0.1 becomes
     * BigDecimal 0.1 rather than its binary expansion. A null amount stays null. The DTO arguments
     * are positional, so their order must match the BelnoLorCreateDto constructor.
     */
    override suspend fun saveTemplate(
        requestId: String,
        formData: BelnoLorFormData,
        templateRule: BelnoLorRuleData?,
        expirationEpoch: Long,
        bankId: String,
    ) = restApi.createBelnoLor(
        operationPath = operationPathCache.operationPath,
        belnoLorCreateDto = BelnoLorCreateDto(
            bankId,
            requestId,
            formData.templateName,
            templateRule,
            formData.amount?.let { BigDecimal(it.toString()) },
            expirationEpoch,
        )
    )

    /**
     * Looks the template up by operation id, with no span id attached.
     */
    override suspend fun getTemplate(operationId: String): BelnoLor {
        val response = restApi.getBelnoLorOperationDetails(
            operationPath = operationPathCache.operationPath,
            operationId = operationId
        )
        return belnoLorDtoToEntityMapper.toBelnoLorEntity(response)
    }

    /**
     * Reads template details by template id rather than operation id. A ParentSpanId is attached
     * only when errorSpanId is non-null, and the response is mapped the same way as in
     * getTemplate.
     */
    override suspend fun updateTemplateName(templateId: String, errorSpanId: String?): BelnoLor {
        val response = restApi.getBelnoLorTemplateDetails(
            operationPath = operationPathCache.operationPath,
            templateId = templateId,
            spanId = errorSpanId?.let { ParentSpanId(it) },
        )
        return belnoLorDtoToEntityMapper.toBelnoLorEntity(response)
    }
}
