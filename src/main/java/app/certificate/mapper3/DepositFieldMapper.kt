/*
 * Maps a deposit field entity to a ProductModel titled with the localized deposit string, keeping
 * the entity's id, position and multiSelect flag.
 */
package app.certificate.mapper3

import certificatecreate.StringIds
import ru.telvoro.certificatecreatev2.domain.entity.CertificateEntity.FieldEntity.DepositEntity
import ru.telvoro.certificatecreatev2.domain.entity.CertificateModelActionEnum
import ru.telvoro.certificatecreatev2.presentation.model.CertificateCreateModel.FieldModel.ProductModel
import ru.telvoro.core.infrastructure.resourcemanager.ResourceManager
import ru.telvoro.core.mapper.CoreMapper

/**
 * Маппер для поля DEPOSIT из CertificateEntity в ProductModel
 */
class DepositFieldMapper(
    val resourceManager: ResourceManager
) : CoreMapper<DepositEntity, ProductModel> {

    override fun map(from: DepositEntity): ProductModel {
        // The arguments are positional and must follow ProductModel's constructor order. Beyond
        // the copied fields, it passes null, NOT_ACTION, true, false and an empty list.
        return ProductModel(
            from.id,
            from.pos,
            resourceManager.getString(StringIds.certificatecreatev2_deposit),
            null,
            CertificateModelActionEnum.NOT_ACTION,
            from.multiSelect,
            true,
            false,
            emptyList(),
        )
    }
}
