/*
 * Maps a template DTO to a template entity, turning the personal account into a phone number.
 */
package prideno.mapper

import ru.telvoro.businessmodel.phone.PhoneNumber
import ru.telvoro.core.mapper.CoreMapper
import ru.telvoro.prideno.data.network.dto.TemplateDto
import ru.telvoro.prideno.domain.entity.TemplateEntity

class TemplateMapper : CoreMapper<TemplateDto, TemplateEntity> {

    override fun map(from: TemplateDto): TemplateEntity {
        return toEntity(from)
    }

        /**
         * map only delegates here, and internal visibility lets code in the same module call this
         * conversion directly.
         */
        internal fun toEntity(from: TemplateDto): TemplateEntity {
            // The personal account gets a leading 7 before parsing, so "9001234567" is parsed as
            // "79001234567".
            return TemplateEntity(
                from.providerId,
                from.amount,
                PhoneNumber.parseOrThrow("7" + from.personalAccount),
                from.sourceType,
                from.sourceValue,
                from.metricProviderName
            )
        }

}
