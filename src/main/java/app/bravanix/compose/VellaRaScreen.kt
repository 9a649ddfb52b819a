/*
 * Supplies the three composable entry points of VellaRaScreenContent from two action objects given
 * at construction. Content shows the amount input from torreTecActions. ContentWithHandler draws
 * the form from torreTecActions.createForm and sets its helper text from the given StateData.
 * ContentWithModifier passes the manual amount and a2AActions to b.
 */
package app.bravanix.compose

import androidx.camera.core.b
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.ui.Alignment
import app.utils.localizedString
import app.bravanix.impl.BravaNixStrings
import ru.telvoro.bravanix.A2AActions
import ru.telvoro.bravanix.TorreTecActions
import ru.telvoro.bravanix.presentation.ui.compose.VellaRaScreenContent
import ru.telvoro.bravanix.presentation.model.StateData

class VellaRaScreen(
    val torreTecActions: TorreTecActions,
    val a2AActions: A2AActions
) : VellaRaScreenContent{
    @Composable
    override fun Content() {
        // Content uses only torreTecActions. a2AActions is used only by ContentWithModifier.
        AmountInput(
            actions = torreTecActions
        )
    }

    @Composable
    override fun ContentWithHandler(
        stateData: StateData,
        onEvent: (Any) -> Unit
    ) {
        Box(
            modifier = Modifier.fillMaxSize(),
            contentAlignment = Alignment.Center
        ) {
            torreTecActions.createForm().ComposableHelper(
                modifier = Modifier.fillMaxSize()
            )
            // A non-null transferBank hint takes priority and supplies both the text and the
            // status type. Otherwise the text is the cashback tip when hasCashback is true, or the
            // no-commission text when it is false, always with the DEFAULT status.
            val hintModel = stateData.transferBank
            if (hintModel != null) {
                torreTecActions.createForm().setHelperText(
                    mainText = hintModel.text,
                    type = hintModel.type
                )
            } else {
                val mainText =
                    if (stateData.hasCashback) localizedString(BravaNixStrings.bravanix_sub_tips_cashback) else localizedString(BravaNixStrings.bravanix_no_commission)
                torreTecActions.createForm().setHelperText(
                    mainText = mainText,
                    type = TorreTecActions.AmountInputActions.AmountInputStatus.DEFAULT
                )
            }
        }
    }
    
    /**
     * Passes the caller's modifier, stateData.manualAmount and a2AActions to b, in that order;
     * torreTecActions is not used here.
     */
    @Composable
    override fun ContentWithModifier(
        modifier: Modifier,
        stateData: StateData
    ) {
        b(
            modifier,
            stateData.manualAmount,
            a2AActions
        )
    }
}
