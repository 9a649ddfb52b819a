/*
 * Converts an OptionPackDto into an OptionPackEntity by copying each field by name and turning
 * every advantage into an OptionPackAdvantageEntity, keeping list order.
 */
package sytaria.optionpack.mapper

import ru.telvoro.core.mapper.CoreMapper
import ru.telvoro.personalloanscommon.data.network.dto.OptionPackDto
import ru.telvoro.personalloanscommon.domain.entity.OptionPackEntity

class OptionPackMapper : CoreMapper<OptionPackDto, OptionPackEntity> {

    override fun map(from: OptionPackDto): OptionPackEntity {
        return OptionPackEntity(
            id = from.id,
            name = from.name,
            subtitle = from.subtitle,
            advantagesLinkText = from.advantagesLinkText,
            advantages = from.advantages.map { advantage ->
                with(advantage) {
                    // Arguments are positional here, so title, description and icon must stay in
                    // the constructor's order. An empty advantages list maps to an empty list.
                    OptionPackEntity.OptionPackAdvantageEntity(
                        title,
                        description,
                        icon
                    )
                }
            },
            urlExtendedDescription = from.urlExtendedDescription,
            optionPackDelta = from.optionPackDelta
        )
    }
}
