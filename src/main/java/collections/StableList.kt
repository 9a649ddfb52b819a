package collections

import androidx.compose.runtime.Immutable

/**
 * Read-only list that Compose treats as stable, so composables taking it can skip recomposition
 * when an equal list comes in. It reads as the wrapped [items] and can stand where a List is
 * wanted. Equality is that of the wrapped items.
 */
@Immutable
data class StableList<out T>(val items: List<T>) : List<T> by items {

    /** The same items; part of the callers read them under this name. */
    val list: List<T> get() = items

    companion object {
        /** Prints the items as a plain list, "[a, b]", without the wrapper's name. */
        fun format(list: List<*>): String =
            ((list as? StableList<*>)?.items ?: list).joinToString(prefix = "[", postfix = "]")
    }
}
