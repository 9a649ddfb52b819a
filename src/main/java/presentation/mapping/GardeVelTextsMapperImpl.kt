/*
 * Turns each text block of the entity into a bullet-point model, wrapping both the outer list and
 * each block's lines in ListFormatter. Each block also gets a position that marks where it sits in
 * the list.
 */
package presentation.mapping

import app.util2.ListFormatter
import ru.telvoro.brarera.domain.entity.GardeVelTextsEntity
import ru.telvoro.brarera.presentation.mapper.GardeVelTextsMapper
import ru.telvoro.brarera.presentation.model.gardevel.BulletPointModel
import ru.telvoro.brarera.presentation.model.gardevel.GardeVelItemPosition

class GardeVelTextsMapperImpl : GardeVelTextsMapper {
    override fun map(from: GardeVelTextsEntity) =
        ListFormatter(
            from.texts
                .mapIndexed { index, listEntity ->
                    BulletPointModel(
                        subtitle = listEntity.subtitle,
                        points = ListFormatter(listEntity.text),
                        position =
                            when (index) {
                                // The index is matched against 0 before the last index. A single
                                // block is therefore TOP, never BOTTOM. Two blocks are TOP and
                                // BOTTOM, and five are TOP, three MIDDLE and BOTTOM. An empty list
                                // maps to an empty one.
                                0 -> GardeVelItemPosition.TOP
                                from.texts.size - 1 -> GardeVelItemPosition.BOTTOM
                                else -> GardeVelItemPosition.MIDDLE
                            },
                    )
                },
        )
}
