/*
 * Suspend lambda that calls animate on its captured AnimatedSpecModifier and ignores the scope it
 * receives.
 */
package restructuring.ui

import kotlinx.coroutines.CoroutineScope
import app.compose7.AnimatedSpecModifier

class FaqLoadSuspendLambda(@JvmField val dataSource: AnimatedSpecModifier) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        dataSource.animate()
    }
}
