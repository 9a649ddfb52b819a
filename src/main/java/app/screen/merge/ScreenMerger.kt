/*
 * Builds a new screen in which items and footer items are replaced by update entries with the same
 * id. Order and membership come from the current screen, so update entries whose ids are absent
 * are dropped.
 */
package app.screen.merge

import ru.telvoro.soldetra.domain.entity.ScreenEntity
import ru.telvoro.soldetra.domain.entity.UpdateEntity

object ScreenMerger {

    fun merge(currentScreen: ScreenEntity, updateEntity: UpdateEntity): ScreenEntity {
        // If the update holds duplicate ids, associateBy keeps the last one.
        val updateMap = updateEntity.items.associateBy { it.id }
        // Null when the update has no footer, which leaves current footer items unchanged.
        val updateFooter = updateEntity.footer?.items?.associateBy { it.id }
        return currentScreen.copy(
            items = currentScreen.items.map { updateMap[it.id] ?: it },
            footer = currentScreen.footer?.run {
                copy(items = items.map { updateFooter?.get(it.id) ?: it })
            }
        )
    }

}
