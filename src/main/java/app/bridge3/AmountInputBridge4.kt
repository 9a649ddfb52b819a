/*
 * Maps the me2me amount input actions onto the amount input API from
 * ServiceLocator2.torreTec.showAmountInput(), which is fetched again on every call. Only
 * bindFragment passes configuration: no focus target and an upper limit. The other calls use the
 * no-argument form.
 */
package app.bridge3

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import ru.telvoro.torretec.api.AmountInputApi
import ru.telvoro.me2me.AmountInputActions
import ru.telvoro.me2me.presentation.ui.fragment.Me2MeFragment

internal class AmountInputBridge4 : AmountInputActions {

    @Composable
    override fun renderContent() {
        // The Modifier companion is the empty modifier, so no size or layout is imposed from here.
        ServiceLocator2.torreTec.showAmountInput()
            .Content(modifier = Modifier)
    }

    override fun setInputState(text: String, textType: AmountInputActions.InputState) {
        val torreTecApi = ServiceLocator2.torreTec.showAmountInput()
        when (textType) {
            AmountInputActions.InputState.DEFAULT -> torreTecApi.setHelperText(text, AmountInputApi.HelperTextType.DEFAULT)
            AmountInputActions.InputState.ERROR -> torreTecApi.setHelperText(text, AmountInputApi.HelperTextType.ERROR)
            AmountInputActions.InputState.HELPER -> torreTecApi.setHelperText(text, AmountInputApi.HelperTextType.HELPER)
        }
    }

    override fun bindFragment(viewModelStoreOwner: Me2MeFragment) {
        // The maximum of 9.9999999999E8 equals 999,999,999.99, and the input is then tied to the
        // fragment's view model store.
        ServiceLocator2.torreTec.showAmountInput(
            inputsEditableType = AmountInputApi.FocusTarget.NONE,
            maximumAmount = 9.9999999999E8
        )
            .attachViewModel(viewModelStoreOwner = viewModelStoreOwner)
    }

    /**
     * Passes amount on as the input's minimum amount and returns nothing.
     */
    override suspend fun validateAmount(amount: Double) {
        ServiceLocator2.torreTec.showAmountInput()
            .setMinimumAmount(amount)
    }

}
