/*
 * Declares one suspending check that receives an already obtained subscription availability value.
 */
package ru.telvoro.galrodex.domain.interactor

import ru.telvoro.businessmodel.galrodex.SubscriptionAvailable

interface GalroDexWidgetInteractor {

    suspend fun checkSubscriptionAvailable(
        subscriptionAvailable: SubscriptionAvailable
    )
}
