/*
 * Holds a view event for a removed category id, compared by that id only.
 */
package app.core.event

class CategoryRemoved(val id: String) : CoreViewEventBase() {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CategoryRemoved) return false
        if (id != other.id) return false
        return true
    }

    /**
     * The hash uses only id, which keeps it in line with equals.
     */
    override fun hashCode(): Int = id.hashCode()

    override fun toString(): String = "CategoryRemoved(id=$id)"
}
