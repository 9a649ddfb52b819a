/*
 * Maps an update response by unwrapping its update payload into an UpdateEntity, sending the items
 * to CellDtoMapper and the optional footer to the MultiAdapter, each together with
 * ScreenDtoMapper.map for nested screens.
 */
package app.dto.mappers

import ru.telvoro.soldetra.data.network.dto.UpdateResponseDto
import ru.telvoro.soldetra.domain.entity.UpdateEntity
import app.ui.MultiAdapter

/**
 * Преобразует [UpdateResponseDto] → domain-[UpdateEntity].
 *
 * Composite-маппер:
 *  – items  → [CellDtoMapper]
 *  – footer → [MultiAdapter]
 *  – дочерние экраны в items → [ScreenDtoMapper]
 */
class UpdateDtoMapper(
    val screenDtoMapper: ScreenDtoMapper,
    val cellDtoMapper:   CellDtoMapper,
    val footerDtoMapper: MultiAdapter,
) {

    fun map(dto: UpdateResponseDto): UpdateEntity {
        val data = dto.update
        // The arguments are positional: screen id, parent path, the mapped items in order, then
        // the footer, or null when it is absent.
        return UpdateEntity(
            data.screenId,
            data.parentScreenPath,
            data.items.map { cellDtoMapper.mapCell(it, screenDtoMapper::map) },
            data.footer?.let { footerDtoMapper.mapFooter(it, screenDtoMapper::map) },
        )
    }
}
