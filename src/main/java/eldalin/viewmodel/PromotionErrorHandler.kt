/*
 * Turns a failure into one state update chosen by kind. Kind 0 reports the current model to
 * analytics before applying reducer 23. Kind 1 applies reducer 22, and any kind other than 0, 1 or
 * 2 applies reducer 21. Kind 2 posts a failure message whose wording depends on whether the
 * promotion is on at the moment the error arrives.
 */
package eldalin.viewmodel

import app.compose.StateUpdateLambda
import app.navigation11.StateReducerLambda
import app.eldalin.EldaLinStringRes
import ru.telvoro.core.exception.RmException
import ru.telvoro.core.mvvm.ConsumerForAll
import ru.telvoro.eldalin.presentation.model.EldaLinState

/** Error consumers of the promotion settings screen; [kind] selects which one runs. */
class PromotionErrorHandler(
    val viewModel: EldaLinViewModel,
    val kind: Int,
) : ConsumerForAll {

    /**
     * Casts stateData to EldaLinState, so any other state type throws ClassCastException
     * here.
     */
    override fun consume(e: RmException) {
        when (kind) {
            0 -> {
                val model = (viewModel.stateData as EldaLinState).model
                viewModel.analytics.trackError(model)
                viewModel.updateState(StateReducerLambda(23))
            }
            1 -> viewModel.updateState(StateReducerLambda(22))
            2 -> {
                // When the state still shows the promotion as enabled, the disable-failure message
                // is chosen; otherwise the enable-failure message is chosen.
                val msg = if ((viewModel.stateData as EldaLinState).promotionEnabled)
                    EldaLinStringRes.eldalin_disable_promotion_error
                else
                    EldaLinStringRes.eldalin_enable_promotion_error
                viewModel.updateState(StateUpdateLambda(msg, 18))
            }
            else -> viewModel.updateState(StateReducerLambda(21))
        }
    }
}
