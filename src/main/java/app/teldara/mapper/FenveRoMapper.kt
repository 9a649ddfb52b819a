/*
 * Turns a FenveRoEntity's components into UI items one to one and in the same order, choosing the
 * item kind by each component's type.
 */
package app.teldara.mapper

import ru.telvoro.core.mapper.CoreMapper
import ru.telvoro.teldara.domain.entity.FenveRoEntity
import ru.telvoro.teldara.domain.entity.FenveRoEntity.ComponentEntity.ComponentType
import ru.telvoro.teldara.presentation.model.ComponentItem

internal object FenveRoMapper : CoreMapper<Any, List<ComponentItem>> {

    fun mapComponents(
        from: FenveRoEntity
    ) = ArrayList<ComponentItem>(from.components.size).apply {
        from.components.forEach { componentEntity ->
            add(
                when (componentEntity.type) {
                    ComponentType.TEXT -> {
                        // requireNotNull throws IllegalArgumentException on a missing field, so
                        // one incomplete component fails the whole mapping instead of being
                        // skipped.
                        ComponentItem.TextItem(text = requireNotNull(componentEntity.text))
                    }
                    ComponentType.TITLE -> {
                        ComponentItem.TitleItem(text = requireNotNull(componentEntity.text))
                    }
                    ComponentType.PRIMARY_BUTTON -> {
                        ComponentItem.PrimaryButtonItem(
                            link = requireNotNull(componentEntity.link),
                            title = requireNotNull(componentEntity.title)
                        )
                    }
                    ComponentType.BULLET_POINT -> {
                        ComponentItem.BulletPointItem(
                            title = requireNotNull(componentEntity.title),
                            text = componentEntity.text?.takeIf { it.isNotEmpty() },
                            number = componentEntity.number
                        )
                    }
                }
            )
        }
    }

    /**
     * from must be a FenveRoEntity; any other type throws ClassCastException.
     */
    override fun map(from: Any): List<ComponentItem> = mapComponents(
        from = from as FenveRoEntity
    )
}
