/*
 * Turns a store's state and label streams into producer-scope streams by subscribing callback
 * observers that send into this scope. The subscription's dispose function goes to awaitClose2,
 * which links it to the producer's lifetime. A separate helper, for a background worker, logs a
 * heartbeat event and updates the session.
 */
package zenmetix

import androidx.work.ListenableWorker
import app.channels.awaitClose2
import app.heartbeat2.HeartbeatScheduler
import app.mvi.CallbackObserver
import app.cq.SessionComponents
import com.arkivanov.mvikotlin.core.store.Store
import kotlinx.coroutines.channels.ProducerScope
import ru.telvoro.session.TelemetryActions
import ru.telvoro.session.domain.SessionUpdater

suspend inline fun <S : Any, I : Any> ProducerScope<S>.observeStates(
    store: Store<*, S, I>
) {
    // The state subscription uses tag 0 for both callbacks, and the label subscription uses 1.
    val disposable = store.states(
        CallbackObserver(
            StoreValueCallback(this, 0),
            StoreCompletionCallback(this, 0)
        )
    )

    awaitClose2(disposable::dispose)
}

suspend inline fun <S : Any, I : Any, L : Any> ProducerScope<L>.observeLabels(
    store: Store<S, *, L>
) {
    val disposable = store.labels(
        CallbackObserver(
            StoreValueCallback(this, 1),
            StoreCompletionCallback(this, 1)
        )
    )

    awaitClose2(disposable::dispose)
}

/**
 * Returns success once updateSession returns; an exception thrown by either call ends the worker
 * with that exception instead.
 */
suspend fun updateSessionInBackground(): ListenableWorker.Result {
    // Both the session updater and the telemetry actions come from the same session component.
    val sessionUpdater: SessionUpdater =
        SessionComponents.sessionComponent2.sessionUpdater()
    val telemetryActions: TelemetryActions =
        SessionComponents.sessionComponent2.telemetryActions()
    telemetryActions.logEvent("HeartbeatWorker: heartbeat started")
    sessionUpdater.updateSession(HeartbeatScheduler())
    return ListenableWorker.Result.success()
}
