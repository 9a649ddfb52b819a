/*
 * Holds a view event that carries the opened category, with equality, hash code and toString all
 * based only on that category.
 */
package app.core.event

import ru.telvoro.zallelix.presentation.ui.common.model.CategoryItemModel

internal class CategoryOpened(
    val category: CategoryItemModel
) : CoreViewEventBase() {
    // ────────────── equals / hashCode / toString (data class style) ──────────────
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CategoryOpened) return false
        if (category != other.category) return false
        return true
    }

    /**
     * The hash matches equals, so two events for equal categories give the same hash.
     */
    override fun hashCode(): Int = category.hashCode()

    override fun toString(): String = "CategoryOpened(category=$category)"
}
