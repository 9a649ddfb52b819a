/*
 * Holds the paused state of HeartbeatWorker.doHeartbeat between resumptions. On each resume it
 * stores the incoming result, sets the top bit of label and calls doHeartbeat again with this same
 * object.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.heartbeat2

import kotlin.coroutines.jvm.internal.ContinuationImpl

import ru.telvoro.session.infrastructure.worker.HeartbeatWorker

class HeartbeatWorkerContinuation(
    @JvmField val worker: HeartbeatWorker,
    continuation: ContinuationImpl,
) : ContinuationImpl(continuation) {
    @JvmField
    var label: Int = 0

    @JvmField
    var result: Any? = null

    public override fun invokeSuspend(obj: Result<Any?>): Any? {
        this.result = obj
        // Marks the continuation as resumed before re-entering the worker.
        this.label = this.label or Integer.MIN_VALUE
        // Whatever doHeartbeat returns is passed straight back to the caller of invokeSuspend.
        return worker.doHeartbeat(this)
    }
}
