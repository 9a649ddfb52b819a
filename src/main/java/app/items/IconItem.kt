/*
 * Holds an optional icon URL and a fallback style resource as an adapter row, compared by both
 * fields.
 */
package app.items

import androidx.annotation.StyleRes
import ru.telvoro.compositeadapter.DelegateAdapter

/** Иконка заявки. */
class IconItem(
    val iconUrl: String?,
    @StyleRes val defaultIconStyleRes: Int,
) : DelegateAdapter.ItemType {

    override fun equals(other: Any?): Boolean = when {
        this === other -> true
        other is IconItem -> {
            iconUrl == other.iconUrl &&
                defaultIconStyleRes == other.defaultIconStyleRes
        }
        else -> false
    }

    /**
     * A null iconUrl hashes to 0 through Kotlin's nullable hashCode, so an item with no URL
     * differs in hash only by its style.
     */
    override fun hashCode(): Int {
        var result = iconUrl.hashCode()
        result = 31 * result + defaultIconStyleRes
        return result
    }

    override fun toString(): String =
        "IconItem(iconUrl=$iconUrl, defaultIconStyleRes=$defaultIconStyleRes)"
}
