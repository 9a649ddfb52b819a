/*
 * Suspending callback whose kind picks one of three behaviours: unwrap and forward a channel
 * result, forward any value as it is, or forward only terminal download states.
 */
package app.flow

import app.channels.ClosedSignal
import app.channels.ErrorWrapper
import app.channels.LocationSuccess
import kotlinx.coroutines.flow.FlowCollector
import ru.telvoro.businessmodel.filedownloader.FileDownloadState

/**
 * Примитивный метод коллбек
 */
class TransformLambda(private val collector: FlowCollector<Any?>, private val kind: Int) :
    suspend (Any?) -> Any? {
    override suspend fun invoke(p1: Any?): Any? {
        when (kind) {
            0 -> {
                val value = (p1 as LocationSuccess).holder
                // An ErrorWrapper that is not a ClosedSignal is emitted before its exception is
                // thrown.
                if (value !is ClosedSignal) {
                    collector.emit(value)
                }
                // Returns true for plain values and false for an ErrorWrapper without an
                // exception, and rethrows the exception otherwise.
                return if (value is ErrorWrapper) {
                    val exception: Throwable? = LocationSuccess.exceptionOf(value)
                    if (exception == null) {
                        false
                    } else {
                        throw exception
                    }
                } else {
                    true
                }
            }
            1 -> {
                collector.emit(p1)
                return Unit
            }
            else -> {
                // Every kind other than 0 or 1 lands here, so the argument must be a
                // FileDownloadState.
                val state = p1 as FileDownloadState
                // Other states are not emitted and return true; a Finished or Failed state is
                // emitted and returns false.
                return if (state is FileDownloadState.Finished || state is FileDownloadState.Failed) {
                    collector.emit(state)
                    false
                } else {
                    true
                }
            }
        }
    }
}
