/*
 * Maps an email suggestion DTO to Dadata.Email: value is copied directly, and local, domain, type,
 * source and qc come from the nullable data object, so all five are null without it.
 */
package app.dadata.mapper

import ru.telvoro.businessmodel.dadata.Dadata
import ru.telvoro.core.mapper.CoreMapper
import ru.telvoro.dadata.data.network.dto.EmailSuggestionDto

class EmailSuggestionMapper : CoreMapper<EmailSuggestionDto, Dadata.Email> {
    override fun map(from: EmailSuggestionDto): Dadata.Email {
        return Dadata.Email(
            value = from.value,
            local = from.data?.local,
            domain = from.data?.domain,
            type = from.data?.type,
            source = from.data?.source,
            qc = from.data?.qc
        )
    }
}
