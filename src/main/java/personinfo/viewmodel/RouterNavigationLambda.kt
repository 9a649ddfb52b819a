/*
 * Suspend lambda over a CoroutineScope that waits on one of two router calls of a
 * PersonInfoViewModel2, chosen by the id fixed at construction.
 */
package personinfo.viewmodel

import kotlinx.coroutines.CoroutineScope

class RouterNavigationLambda : suspend (CoroutineScope) -> Unit {
    companion object {
        private const val OPEN_ORDER = 0
    }

    private val viewModel: PersonInfoViewModel2
    private val id: Int

    constructor(viewModel: PersonInfoViewModel2, id: Int) {
        this.viewModel = viewModel
        this.id = id
    }

    override suspend fun invoke(scope: CoroutineScope) {
        // Id 0 waits for confirmation; any other id, for example 1, waits for a result.
        if (id == OPEN_ORDER) {
            viewModel.router.awaitConfirmation()
        } else {
            viewModel.router.awaitResult()
        }
    }
}
