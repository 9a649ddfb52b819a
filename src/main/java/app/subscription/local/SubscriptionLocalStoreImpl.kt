/*
 * Keeps at most one Subscription in the injected SessionMemory under a single key computed from
 * the subscription property. The data therefore lives as long as that memory does, not as long as
 * this instance. All four suspend methods go through the same key: saving writes it, clearing
 * removes it, and reading and the saved-check look it up. None of them suspend themselves; each
 * calls the session memory directly.
 */
package app.subscription.local

import keys.propertyKey
import ru.telvoro.subscriptions.data.datastore.SubscriptionLocalStore
import ru.telvoro.subscriptions.domain.entity.Subscription
import session.SessionMemory

public class SubscriptionLocalStoreImpl(
    private val sessionMemory: SessionMemory
) : SubscriptionLocalStore {

    // Kept in session memory under a key derived from this property; a null value removes the entry.
    private var subscription: Subscription?
        get() = sessionMemory.get(subscriptionKey())
        set(value) {
            val key = subscriptionKey()
            if (value == null) {
                sessionMemory.remove(key)
            } else {
                sessionMemory.put(value, key)
            }
        }

    /**
     * Recomputed on every access from this instance and the property reference; nothing is cached,
     * so each get and set builds the key again.
     */
    private fun subscriptionKey(): String = propertyKey(this, SubscriptionLocalStoreImpl::subscription)

    public override suspend fun isSubscriptionSaved(): Boolean {
        // True only when the session-memory lookup returns a non-null value.
        return subscription != null
    }

    public override suspend fun saveSubscription(subscription: Subscription) {
        this.subscription = subscription
    }

    public override suspend fun clearSubscription() {
        // Removes the entry directly, which has the same effect as assigning null to the property.
        val key = subscriptionKey()
        sessionMemory.remove(key)
    }

    public override suspend fun getSubscription(): Subscription? {
        return subscription
    }
}
