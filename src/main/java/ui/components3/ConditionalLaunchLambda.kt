/*
 * Serves as a suspend lambda that does nothing unless shouldLaunch is true; otherwise it wraps
 * callback in a SuspendTaskAction and passes it to CoroutineLauncher.launch on the stored
 * coroutineScope.
 */
package ui.components3

import actions.block.SuspendTaskAction
import actions.t_2
import kotlinx.coroutines.CoroutineScope
import app.coroutines12.CoroutineLauncher

/**
 * When [shouldLaunch] is set, starts the task selected by [caseIndex]
 * on [coroutineScope].
 */
public class ConditionalLaunchLambda(
    @JvmField val shouldLaunch: Boolean,
    @JvmField val coroutineScope: CoroutineScope,
    @JvmField val callback: t_2,
    @JvmField val caseIndex: Int
) : suspend (CoroutineScope) -> Unit {
    /**
     * The scope argument is not read; the launch always targets the coroutineScope field.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        if (shouldLaunch) {
            // Only caseIndex 0 gives 27; every other value, negative included, gives 28.
            val taskId = if (caseIndex == 0) 27 else 28
            val suspendAction = SuspendTaskAction(taskId, callback, null)
            CoroutineLauncher.launch(coroutineScope, null, null, suspendAction, 3)
        }
    }
}
