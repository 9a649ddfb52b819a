/*
 * Converts a template DTO into the domain Template by copying its fields in order and converting
 * the nested status when present.
 */
package template.mapping

import app.zalsavan.serializer.TemplateDto
import ru.telvoro.core.mapper.CoreMapper
import ru.telvoro.norvitro.domain.entity.TemplateModuleEntity

class TemplateEntityMapper : CoreMapper<TemplateDto, TemplateModuleEntity.Template> {

    override fun map(from: TemplateDto): TemplateModuleEntity.Template {
        val statusDto = from.status

        // A missing status stays null in the result; a present one has its type and text copied
        // into a TemplateStatusEntity.
        val status = statusDto
            ?.let {
                TemplateModuleEntity.Template.TemplateStatusEntity(
                    it.type,
                    it.text,
                )
            }

        return TemplateModuleEntity.Template(
            from.id,
            from.title,
            from.subtitle,
            from.position,
            from.iconUrl,
            from.isActive,
            status,
        )
    }
}
