/*
 * Stores a single Subscription with no key; getSubscription may return null, and
 * isSubscriptionSaved reports whether one is held.
 */
package ru.telvoro.subscriptions.data.datastore

import ru.telvoro.subscriptions.domain.entity.Subscription

public interface SubscriptionLocalStore {
    public fun saveSubscription(subscription: Subscription)

    public fun getSubscription(): Subscription?

    public fun clearSubscription()

    public fun isSubscriptionSaved(): Boolean
}
