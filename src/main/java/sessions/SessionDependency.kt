/*
 * Pairs a Lock2 with a mutable SessionSubscriber slot. Equality and hashing cover both fields, so
 * the hash changes once subscriber is set.
 */
package sessions

import app.concurrency.Lock2
import com.google.firebase.sessions.api.SessionSubscriber

data class SessionDependency(val mutex: Lock2) {
    var subscriber: SessionSubscriber? = null

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SessionDependency) return false
        return mutex == other.mutex && subscriber == other.subscriber
    }

    /**
     * Uses 0 for a null subscriber.
     */
    override fun hashCode(): Int = mutex.hashCode() * 31 + (subscriber?.hashCode() ?: 0)

    override fun toString(): String = "Dependency(mutex=$mutex, subscriber=$subscriber)"
}
