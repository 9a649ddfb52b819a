/*
 * Registers flow-to-consumer bindings through bindTo and runs them between start and stop. start
 * launches a parent coroutine in mainContext with one child per binding that collects the source
 * and passes each value to its consumer. stop cancels the parent, which also cancels every
 * collector.
 */
package zenmetix

import com.arkivanov.mvikotlin.core.binder.Binder
import com.arkivanov.mvikotlin.core.store.Store
import com.arkivanov.mvikotlin.extensions.coroutines.BindingsBuilder
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.joinAll
import kotlinx.coroutines.launch

class StoreBinder(
    private val mainContext: CoroutineContext
) : BindingsBuilder, Binder {

    /**
     * start reads this list when its coroutine begins, so bindings should be added before start.
     */
    val bindings = mutableListOf<ConsumerBinding>()
    private var job: Job? = null

    override infix fun <T> Flow<T>.bindTo(
        consumer: suspend (T) -> Unit
    ) {
        @Suppress("UNCHECKED_CAST")
        bindings += ConsumerBinding(consumer as suspend (Any?) -> Unit, this)
    }

    override infix fun <T : Any> Flow<T>.bindTo(
        store: Store<T, *, *>
    ) {
        // Binding to a store reuses the consumer overload, with each value passed to store.accept.
        this bindTo { store.accept(it) }
    }

    override fun start() {
        job = CoroutineScope(mainContext).launch {
            bindings.map { binding ->
                launch {
                    binding.source.collect {
                        binding.consumer(it)
                    }
                }
            }.joinAll()
        }
    }

    override fun stop() {
        job?.cancel(null)
        // Clearing the job makes a second stop do nothing.
        job = null
    }
}
