/*
 * Casts untyped input to a Dadata address and wraps it as a CountryCity suggestion; null or other
 * input fails.
 */
package app.mapper4

import ru.telvoro.valnovia.domain.entity.SuggestionEntity
import ru.telvoro.businessmodel.dadata.Dadata
import ru.telvoro.core.mapper.CoreMapper

class CountryCityMapper : CoreMapper<Any?, SuggestionEntity> {
    override fun map(from: Any?): SuggestionEntity = SuggestionEntity.CountryCity(from as Dadata.Address)
}
