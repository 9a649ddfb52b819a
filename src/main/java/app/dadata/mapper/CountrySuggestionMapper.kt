/*
 * Maps a country suggestion DTO to Dadata.Country, taking value directly and copying code, alfa2,
 * alfa3, nameShort and name from the nullable data, so all five are null when data is null.
 */
package app.dadata.mapper

import ru.telvoro.businessmodel.dadata.Dadata
import ru.telvoro.core.mapper.CoreMapper
import ru.telvoro.dadata.data.network.dto.CountrySuggestion

class CountrySuggestionMapper : CoreMapper<CountrySuggestion, Dadata.Country> {
    override fun map(from: CountrySuggestion): Dadata.Country {
        return Dadata.Country(
            value = from.value,
            code = from.data?.code,
            alfa2 = from.data?.alfa2,
            alfa3 = from.data?.alfa3,
            nameShort = from.data?.nameShort,
            name = from.data?.name
        )
    }
}
