/*
 * Matches executor actions against ObserveConnection: for that action it runs the handler with the
 * executor scope and returns true, and for any other action it returns false without running
 * anything.
 */
package ru.telvoro.brivilix3.presentation.delivery.store

import com.arkivanov.mvikotlin.extensions.coroutines.CoroutineExecutorScope
import ru.telvoro.brivilix3.presentation.FeatureNews

class ObserveConnectionFilter(
    private val handler: CoroutineExecutorScope<DeliveryMessagingStore.State, Any, Any, FeatureNews>.(Any) -> Unit
) : (CoroutineExecutorScope<DeliveryMessagingStore.State, Any, Any, FeatureNews>, Any) -> Boolean {

    override fun invoke(executorScope: CoroutineExecutorScope<DeliveryMessagingStore.State, Any, Any, FeatureNews>, action: Any): Boolean =
        (action is DeliveryMessagingStoreFactory.Action.ObserveConnection).also {
            if (it) handler(executorScope, action)
        }
}
