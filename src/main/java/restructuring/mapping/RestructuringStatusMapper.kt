/*
 * Maps a restructuring flow entity to the status screen model, built from the entity's first
 * STATUS item together with its screen id, back button flag and optional footer.
 */
package restructuring.mapping

import elvaria.StatusItemMapper
import restructuring.mapper.RestructuringFooterMapper
import ru.telvoro.elvaria.domain.entity.RestructuringFlowEntity
import ru.telvoro.elvaria.presentation.model.RestructuringFlowModel

class RestructuringStatusMapper(
    private val statusItemMapper: StatusItemMapper,
    private val footerMapper: RestructuringFooterMapper
) {

    fun toStatusModel(entity: RestructuringFlowEntity): RestructuringFlowModel.StatusModel {
        // If items holds several STATUS entries, only the first is mapped and the rest are
        // ignored; a null list, or one with no STATUS item, throws IllegalArgumentException.
        val statusItem = entity.items?.firstOrNull {
            it.type == RestructuringFlowEntity.ItemType.STATUS
        } ?: throw IllegalArgumentException("Required value was null.")

        return RestructuringFlowModel.StatusModel(
            screenId = entity.screenId,
            backButtonEnabled = entity.backButtonEnabled,
            model = statusItemMapper.toStatusItemModel(statusItem),
            footer = entity.footer?.let { footerMapper.toFooterModel(it) }
        )
    }
}
