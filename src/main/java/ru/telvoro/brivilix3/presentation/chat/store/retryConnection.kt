package ru.telvoro.brivilix3.presentation.chat.store

import app.logging2.LogBroadcaster
import app.logging2.LoggerHolder
import com.arkivanov.mvikotlin.extensions.coroutines.CoroutineExecutorScope
import kotlinx.coroutines.delay
import ru.telvoro.brivilix3.presentation.FeatureNews

/**
 * The wait grows linearly with retryCounter: a counter of 3 waits 1500 ms, and 0 reconnects at
 * once.
 */
internal suspend fun retryConnection(
    scope: CoroutineExecutorScope<WebSocketStore.State, Any, Any, FeatureNews>,
    factory: WebSocketStoreFactory,
) {
    // задержка перед переподключением
    delay(scope.state().retryCounter * 500L)

    LoggerHolder.tag("BrivilixLogSocket")
    LogBroadcaster.logDebug(scope.state().retryCounter)

    // переоткрытие сессии
    with(factory) {
        // The reconnect runs inside launchWithTokenRefresh, which is called within the factory
        // scope.
        scope.launchWithTokenRefresh {
            reconnectSession(factory)
        }
    }
}
