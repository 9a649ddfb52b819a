/*
 * Feeds each connection event from the SSE repository to a ConnectionEventCollector bound to the
 * given executor scope, and suspends the caller until the flow ends.
 */
package ru.telvoro.brivilix3.presentation.delivery.store

import com.arkivanov.mvikotlin.extensions.coroutines.CoroutineExecutorScope
import kotlinx.coroutines.flow.flowOn
import ru.telvoro.brivilix3.presentation.FeatureNews
import ru.telvoro.brivilix3.presentation.delivery.store.DeliveryMessagingStore.State
import ru.telvoro.brivilix3.presentation.delivery.store.DeliveryMessagingStoreFactory.Action
import ru.telvoro.brivilix3.presentation.delivery.store.DeliveryMessagingStoreFactory.Msg

internal suspend fun DeliveryMessagingStoreFactory.collectConnectionEvents(
    scope: CoroutineExecutorScope<State, Msg, Action, FeatureNews>,
) {
    // flowOn moves only the upstream connection flow onto the IO dispatcher; the collector still
    // runs in the caller's context, where it reads state and dispatches.
    sseRepository
        .getConnectionFlow()
        .flowOn(dispatchers.io)
        .collect(ConnectionEventCollector(scope))
}
