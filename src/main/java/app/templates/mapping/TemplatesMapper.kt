/*
 * Maps a TemplatesDto to a TemplatesEntity item by item in list order, keeping total as is. Each
 * template's subtype is looked up by name. Its icon URL joins networkActions.getNetworkState(), a
 * string resource chosen by subtype group, and the DTO's icon path. Missing optional fields get
 * defaults: empty strings, the id of OperationType.UNKNOWN, or null status info.
 */
package app.templates.mapping

import app.templateres.TemplatesStringIds
import ru.telvoro.businessmodel.transaction.TransactionOperationSubtype
import ru.telvoro.core.infrastructure.resourcemanager.ResourceManager
import ru.telvoro.core.model.operation.OperationType
import ru.telvoro.valvorio.NetworkActions
import ru.telvoro.valvorio.data.mapper.TemplatesDtoToEntityMapper
import ru.telvoro.valvorio.data.network.dto.TemplatesDto
import ru.telvoro.valvorio.domain.entity.TemplateEntity
import ru.telvoro.valvorio.domain.entity.TemplatesEntity

class TemplatesMapper(
    private val resourceManager: ResourceManager,
    private val networkActions: NetworkActions,
) : TemplatesDtoToEntityMapper {
    override fun map(from: TemplatesDto): TemplatesEntity = TemplatesEntity(
        list = from.list.map { dto ->
            val operationType =
                TransactionOperationSubtype.getByName(dto.operationType ?: "")
            // A null operationType reaches getByName as an empty string.
            TemplateEntity(
                id = dto.id,
                name = dto.name,
                operationSubtype = operationType,
                amount = dto.amount,
                currency = dto.currency,
                favourite = dto.favourite,
                iconUrl = dto.iconUrl?.takeIf { it.isNotEmpty() }?.let {
                    // SBP and internal phone transfer subtypes use the sbp icon resource, and
                    // every other subtype uses the general one; for example, path "x.png" with an
                    // SBP subtype becomes network state + sbp string + "x.png". A null or empty
                    // path yields "".
                    when {
                        operationType in TransactionOperationSubtype.sbpGroup ||
                                operationType in TransactionOperationSubtype.internalPhoneTransfersGroup -> networkActions.getNetworkState() + resourceManager.getString(
                            resId = TemplatesStringIds.templates_v2_provider_icons_sbp
                        ) + it

                        else -> networkActions.getNetworkState() + resourceManager.getString(
                            resId = TemplatesStringIds.templates_v2_provider_icons
                        ) + it
                    }
                } ?: "",
                modifyDate = dto.modifyDate,
                operationSubtypeId = dto.operationSubtype?.id ?: OperationType.UNKNOWN.id,
                operationSubtypeName = dto.operationSubtype?.name ?: "",
                isAutomatic = dto.templateType == TemplatesDto.TemplateType.AUTOMATIC,
                statusInfo = dto.templateStatusInfo?.let {
                    // isActive is true only for status ACTIVE; cause is copied unchanged.
                    TemplateEntity.TemplateStatusInfoEntity(
                        isActive = it.status == TemplatesDto.TemplateStatus.ACTIVE,
                        cause = it.cause
                    )
                }
            )
        },
        total = from.total
    )
}
