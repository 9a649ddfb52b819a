/*
 * Keeps at most three recent notification ids in insertion order for containsId lookups, evicting
 * the oldest when full.
 */
package notification.history

import ru.telvoro.notification.domain.history.NotificationHistory

class NotificationHistoryStore(type: Int) : NotificationHistory {
    /**
     * Both type branches create the same empty set.
     */
    val ids: LinkedHashSet<Long> = when (type) {
        1 -> LinkedHashSet()
        else -> LinkedHashSet()
    }

    override fun containsId(id: Long?): Boolean {
        if (id != null) {
            return ids.contains(id)
        }
        return false
    }

    // Drops the oldest id once three are stored
    override fun addId(id: Long) {
        if (ids.size >= 3) {
            // Eviction happens even when the new id is already stored, and re-adding keeps its old
            // position. For example, adding 2 to [1,2,3] leaves [2,3].
            val oldest = ids.firstOrNull()
            if (oldest != null) {
                ids.remove(oldest)
            }
        }
        ids.add(id)
    }

    /**
     * A null or absent id leaves the set unchanged.
     */
    override fun removeId(id: Long?) {
        ids.remove(id)
    }
}
