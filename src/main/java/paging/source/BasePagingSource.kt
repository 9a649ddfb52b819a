/*
 * Gives paging sources a final load that runs the subclass's loadPage in a child coroutine. A
 * thrown error becomes LoadResult.Error and is also passed to the injected consumer, so subclasses
 * implement only loadPage.
 */
package paging.source

import androidx.paging.PagingSource
import app.error2.RmExceptionHandler
import app.chart.state.ErrorConsumerAdapter
import java.util.concurrent.atomic.AtomicReference
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import ru.telvoro.core.mvvm.ExceptionConsumer

internal abstract class BasePagingSource<Value : Any>(
    private val exceptionConsumer: ErrorConsumerAdapter,
) : PagingSource<Int, Value>() {

    final override suspend fun load(params: LoadParams<Int>): LoadResult<Int, Value> {
        val loadResult = AtomicReference<LoadResult<Int, Value>>()

        val errorConsumer = ExceptionConsumer { throwable ->
            loadResult.set(LoadResult.Error(throwable))
            exceptionConsumer.consume(throwable)
            true
        }
        // The page is loaded in a separate supervised scope so that a failure goes to the handler
        val scope = CoroutineScope(SupervisorJob(coroutineContext[Job]))
        val job = scope.launch(RmExceptionHandler(errorConsumer)) {
            loadResult.set(loadPage(params))
        }.also {
            it.invokeOnCompletion {
                // Cancelling the scope after completion keeps the supervisor from staying active
                // as a child of the caller.
                scope.cancel()
            }
        }

        job.join()
        return loadResult.get()
    }

    abstract suspend fun loadPage(params: LoadParams<Int>): LoadResult<Int, Value>
}
