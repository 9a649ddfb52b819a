/*
 * Copies the id and text of a reason entity into the presentation model field for field, with no
 * lookup or conversion.
 */
package app.welvitro.mapper

import ru.telvoro.securebankmoneyblock.domain.entity.WelviTroReasonResponseEntity
import ru.telvoro.securebankmoneyblock.presentation.WelviTroReasonMapper
import ru.telvoro.securebankmoneyblock.presentation.model.blockreason.BlockReasonState

class WelviTroReasonModelMapper : WelviTroReasonMapper {

    override fun mapReason(
        from: WelviTroReasonResponseEntity.WelviTroReasonEntity
    ): BlockReasonState.WelviTroReasonModel {
        return BlockReasonState.WelviTroReasonModel(
            id = from.id,
            text = from.text
        )
    }
}
