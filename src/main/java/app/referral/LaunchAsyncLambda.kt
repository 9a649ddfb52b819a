/*
 * Starts the product fetch as an async child of the receiver scope, handing callers a Deferred to
 * await later.
 */
package app.referral

import app.util2.ListFormatter
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async

class LaunchAsyncLambda(private val viewModel: ProgramOverviewViewModel) {

    operator fun kotlinx.coroutines.CoroutineScope.invoke(): Deferred<ListFormatter> {
        return async {
            FetchListCopyLambda(viewModel).invoke()
        }
    }
}
