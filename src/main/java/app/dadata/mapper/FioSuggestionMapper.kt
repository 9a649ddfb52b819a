/*
 * Maps a name suggestion DTO to Dadata.Fio, copying value and the name parts from the nullable
 * data and turning the gender string into a Gender constant.
 */
package app.dadata.mapper

import ru.telvoro.businessmodel.dadata.Dadata
import ru.telvoro.core.mapper.CoreMapper
import ru.telvoro.dadata.data.network.dto.FioSuggestion

class FioSuggestionMapper : CoreMapper<FioSuggestion, Dadata.Fio> {
    /**
     * A null data or gender yields UNKNOWN. A non-null string must match a Gender constant name
     * exactly, including case, or valueOf throws IllegalArgumentException.
     */
    override fun map(from: FioSuggestion): Dadata.Fio {
        return Dadata.Fio(
            value = from.value,
            surname = from.data?.surname,
            name = from.data?.name,
            patronymic = from.data?.patronymic,
            gender = from.data?.gender?.let { Dadata.Fio.Gender.valueOf(it) }
                ?: Dadata.Fio.Gender.UNKNOWN
        )
    }
}
