/*
 * Wraps a single title text as an adapter row that is equal to another when the texts match.
 */
package app.items

import ru.telvoro.compositeadapter.DelegateAdapter

/** Строка заголовка. */
class TitleItem(
    val text: String,
) : DelegateAdapter.ItemType {

    override fun equals(other: Any?): Boolean = when {
        this === other -> true
        other is TitleItem -> {
            text == other.text
        }
        else -> false
    }

    /**
     * Uses only text, matching equals.
     */
    override fun hashCode(): Int = text.hashCode()

    override fun toString(): String = "TitleItem(text=$text)"
}
