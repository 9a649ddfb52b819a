/*
 * Maps an FMS unit suggestion DTO to Dadata.FmsUnit, copying value, code and name, and storing the
 * DTO's regionCode in the region field. The fields taken from data are null when data is null.
 */
package app.dadata.mapper

import ru.telvoro.businessmodel.dadata.Dadata
import ru.telvoro.core.mapper.CoreMapper
import ru.telvoro.dadata.data.network.dto.FmsUnitSuggestion

class FmsUnitSuggestionMapper : CoreMapper<FmsUnitSuggestion, Dadata.FmsUnit> {
    override fun map(from: FmsUnitSuggestion): Dadata.FmsUnit {
        return Dadata.FmsUnit(
            value = from.value,
            code = from.data?.code,
            name = from.data?.name,
            region = from.data?.regionCode
        )
    }
}
