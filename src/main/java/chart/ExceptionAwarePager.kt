package chart

import androidx.paging.d3_2
import androidx.paging.y2_2
import app.chart.state.ErrorConsumerAdapter
import exceptions.ExceptionConsumerHandler
import java.util.concurrent.atomic.AtomicReference
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import ru.telvoro.core.mvvm.ExceptionConsumer

/**
 * Loads each page in a separate child coroutine, so that a failure is passed to
 * [exceptionConsumer] instead of cancelling the caller.
 */
abstract class ExceptionAwarePager(

    val exceptionConsumer: ErrorConsumerAdapter
) : d3_2() {

    /**
     * A loadPage failure is returned as exceptionConsumer's result, not thrown.
     */
    final override suspend fun b(params: y2_2): Any {
        val result = AtomicReference<Any>()
        val consumer = ExceptionConsumer { throwable ->
            result.set(exceptionConsumer(throwable))
        }
        val job = coroutineContext[Job]
        // Child of the caller's Job: cancelling the caller stops loading, but a loading failure
        // never cancels the caller.
        val scope = CoroutineScope(SupervisorJob(job))
        val loading = scope.launch(ExceptionConsumerHandler(consumer)) {
            result.set(loadPage(params))
        }
        // A SupervisorJob stays active until cancelled, which would keep the caller's Job from
        // completing.
        loading.invokeOnCompletion { scope.cancel() }
        loading.join()
        return result.get()
    }

    /**
     * Loads a page; a failure here is handled by [b].
     */
    abstract suspend fun loadPage(params: y2_2): Any
}
