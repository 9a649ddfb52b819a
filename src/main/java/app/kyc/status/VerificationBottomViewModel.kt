/*
 * Drives a verification bottom sheet built from a VerificationBottomModel passed in at
 * construction. Its one event, the primary click, opens the deeplink stored on the model's primary
 * button through DeeplinkActions and then closes the sheet through Router.
 */
package app.kyc.status

import ru.telvoro.core.mvvm.typed.BaseViewModel
import ru.telvoro.kyc.DeeplinkActions
import ru.telvoro.kyc.presentation.model.verificationbottom.VerificationBottomEvent
import ru.telvoro.kyc.presentation.model.verificationbottom.VerificationBottomModel
import ru.telvoro.kyc.presentation.model.verificationbottom.VerificationBottomState
import ru.telvoro.kyc.presentation.navigation.Router

class VerificationBottomViewModel(
    verificationBottomModel: VerificationBottomModel,
    private val deeplinkActions: DeeplinkActions,
    private val router: Router,
) : BaseViewModel<VerificationBottomState, VerificationBottomEvent>() {

    init {
        updateState(VerificationBottomState(verificationBottomModel))
    }

    override fun perform(event: VerificationBottomEvent) {
        onPrimaryClick(event)
    }

    private fun onPrimaryClick(viewEvent: VerificationBottomEvent) {
        when(viewEvent) {
            VerificationBottomEvent.PrimaryClick -> {
                // Reads the deeplink back from state rather than from the constructor argument;
                // the cast matches the state type that init sets.
                val deeplink = (stateData as VerificationBottomState).model.primaryButton.deeplink
                deeplinkActions.openDeeplink(deeplink)
                router.closeVerificationBottom()
            }
        }
    }
}
