/*
 * Routes a numeric case id to one of several collectors, each given the same Compose state and the
 * same callback block. Ids 0 to 6 pass the state to a screen or shared collect helper along with
 * an event or holder object. Ids 7 and above wrap the state in a BankContinuationRoot, turn it
 * into a flow and collect it through a BooleanEventLambda that carries block.
 */
package app.authsettings.ui

import androidx.compose.runtime.State
import app.account.events.AnimatedValueHolder
import app.account.events.ConfirmCodeViewModel
import app.account.events.DeliveryGeoAreasPresenter
import app.account.events.LoginErrorEvent
import app.account.events.LoginSideEffectEvent
import app.account.events.ToggleRepeatPasswordVisibilityEvent
import app.account.events.ToggleRulesEvent
import app.flow.FlowUtils
import app.flows2.WhoCallsSdkFacade
import authentication.ui.BooleanEventLambda
import text.selection.BankContinuationRoot

/**
 * Returns only once the chosen collection call returns, and block receives untyped values.
 */
suspend fun stateCollectJob(caseId: Int, state: State<*>, block: (Any?) -> Unit) {
    when (caseId) {
        0 -> ChangeLoginScreens.collectSideEffects(LoginSideEffectEvent, state, block)
        1 -> ChangeLoginScreens.collectSideEffects(LoginErrorEvent, state, block)
        2 -> ChangePasswordScreen.collectStateEvents(ToggleRepeatPasswordVisibilityEvent, state, block)
        3 -> ChangePasswordScreen.collectStateEvents(ToggleRulesEvent, state, block)
        4 -> collectEvents(ConfirmCodeViewModel, state, block)
        5 -> collectEvents(AnimatedValueHolder, state, block)
        6 -> collectEvents(DeliveryGeoAreasPresenter, state, block)
        // Cases 7 to 9 and the else branch share one shape, differing only in the integer given to
        // BankContinuationRoot and the first argument of BooleanEventLambda.
        7 -> FlowUtils.collectWith(
            FlowUtils.transformFlow(WhoCallsSdkFacade.wrapInFlow(BankContinuationRoot(state, 11))),
            BooleanEventLambda(0, null, block)
        )
        8 -> FlowUtils.collectWith(
            FlowUtils.transformFlow(WhoCallsSdkFacade.wrapInFlow(BankContinuationRoot(state, 12))),
            BooleanEventLambda(1, null, block)
        )
        // Any id outside 0 to 9, such as 10 or -1, falls through to the else branch below.
        9 -> FlowUtils.collectWith(
            FlowUtils.transformFlow(WhoCallsSdkFacade.wrapInFlow(BankContinuationRoot(state, 18))),
            BooleanEventLambda(4, null, block)
        )
        else -> FlowUtils.collectWith(
            FlowUtils.transformFlow(WhoCallsSdkFacade.wrapInFlow(BankContinuationRoot(state, 19))),
            BooleanEventLambda(5, null, block)
        )
    }
}
