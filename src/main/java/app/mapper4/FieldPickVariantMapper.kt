/*
 * Turns one pick-variant DTO into its entity, copying id, name and acceptable.
 */
package app.mapper4

import ru.telvoro.valnovia.data.network.dto.UserDataFieldDto
import ru.telvoro.valnovia.domain.entity.FieldPickVariantEntity
import ru.telvoro.core.mapper.CoreMapper

class FieldPickVariantMapper : CoreMapper<Any?, Any> {
    override fun map(from: Any?): Any = from.let {
        val dto = from as UserDataFieldDto.FieldPickVariantDto
        // Selection is never read from the DTO; every mapped variant starts unselected.
        FieldPickVariantEntity(
            id = dto.id,
            name = dto.name,
            acceptable = dto.acceptable,
            isSelected = false
        )
    }
}
