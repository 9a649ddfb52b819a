/*
 * One suspend callback type serves several screens: the integer kind chosen at construction
 * selects both how target is cast and what is done with the received value. Kinds 5 and 8 ignore
 * the value and act on flag, which only the two secondary constructors set; every other kind casts
 * the value to Boolean. Pairing a kind with a target of another type throws ClassCastException
 * when invoked.
 */
package profile.viewmodel

import android.view.Window
import androidx.compose.material3.TooltipState
import androidx.compose.ui.focus.FocusManager
import app.window.InsetsControllerCompat
import app.auth7.PinSetupViewModel
import auth2.RepeatPhase
import app.actions.ActionButton2
import allproducts.StateUpdate
import app.toggle.ToggleViewModel
import presentation.also.AlsoViewModel
import privilege.details.presentation.NeedUpdateViewModel
import galrodex.account.SubscriptionChooseAccountTooltipViewModel
import ru.telvoro.galrodex.presentation.model.SubscriptionChooseAccountTooltipViewState

/**
 * Shared suspend callback; [kind] selects which target it works on.
 * Kinds 5 and 8 use the flag given at construction, the others use the received value.
 */
class UiEffectLambda(
    private val target: Any?,
    private val kind: Int,
) : suspend (Any?) -> Unit {

    /**
     * The primary constructor leaves this false, so only kinds 5 and 8, built through the
     * secondary constructors, rely on it.
     */
    private var flag: Boolean = false

    constructor(window: Window?, flag: Boolean) : this(window, 8) {
        this.flag = flag
    }

    constructor(flag: Boolean, button: ActionButton2) : this(button, 5) {
        this.flag = flag
    }

    override suspend fun invoke(value: Any?) {
        when (kind) {
            0 -> {
                // A null or non-Boolean value throws here, as in every kind that casts the value.
                val enabled = value as Boolean
                val profileViewModel: ProfileViewModel = target as ProfileViewModel
                profileViewModel.updateState { copy(isSubscriptionEnabled = enabled) }
            }

            1 -> {
                // Only false dismisses the tooltip; true does nothing.
                if (!(value as Boolean)) {
                    (target as TooltipState).dismiss()
                }
            }

            2 -> {
                val needUpdateViewModel = target as NeedUpdateViewModel
                // On true the interactor is reset before init runs again; false leaves the view
                // model untouched.
                if (value as Boolean) {
                    needUpdateViewModel.interactor.reset()
                    needUpdateViewModel.init()
                }
            }

            3 -> (target as AlsoViewModel).updateState(StateUpdate(value as Boolean, 18))

            4 -> (target as ToggleViewModel).updateState(StateUpdate(value as Boolean, 20))

            5 -> {
                if (flag) {
                    ActionButton2.activate(target as ActionButton2)
                }
            }

            6 -> (target as SubscriptionChooseAccountTooltipViewModel)
                .updateState(SubscriptionChooseAccountTooltipViewState(value as Boolean))

            7 -> {
                if (value as Boolean) {
                    (target as FocusManager).clearFocus(false)
                }
            }

            8 -> {
                // A null window yields no controller, so the call below is skipped.
                val window = target as Window?
                val insetsController = if (window != null) {
                    InsetsControllerCompat(window.decorView, window)
                } else {
                    null
                }
                insetsController?.setLightBars(flag)
            }

            else -> {
                // Reached by every kind not listed above, including negative ones: true selects
                // SET and false selects REPEAT.
                val phase = if (value as Boolean) RepeatPhase.SET else RepeatPhase.REPEAT
                (target as PinSetupViewModel).phaseState.setPhase(phase)
            }
        }
    }
}
