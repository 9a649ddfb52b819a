/*
 * Models a header row titled for a categories screen list, with value equality over id, content
 * type and title.
 */
package ru.telvoro.zallelix.presentation.ui.common.model

import cashback.ui.CategoryKind
import ru.telvoro.zallelix.presentation.ui.common.model.CategoriesScreenItemModel

class SectionHeaderItemModel(
    override val id: String,
    val title: String
) : CategoriesScreenItemModel {
    /**
     * The content type is always HEADER, so its check in equals never tells two headers apart.
     */
    override val contentType: CategoryKind
        get() = CategoryKind.HEADER

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SectionHeaderItemModel) return false
        if (id != other.id) return false
        if (contentType != other.contentType) return false
        if (title != other.title) return false
        return true
    }

    /**
     * Combines the fields in the same order equals checks them, multiplying by 31 at each step;
     * for example, with id hash 1, type hash 2 and title hash 3 the result is (31*1+2)*31+3 =
     * 1026.
     */
    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + contentType.hashCode()
        result = 31 * result + title.hashCode()
        return result
    }

    override fun toString(): String =
        "SectionHeaderItemModel(id=$id, contentType=$contentType, title=$title)"
}
