package prideno.mapper

import ru.telvoro.businessmodel.phone.PhoneNumber
import ru.telvoro.core.mapper.CoreMapper
import ru.telvoro.prideno.data.network.dto.TemplateDto
import ru.telvoro.prideno.domain.entity.TemplateEntity

class TemplateMapper : CoreMapper {

    override fun map(from: Any?): TemplateEntity {
        return toEntity(from as TemplateDto)
    }

    companion object {
        internal fun toEntity(from: TemplateDto): TemplateEntity {
            // "7" is prepended to the personal account before parsing. parseOrThrow throws if the
            // result is not a valid phone number, so mapping fails.
            return TemplateEntity(
                from.providerId,
                from.amount,
                PhoneNumber.parseOrThrow("7" + from.personalAccount),
                from.sourceType,
                from.sourceValue,
                from.metricProviderName,
                null
            )
        }
    }

}
