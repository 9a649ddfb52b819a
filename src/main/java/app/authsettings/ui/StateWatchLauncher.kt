/*
 * Starts two collection jobs in the receiving scope for a case id, one over state and one over
 * otherState, both reporting to the same block through stateCollectJob.
 */
package app.authsettings.ui

import androidx.compose.runtime.State
import app.coroutines12.CoroutineLauncher
import kotlinx.coroutines.CoroutineScope

suspend fun CoroutineScope.stateWatchLauncher(
    caseId: Int,
    state: State<*>,
    block: (Any?) -> Unit,
    otherState: State<*>
) {
    // Each branch maps to two stateCollectJob ids: 0 gives 0 and 1, 1 gives 2 and 3, 2 gives 7 and
    // 8, and any other value gives 9 and 10, with 10 landing in stateCollectJob's else branch.
    when {
        caseId == 0 -> {
            CoroutineLauncher.launch(this, null, null, { stateCollectJob(0, state, block) }, 3)
            CoroutineLauncher.launch(this, null, null, { stateCollectJob(1, otherState, block) }, 3)
            return
        }
        caseId == 1 -> {
            CoroutineLauncher.launch(this, null, null, { stateCollectJob(2, state, block) }, 3)
            CoroutineLauncher.launch(this, null, null, { stateCollectJob(3, otherState, block) }, 3)
            return
        }
        caseId == 2 -> {
            CoroutineLauncher.launch(this, null, null, { stateCollectJob(7, state, block) }, 3)
            CoroutineLauncher.launch(this, null, null, { stateCollectJob(8, otherState, block) }, 3)
        }
        else -> {
            CoroutineLauncher.launch(this, null, null, { stateCollectJob(9, state, block) }, 3)
            CoroutineLauncher.launch(this, null, null, { stateCollectJob(10, otherState, block) }, 3)
        }
    }
}
