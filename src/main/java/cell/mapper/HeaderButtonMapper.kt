/*
 * Builds a header button's presentation model from its entity, keeping the icon name and handing
 * the action to ResourceHelper.toActionModel. The public networkActions field is read by
 * ScreenMapper inside its run block.
 */
package cell.mapper

import broker.ui.ResourceHelper
import ru.telvoro.soldetra.NetworkActions
import ru.telvoro.soldetra.domain.entity.HeaderButtonEntity
import ru.telvoro.soldetra.domain.entity.ScreenEntity
import ru.telvoro.soldetra.presentation.model.HeaderButtonModel
import ru.telvoro.soldetra.presentation.model.ScreenModel

class HeaderButtonMapper(
    val networkActions: NetworkActions,
) {

    fun mapHeaderButton(
        headerButtonEntity: HeaderButtonEntity,
        onItemAction: (ScreenEntity) -> ScreenModel,
    ): HeaderButtonModel {
        return HeaderButtonModel(
            iconName = headerButtonEntity.iconName,
            action = ResourceHelper.toActionModel(headerButtonEntity.action, onItemAction),
        )
    }
}
