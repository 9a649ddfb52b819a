/*
 * Converts a screen DTO into a ScreenEntity in a single expression: header buttons go to
 * HeaderButtonMapper, each item goes to CellDtoMapper, and the footer goes to the MultiAdapter's
 * mapFooter. Every delegate call also receives this::map, so a delegate can turn any ScreenDto it
 * holds back into an entity through this same method. Navigation params are rebuilt from
 * cleanStack alone, and the id and parent screen path pass through unchanged.
 */
package app.dto.mappers

import ru.telvoro.soldetra.data.network.dto.HeaderDto
import ru.telvoro.soldetra.data.network.dto.ScreenDto
import ru.telvoro.soldetra.domain.entity.HeaderEntity
import ru.telvoro.soldetra.domain.entity.NavigationParamsEntity
import ru.telvoro.soldetra.domain.entity.ScreenEntity
import app.ui.MultiAdapter

/**
 * Преобразует [ScreenDto] → domain-[ScreenEntity].
 *
 * Composite-маппер:
 *  – кнопки header → [HeaderButtonMapper]
 *  – items         → [CellDtoMapper]
 *  – footer        → [MultiAdapter]
 */
class ScreenDtoMapper(
    val headerDtoMapper: HeaderButtonMapper,
    val cellDtoMapper:   CellDtoMapper,
    val footerDtoMapper: MultiAdapter,
) {

    /**
     * The header entity mirrors the DTO subtype, and the when has no else branch, so it compiles
     * only while it covers every HeaderDto subtype. For ImageHeader, requireNotNull throws
     * IllegalArgumentException when title or imagePath is null, which aborts the whole screen
     * mapping; the other two variants accept the title as is. A missing header, footer or
     * navigationParams maps to null, and items keep their order.
     */
    fun map(dto: ScreenDto): ScreenEntity = ScreenEntity(
        id     = dto.id,
        header = dto.header?.let { hdto ->
            when (hdto) {
                is HeaderDto.ImageHeader -> HeaderEntity.ImageHeader(
                    title        = requireNotNull(hdto.title),
                    subtitle     = hdto.subtitle,
                    imagePath    = requireNotNull(hdto.imagePath),
                    leftButton   = hdto.leftButton?.let  { headerDtoMapper.mapHeaderButton(it, this::map) },
                    rightButton  = hdto.rightButton?.let { headerDtoMapper.mapHeaderButton(it, this::map) },
                )

                is HeaderDto.SimpleHeader -> HeaderEntity.SimpleHeader(
                    title        = hdto.title,
                    subtitle     = hdto.subtitle,
                    progress     = hdto.progress,
                    leftButton   = hdto.leftButton?.let  { headerDtoMapper.mapHeaderButton(it, this::map) },
                    rightButton  = hdto.rightButton?.let { headerDtoMapper.mapHeaderButton(it, this::map) },
                )

                is HeaderDto.ProgressBarHeader -> HeaderEntity.ProgressBarHeader(
                    title        = hdto.title,
                    subtitle     = hdto.subtitle,
                    progress     = hdto.progress,
                    leftButton   = hdto.leftButton?.let  { headerDtoMapper.mapHeaderButton(it, this::map) },
                    rightButton  = hdto.rightButton?.let { headerDtoMapper.mapHeaderButton(it, this::map) },
                )
            }
        },
        items  = dto.items.map { cellDtoMapper.mapCell(it, this::map) },
        footer = dto.footer?.let { footerDtoMapper.mapFooter(it, this::map) },
        navigationParams = dto.navigationParams?.let { NavigationParamsEntity(it.cleanStack) },
        parentScreenPath = dto.parentScreenPath,
    )
}
