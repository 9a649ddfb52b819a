/*
 * Supplies the content of an AnimatedContent whose target is a nullable secure input state,
 * choosing one of two composables for each state. A null target renders only the plain
 * AmountInputField, with isSecure forced to false. A non-null target renders AmountInputSection,
 * which alone receives the secure state, clear button, maxLength and click callbacks, so those
 * constructor values matter only in that branch.
 */
package amountinput.ui

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import app.flow.Flow2
import ru.telvoro.torretec.presentation.model.amountinput.AmountInputViewState

internal class AmountInputAnimatedContent(
    private val inputState: AmountInputViewState.InputEditTextState,
    private val isReadOnly: Boolean,
    private val isEnabled: Boolean,
    private val onInputChange: (String) -> Unit,
    private val inputStyle: Flow2,
    private val showClearButton: Boolean,
    private val maxLength: Int,
    private val isSecure: Boolean,
    private val onAmountClick: (String) -> Unit,
    private val onClearClick: () -> Unit,
) : @Composable AnimatedContentScope.(AmountInputViewState.InputEditTextState?) -> Unit {

    @Composable
    override fun invoke(
        animatedContentScope: AnimatedContentScope,
        inputSecureState: AmountInputViewState.InputEditTextState?,
    ) {
        // The branch follows the animated target state, so a change between null and non-null
        // swaps the two composables through the AnimatedContent transition.
        if (inputSecureState == null) {
            AmountInputField(
                inputState = inputState,
                isReadOnly = isReadOnly,
                isEnabled = isEnabled,
                onInputChange = onInputChange,
                inputStyle = inputStyle,
                isSecure = false,
            )
        } else {
            AmountInputSection(
                inputState = inputState,
                inputSecureState = inputSecureState,
                isReadOnly = isReadOnly,
                showClearButton = showClearButton,
                maxLength = maxLength,
                isEnabled = isEnabled,
                isSecure = isSecure,
                onInputChange = onInputChange,
                onAmountClick = onAmountClick,
                inputStyle = inputStyle,
                onClearClick = onClearClick,
            )
        }
    }
}
