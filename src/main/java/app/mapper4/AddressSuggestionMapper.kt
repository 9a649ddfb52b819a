package app.mapper4

import ru.telvoro.valnovia.domain.entity.SuggestionEntity
import ru.telvoro.businessmodel.dadata.Dadata
import ru.telvoro.core.mapper.CoreMapper

internal class AddressSuggestionMapper : CoreMapper {
    /**
     * The cast throws on null or any type other than Dadata.Address.
     */
    override fun map(from: Any?): SuggestionEntity = SuggestionEntity.Address(from as Dadata.Address)
}
