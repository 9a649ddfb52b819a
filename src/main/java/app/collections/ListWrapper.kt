package app.collections

/**
 * A read-only view of [items] for model state; equality, hashing and text follow the wrapped
 * list's contents.
 */
class ListWrapper<T>(private val items: List<T>) : List<T> by items {

    override fun equals(other: Any?): Boolean = items == other

    override fun hashCode(): Int = items.hashCode()

    override fun toString(): String = items.toString()
}
