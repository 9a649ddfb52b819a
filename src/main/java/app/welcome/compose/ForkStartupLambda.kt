package app.welcome.compose

import ui.screen.ActionHandler2
import kotlinx.coroutines.CoroutineScope
import ru.telvoro.businessmodel.authentication.AuthFlowType

// Variant 0 runs when the view model is created, variant 1 on the continue click.
class ForkStartupLambda(
    private val viewModel: ForkViewModel,
    private val variant: Int,
) {
    // The scope is the receiver that launchCoroutine hands to its block.
    suspend fun invoke(scope: CoroutineScope) {
        // Any variant other than 0 takes the else branch, not just 1. The scope argument is never
        // read.
        when (variant) {
            0 -> {
                val engine = viewModel.velveLiaV2Actions
                engine.checkVelveLia()
            }
            else -> {
                // State 24 is set before authenticate runs. State 25 is set only after it returns,
                // so if authenticate throws, state 24 stays in place.
                viewModel.updateState(ActionHandler2(24))
                viewModel.authenticationActions.authenticate(AuthFlowType.EXIST)
                viewModel.updateState(ActionHandler2(25))
            }
        }
    }
}
