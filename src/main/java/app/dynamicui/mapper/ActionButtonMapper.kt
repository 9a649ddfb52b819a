/*
 * Maps an action-button cell entity to its presentation model by copying id, style and text and
 * converting the action through the static ResourceHelper.toActionModel.
 */
package app.dynamicui.mapper

import broker.ui.ResourceHelper
import ru.telvoro.soldetra.domain.entity.CellEntity
import ru.telvoro.soldetra.domain.entity.ScreenEntity
import ru.telvoro.soldetra.presentation.model.ScreenModel
import ru.telvoro.soldetra.presentation.model.cell.CellModel

class ActionButtonMapper(
    actionMapper: ResourceHelper
) {
    /**
     * innerScreenMapper is handed unchanged to ResourceHelper.toActionModel, and this method never
     * calls it directly.
     */
    fun toActionButtonModel(
        entity: CellEntity.ActionButton,
        innerScreenMapper: (ScreenEntity) -> ScreenModel
    ) = CellModel.ActionButton(
        id = entity.id,
        style = entity.style,
        text = entity.text,
        action = ResourceHelper.toActionModel(entity.action, innerScreenMapper)
    )
}
