package app.animation7

import app.flows2.WhoCallsSdkFacade
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job

/**
 * Returns the scoped body that collects the flow produced from [inputs] and, for every
 * new value, cancels and joins the previous run of [block] before launching the next one.
 */
fun <T> collectLatestScoped(
    inputs: () -> T,
    block: suspend (T) -> Unit
): suspend CoroutineScope.() -> Unit = {
    val jobHolder = Ref.ObjectRef<Job?>()

    WhoCallsSdkFacade.flowFrom(inputs).collect(
        JobAwaitingCollector<T>(jobHolder, this, block)
    )
}
