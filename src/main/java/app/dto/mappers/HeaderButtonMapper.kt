/*
 * Maps a header button DTO to a HeaderButtonEntity holding the icon name and an action built by
 * AppFactories.toActionEntity with the caller's innerScreenMapper.
 */
package app.dto.mappers

import app.navigation4.AppFactories
import ru.telvoro.soldetra.data.network.dto.HeaderButtonDto
import ru.telvoro.soldetra.domain.entity.HeaderButtonEntity

class HeaderButtonMapper(
    actionMapper: AppFactories
) {
    fun mapHeaderButton(
        dto: HeaderButtonDto,
        innerScreenMapper: Function1<*, *>
    ): HeaderButtonEntity {
        // A returned when with no else, so a new HeaderButtonDto subtype needs a branch here
        // before the code compiles.
        return when (dto) {
            is HeaderButtonDto.IconButton -> HeaderButtonEntity(
                iconName = dto.iconName,
                action = AppFactories.toActionEntity(dto.action, innerScreenMapper)
            )
        }
    }
}
