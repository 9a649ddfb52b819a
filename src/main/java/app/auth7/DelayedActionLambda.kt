/*
 * Runs one of two suspend actions for PinSetupViewModel, chosen by kind. With 0, it waits, saves
 * the entered short code as the PIN and signals entrance. With any other value, it collects the
 * view model's state and passes each value to a UI effect handler.
 */
package app.auth7

import app.auth.state2.ShortCodeViewState
import app.cardless.flow.SwitchingFlow
import app.coroutines12.DelayHelper
import app.flow.FlowUtils
import app.flow.transform.TransformingFlow
import profile.viewmodel.UiEffectLambda

internal class DelayedActionLambda(
    private val viewModel: PinSetupViewModel,
    private val kind: Int,
) {
    suspend operator fun invoke() {
        when (kind) {
            0 -> {
                DelayHelper.delay(300L)
                // The cast needs the state to be ShortCodeViewState here; any other state type
                // throws ClassCastException.
                viewModel.onePinSetupInteractor.setupPin((viewModel.stateData as ShortCodeViewState).codeValue, true)
                // Entrance is signalled only after setupPin returns; if setupPin throws,
                // onEntrance is never reached.
                viewModel.entranceInteractor.onEntrance()
            }
            else -> {
                // Watch the state flow and hand each distinct value to the effect handler
                val stateFlow = com.google.android.play.core.appupdate.b.q(viewModel.state)
                val transformed = TransformingFlow(stateFlow, 20)
                FlowUtils.collectLatest(
                    FlowUtils.distinctUntilChanged(SwitchingFlow(transformed, 1)),
                    UiEffectLambda(viewModel, null, 9)
                )
            }
        }
    }
}
