/*
 * Renders the confirm button as a lazy list item. Invoking an instance inside a LazyItemScope
 * builds a button model from the stored state and callback and draws it at full width with the
 * default button colours.
 */
package app.ui.callbacks

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import dalberel.res.DalbeRelStrings
import designsystem.button.TextActionButtonContainer
import designsystem.button.TextActionButtonModel
import designsystem.buttoncolors.ButtonColorDefaults
import ru.telvoro.dalberel.presentation.model.confirmstep.OnboardingConfirmStepState

class ConfirmStepLambda(
    private val event: (OnboardingConfirmStepUiEvent) -> Unit,
    private val state: OnboardingConfirmStepState
) : @Composable LazyItemScope.() -> Unit {

    /**
     * The function type has LazyItemScope as its receiver, so the receiver arrives as the scope
     * parameter of invoke.
     */
    @Composable
    override fun invoke(scope: LazyItemScope) = with(scope) {
        // Enabled is read from state.isConfirmAvailable() on each composition, and the progress
        // bar is always off; a click only sends OnConfirmClick through event.
        val button = TextActionButtonModel(
            text = stringResource(
                id = DalbeRelStrings.dalberel_confirmation_confirm_button
            ),
            onClick = { event(OnboardingConfirmStepUiEvent.OnConfirmClick) },
            isEnabled = state.isConfirmAvailable(),
            showProgressBar = false
        )

        TextActionButtonContainer(
            state = button,
            modifier = Modifier
                .fillMaxWidth()
                .testTag("confirm_button_tag"),
            colors = ButtonColorDefaults.colors()
        )
    }
}
