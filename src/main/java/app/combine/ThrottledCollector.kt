/*
 * Wraps each emitted value in a ValueEmitLambda, together with the channel, downstream collector,
 * transform and job, and passes it to d_2.U along with the stored context and contextValue.
 */
package app.combine

import androidx.paging.l_2
import channel.PairedChannel
import com.bumptech.glide.d_2
import coroutine.CollectJob
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.flow.FlowCollector

class ThrottledCollector(
    val context: CoroutineContext,
    val contextValue: Any?,
    val channel: PairedChannel,
    val downstream: FlowCollector<Any?>,
    val transform: l_2,
    val job: CollectJob
) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        d_2.U(context, Unit, contextValue, ValueEmitLambda(channel, downstream, transform, value, job))
    }
}
