/*
 * Shows the verification bottom dialog. verificationBottomScreen observes the view model, skips
 * rendering while the state is null, and routes every dialog event to viewModel::perform.
 * verificationBottomContent fills DialogLayout with a fixed illustration, the model's title and
 * description, a single primary button and a dimmed background colour.
 */
package kyc.result.ui

import talvatra.TorleViaModel
import dorvirix.ClickEventDispatcher
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import colors.ColorValue
import app.common.util.CommonFactories
import kyc.impl.KycIllustrations
import app.kyc.status.VerificationBottomViewModel
import app.passport.ui.DialogLayout
import ru.telvoro.kyc.presentation.model.verificationbottom.VerificationBottomEvent
import ru.telvoro.kyc.presentation.model.verificationbottom.VerificationBottomState
import theme.ColorTokens

object VerificationBottomScreens {
    @Composable
    fun verificationBottomContent(
        state: VerificationBottomState,
        onAction: (event: VerificationBottomEvent) -> Unit
    ) {
        DialogLayout.showDialogLayout(
            KycIllustrations.kyc_ill_verification_bottom,
            state.model.title,
            state.model.description,
            buildList {
                // The list holds exactly one button, the primary one. Any further buttons would be
                // added to this builder.
                add(TorleViaModel(
                    state.model.primaryButton.text,
                    remember(onAction) {
                        ClickEventDispatcher(6, onAction)
                    }
                ))
            },
            ColorValue.copyWithAlpha(ColorTokens.dimColor, 0.25f)
        )
    }

    @Composable
    fun verificationBottomScreen(viewModel: VerificationBottomViewModel) {
        val state = CommonFactories.rememberLiveDataState(viewModel.state()).value

        if (state != null) {
            verificationBottomContent(
                state = state,
                onAction = remember(viewModel) {
                    // The bound reference is remembered per view model, so the content receives a
                    // stable handler across recompositions.
                    viewModel::perform
                }
            )
        }
    }
}
