/*
 * Acts as one Function1 whose behaviour is chosen by caseIndex. Case 0 fills in a dialog builder
 * and wires its two buttons to new handlers with cases 1 and 2, which pass state updates to
 * viewModel.updateState. Cases 3 and above return a copied AuthSettingsViewState with fields read
 * from the view model's ssoActions and rootCheckActions. The type expected for value depends on
 * caseIndex, so a mismatched pairing fails with a ClassCastException at the cast.
 */
package app.authsettings.flow

import android.content.DialogInterface
import app.auth.state.AuthSettingsViewState
import app.capture.DialogBuilder
import app.carddetails.widgets.StateUpdateLambda
import app.resources11.StringResources
import authsettings.AuthSettingsStrings
import ru.telvoro.authsettings.RootCheckActions
import ru.telvoro.authsettings.SsoActions

// Cases 0-2 build and answer the biometrics dialog; cases 3 and above update the auth settings state.
internal class DialogActionHandler<T>(val viewModel: AuthSettingsViewModel, val caseIndex: Int) : Function1<Any, T> {
    /**
     * Cases 0, 1 and 2 work only by side effect and fall through to the Unit return, so they are
     * created with T as Unit.
     */
    override fun invoke(value: Any): T {
        when(caseIndex) {
            0 -> {
                val dialogBuilder = value as DialogBuilder
                dialogBuilder.setPositiveButtonText(StringResources.ok)
                dialogBuilder.setNegativeButtonText(StringResources.cancel)
                dialogBuilder.setMessageRes(
                        AuthSettingsStrings.authsettings_app_simple_auth_finger_enabled)
                // The positive button gets case 1 (logout, finish SSO, clear both biometrics flags
                // through StateReducer case 3), and the negative button gets case 2, which only
                // posts StateUpdateLambda(28).
                dialogBuilder.positiveClickListener = DialogActionHandler<Unit>(viewModel, 1)
                dialogBuilder.negativeClickListener = DialogActionHandler<Unit>(viewModel, 2)
            }
            1 -> {
                value as DialogInterface
                val ssoActions: SsoActions = viewModel.ssoActions
                // logout runs before finishSso, and the state update comes only after both return,
                // so if either call throws, updateState is never reached.
                ssoActions.logout()
                ssoActions.finishSso()
                viewModel.updateState(
                        StateReducer(3))
            }
            2 -> {
                value as DialogInterface
                viewModel.updateState(StateUpdateLambda(28))
            }
            3 -> {
                val state = value as AuthSettingsViewState
                val ssoActions: SsoActions = viewModel.ssoActions
                return state.copy(
                        login = ssoActions.currentSsoProvider(),
                        isBiometricsExists = ssoActions.isBrowserAvailable(),
                        isSilentBiometricsExists = ssoActions.isSsoEnabled()
                ) as T
            }
            else -> {
                // Any caseIndex other than 0 to 3 lands here, including negative ones. For
                // example, a device that is not rooted and has no SSO session gives
                // isLoginSettingsVisible = true, and if either check returns true it becomes
                // false.
                val state = value as AuthSettingsViewState
                val rootCheckActions: RootCheckActions = viewModel.rootCheckActions
                val ssoActions: SsoActions = viewModel.ssoActions
                return state.copy(
                        isLoginSettingsVisible = !rootCheckActions.isDeviceRooted() && !ssoActions.hasSsoSession(),
                        isBiometricsAvailable = ssoActions.isSsoAvailable()
                ) as T
            }
        }
        return Unit as T
    }
}
