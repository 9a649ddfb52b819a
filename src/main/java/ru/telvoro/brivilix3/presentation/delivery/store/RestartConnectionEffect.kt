/*
 * Restarts the connection in a fixed order: it resets the retry counter through a reducer message,
 * waits half a second, and then forwards RestartConnection back into the executor as a new action.
 */
package ru.telvoro.brivilix3.presentation.delivery.store

import app.coroutines12.DelayHelper
import com.arkivanov.mvikotlin.extensions.coroutines.CoroutineExecutorScope
import kotlinx.coroutines.CoroutineScope
import ru.telvoro.brivilix3.presentation.FeatureNews

internal class RestartConnectionEffect(
    private val scope: CoroutineExecutorScope<DeliveryMessagingStore.State, Any, Any, FeatureNews>
) {

    suspend operator fun invoke(coroutineScope: CoroutineScope) {
        scope.dispatch(DeliveryMessagingStoreFactory.Msg.RetryCounterReset)
        DelayHelper.delay(500L)
        scope.forward(DeliveryMessagingStoreFactory.Action.RestartConnection)
    }
}
