/*
 * Restarts the server-sent event service after a delay that depends on the store's retry counter.
 * The counter is logged first; then the stop, the wait and the start run in order inside the block
 * passed to launchWithTokenRefresh.
 */
package ru.telvoro.brivilix3.presentation.delivery.store

import app.coroutines12.DelayHelper
import app.logging2.LogBroadcaster
import app.logging2.LoggerHolder
import com.arkivanov.mvikotlin.extensions.coroutines.CoroutineExecutorScope
import kotlinx.coroutines.CoroutineScope
import ru.telvoro.brivilix3.presentation.FeatureNews

internal class SseReconnect(
    private val factory: DeliveryMessagingStoreFactory,
    private val scope: CoroutineExecutorScope<DeliveryMessagingStore.State, Any, Any, FeatureNews>
) {

    suspend operator fun invoke(coroutineScope: CoroutineScope) {
        LoggerHolder.setTag("BrivilixLogSse")
        LogBroadcaster.logDebug(scope.state().retryCounter)
        with(factory) {
            scope.launchWithTokenRefresh {
                sseRepository.stopService()
                // back-off grows with the number of retries
                DelayHelper.delay(scope.state().retryCounter * 500L)
                sseRepository.startService()
            }
        }
    }
}
