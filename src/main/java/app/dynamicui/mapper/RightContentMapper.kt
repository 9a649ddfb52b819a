/*
 * Converts each RightContentEntity variant to the matching RightContentModel variant without
 * holding any state. The when has no else branch, so adding a variant to the sealed entity type
 * stops compilation until a branch is added here.
 */
package app.dynamicui.mapper

import ru.telvoro.soldetra.domain.entity.RightContentEntity
import ru.telvoro.soldetra.presentation.model.RightContentModel

internal object RightContentMapper {
    /**
     * Text maps its subtitle to the model's description, and every other variant copies its single
     * field.
     */
    fun toModel(entity: RightContentEntity): RightContentModel = when (entity) {
        is RightContentEntity.Text -> RightContentModel.Text(
            title = entity.title,
            description = entity.subtitle
        )
        is RightContentEntity.Icon -> RightContentModel.Icon(
            iconName = entity.iconName
        )
        is RightContentEntity.Switcher -> RightContentModel.Switcher(
            value = entity.value
        )
        is RightContentEntity.Checkbox -> RightContentModel.Checkbox(
            value = entity.value
        )
    }
}
