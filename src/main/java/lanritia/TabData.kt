/*
 * Pairs a tab title with the fragment shown for it, with value equality on both fields.
 */
package lanritia

import ru.telvoro.core.view.CoreMvvmFragment

internal class TabData(
    val title: String,
    val producer: CoreMvvmFragment<*, *, *>
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TabData) return false
        return title == other.title && producer == other.producer
    }
    
    /**
     * This is consistent with equals: two TabData instances equal by title and producer get the
     * same hash.
     */
    override fun hashCode(): Int {
        return producer.hashCode() + title.hashCode() * 31
    }
    
    override fun toString(): String {
        return "TabData(title=$title, producer=$producer)"
    }
}
