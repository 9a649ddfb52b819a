/*
 * Flattens a tariff's info blocks into one ordered display list. Each block contributes a caption
 * item followed by its typed lines, and each line is converted by the injected line mapper.
 */
package ru.telvoro.dalrarix.presentation.model.mapper

import ru.telvoro.dalrarix.domain.entity.TariffDescriptionEntity
import ru.telvoro.dalrarix.domain.entity.TariffEntity
import ru.telvoro.dalrarix.presentation.model.CcTariffsModel
import ru.telvoro.core.mapper.CoreMapper

open class TariffsCardModelMapper(
    private val infoLineMapper: CoreMapper<TariffDescriptionEntity.TariffDescriptionLineEntity, CcTariffsModel>
) {
    fun map(data: TariffEntity): List<CcTariffsModel> {
        // Items follow the order of blocks and lines in the entity. An entity with no blocks gives
        // an empty list.
        return arrayListOf<CcTariffsModel>().apply {
            data.infoBlocks.forEach { block ->
                add(CcTariffsModel.RenvoNoCaptionModel(block.caption))
                // Lines without a type are skipped
                block.infoLines.forEach { infoLine ->
                    if (infoLine.type != null) {
                        // A block whose lines all lack a type still adds its caption, so it shows
                        // a heading with no lines under it.
                        add(infoLineMapper.map(infoLine))
                    }
                }
            }
        }
    }
}
