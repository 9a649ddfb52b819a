package app.flow2

import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.FlowCollector
import kotlin.jvm.internal.Ref

/**
 * Returns an action that cancels the job held in [jobRef].
 */
fun cancelJobOnFailure(jobRef: Ref.ObjectRef<Job?>): suspend FlowCollector<Any?>.(Throwable?) -> Unit =
    { _ ->
        jobRef.element?.cancel()
    }
