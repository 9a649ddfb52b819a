/*
 * Builds the SyleFen presentation model from a SyleFenEntity, taking the state from
 * stateInfo.state and the loaded data from the level flagged isCurrent.
 */
package sylefen.mapper

import ru.telvoro.core.mapper.CoreMapper
import ru.telvoro.sylefen.domain.entity.SyleFenEntity
import ru.telvoro.sylefen.presentation.model.SyleFenContentModel
import ru.telvoro.sylefen.presentation.model.SyleFenLoadedModel
import ru.telvoro.uiext.parseColorOrNull

class SyleFenContentMapper : CoreMapper<SyleFenEntity, SyleFenContentModel> {

    /**
     * Each current-level field repeats find, which returns the first isCurrent level, so all four
     * are null when none is flagged; colors drops unparsable values, so three levels with one bad
     * color yield two colors.
     */
    override fun map(from: SyleFenEntity): SyleFenContentModel =
        SyleFenContentModel(
            state = SyleFenContentModel.getStateByStr(from.stateInfo.state),
            syleFenEntity = from,
            syleFenLoadedModel = SyleFenLoadedModel(
                currentLevelNum = from.levels.find { it.isCurrent }?.num,
                currentLevelColor = from.levels.find { it.isCurrent }?.color,
                levels = from.levels,
                colors = from.levels.mapNotNull { it.color.parseColorOrNull() },
                title = from.levels.find { it.isCurrent }?.title,
                description = from.levels.find { it.isCurrent }?.description
            )
        )

}
