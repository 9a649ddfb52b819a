/*
 * Casts untyped input to a Dadata country and wraps it as a Country suggestion; null or other
 * input fails.
 */
package app.mapper4

import ru.telvoro.valnovia.domain.entity.SuggestionEntity
import ru.telvoro.businessmodel.dadata.Dadata
import ru.telvoro.core.mapper.CoreMapper

class CountryMapper : CoreMapper<Any?, SuggestionEntity> {
    override fun map(from: Any?): SuggestionEntity = SuggestionEntity.Country(from as Dadata.Country)
}
