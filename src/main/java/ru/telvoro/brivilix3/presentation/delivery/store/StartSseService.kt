/*
 * Starts the SSE service and, only if that call returns normally, asks the store to begin
 * observing messages; otherwise the error is published to the screen and logged.
 */
package ru.telvoro.brivilix3.presentation.delivery.store

import com.arkivanov.mvikotlin.extensions.coroutines.CoroutineExecutorScope
import ru.telvoro.brivilix3.presentation.FeatureNews
import ru.telvoro.brivilix3.presentation.delivery.store.DeliveryMessagingStore.State
import ru.telvoro.brivilix3.presentation.delivery.store.DeliveryMessagingStoreFactory.Action
import ru.telvoro.brivilix3.presentation.delivery.store.DeliveryMessagingStoreFactory.Msg
import timber.log.Timber

internal fun DeliveryMessagingStoreFactory.startSseService(
    scope: CoroutineExecutorScope<State, Msg, Action, FeatureNews>,
) {
    try {
        sseRepository.startService()
        // Skipped when startService throws, because control jumps straight to the catch block.
        scope.forward(Action.ObserveMessages)
    } catch (e: Throwable) {
        // The original exception is published without wrapping, unlike the default handler in
        // launchWithTokenRefresh.
        scope.publish(FeatureNews.Common.HandleError(e))
        Timber.tag("BrivilixLogSse").e("Failed to start SSE service: ${e.message}")
    }
}
