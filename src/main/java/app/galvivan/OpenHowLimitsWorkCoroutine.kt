/*
 * Shows the "howLimitsWork" confirmation; its click disables the config actions and sets showLabel
 * to false in state.
 */
package app.galvivan

import kotlinx.coroutines.CoroutineScope

internal class OpenHowLimitsWorkCoroutine(
    private val viewModel: ZaldeMexViewModel,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.router.showConfirmation(
            confirmKey = "howLimitsWork",
            onClick = {
                viewModel.configActions.disable()
                viewModel.updateState { copy(showLabel = false) }
            },
        )
    }
}
