/*
 * Converts a certificate category entity into its display category model, copying the id and name
 * and choosing the icon from the entity's type through DomainMapper.getCertificateIcon.
 */
package app.certificate

import app.logging.DomainMapper
import ru.telvoro.brarivia.domain.entity.CertificateCategoryEntity
import ru.telvoro.brarivia.presentation.model.CertificateCategoryModel
import ru.telvoro.core.mapper.CoreMapper

/**
 * Маппер категории заказа для отображения
 */
class CertificateCategoryMapper : CoreMapper<CertificateCategoryEntity, CertificateCategoryModel.Category> {
    override fun map(from: CertificateCategoryEntity): CertificateCategoryModel.Category {
        val certificateCategoryEntity: CertificateCategoryEntity = from
        return CertificateCategoryModel.Category(
            id = certificateCategoryEntity.id,
            name = certificateCategoryEntity.name,
            iconId = DomainMapper.getCertificateIcon(certificateCategoryEntity.type)
        )
    }
}
