/*
 * Runs one scroll operation on a ScrollState when invoked as a suspend function, with the
 * operation picked by the stage number fixed at construction. The scope argument is ignored, so
 * only stage and owner decide what runs.
 */
package app.compose.wrappers2

import androidx.compose.foundation.MutatePriority
import androidx.paging.n_2
import app.compose6.p2_2
import kotlinx.coroutines.CoroutineScope
import androidx.compose.foundation.ScrollState

// The stage selects which scroll action is run against the owner.
class SuspendActionLambda(val stage: Int, val owner: ScrollState) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) {
        when (stage) {
            0 -> {
                owner.d(MutatePriority.PreventUserInput, n_2(2, 3, null))
            }
            1, 3, 4 -> {
                p2_2.f(0, owner)
            }
            2, 5, 6, 7 -> {
                val g = owner.g()
                p2_2.f(g, owner)
            }
            else -> {
                // Any stage outside 0–7, including a negative one, falls through to this call.
                owner.h(0)
            }
        }
    }
}
