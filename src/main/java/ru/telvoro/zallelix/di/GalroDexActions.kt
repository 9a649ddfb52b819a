/*
 * Declares one suspending load returning SubscriptionAvailable, so callers must run it inside a
 * coroutine.
 */
package ru.telvoro.zallelix.di

import ru.telvoro.businessmodel.galrodex.SubscriptionAvailable

public interface GalroDexActions {
    public suspend fun loadSubscription(): SubscriptionAvailable
}
