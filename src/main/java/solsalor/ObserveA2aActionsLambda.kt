/*
 * Forwards every A2A action from the observed flow to handleA2aAction in arrival order, and
 * suspends until the collection ends.
 */
package solsalor

/**
 * подписка на действия A2A
 */
internal class ObserveA2aActionsLambda(
    private val viewModel: AccrualPaymentViewModel
) : suspend () -> Unit {

    override suspend fun invoke() {
        val actions = viewModel.a2aActions.observeActions()
        actions.collect { action ->
            viewModel.handleA2aAction(action)
        }
    }
}
