package app.bridge3

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import ru.telvoro.bravanix.TorreTecActions
import ru.telvoro.torretec.api.AmountInputApi

/**
 * Amount input form of the bravanix module. Holds no state: every member asks ServiceLocator2 for
 * the amount input API at call time, like the other AmountInputActions implementations.
 */
class AmountInputImpl : TorreTecActions.AmountInputActions {
    @Composable
    override fun ComposableHelper(modifier: Modifier) {
        ServiceLocator2.torreTec.showAmountInput().Content(modifier)
    }

    override fun setHelperText(mainText: String, type: TorreTecActions.AmountInputActions.AmountInputStatus) {
        val helperTextType = when (type) {
            TorreTecActions.AmountInputActions.AmountInputStatus.DEFAULT -> AmountInputApi.HelperTextType.DEFAULT
            TorreTecActions.AmountInputActions.AmountInputStatus.ERROR -> AmountInputApi.HelperTextType.ERROR
            TorreTecActions.AmountInputActions.AmountInputStatus.HELPER -> AmountInputApi.HelperTextType.HELPER
        }
        ServiceLocator2.torreTec.showAmountInput().setHelperText(mainText, helperTextType)
    }

    override fun currentAmount(): Double = ServiceLocator2.torreTec.showAmountInput().getAmount()
}
