/*
 * Wraps each Dadata address in the SuggestionEntity.Address variant; the input is typed, so there
 * is no cast here.
 */
package app.mapper4

import ru.telvoro.valnovia.domain.entity.SuggestionEntity
import ru.telvoro.businessmodel.dadata.Dadata
import ru.telvoro.core.mapper.CoreMapper

internal class AddressSuggestionMapper : CoreMapper<Dadata.Address, SuggestionEntity> {
    override fun map(from: Dadata.Address): SuggestionEntity = SuggestionEntity.Address(from)
}
