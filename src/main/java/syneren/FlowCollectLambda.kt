/*
 * Turns the flow function into a flow through WhoCallsSdkFacade and collects it with a
 * SyneRenCollector, which runs collectAction in scope for each emitted value.
 */
package syneren

import app.flows2.WhoCallsSdkFacade
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job

class FlowCollectLambda(
    val flow: () -> Any?,
    val collectAction: suspend (Any?) -> Unit
) {
    suspend fun invoke(scope: CoroutineScope) {
        val jobRef = Ref.ObjectRef<Job?>()
        val snapshots = WhoCallsSdkFacade.wrapInFlow(flow)
        val collector = SyneRenCollector(
            jobRef,
            scope,
            collectAction
        )
        snapshots.collect(collector)
    }
}
