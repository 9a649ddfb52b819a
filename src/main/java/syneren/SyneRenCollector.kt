/*
 * Runs action for each emitted value in its own job and keeps the newest job in jobRef. Each new
 * value therefore cancels the previous job before the next action is launched.
 */
package syneren

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import ru.telvoro.addressv2.presentation.ui.compose.bottomsheet.details.SyneRenFinishedSignal

class SyneRenCollector(
    val jobRef: Ref.ObjectRef<Job?>,
    val scope: CoroutineScope,
    val action: suspend (Any?) -> Unit
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        val existingJob = jobRef.element
        // Cancel the running drag and wait for it before starting the next one
        if (existingJob != null) {
            existingJob.cancel(
                SyneRenFinishedSignal()
            )
            // join suspends until the old job has finished, so two actions never run at the same
            // time.
            existingJob.join()
        }
        val coroutineScope = scope
        // UNDISPATCHED starts action immediately in the emitting coroutine and runs it up to its
        // first suspension before emit returns.
        val startMode = CoroutineStart.UNDISPATCHED
        val job = coroutineScope.launch(start = startMode) {
            action(value)
        }
        jobRef.element = job
    }
}
