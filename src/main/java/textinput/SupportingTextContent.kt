/*
 * Draws the supporting line under a text input as an AnimatedVisibility content lambda, either as
 * helper text or as error text depending on kind and isError. Both branches share the same top
 * padding, line-height modifier and base text style. They differ only in the colour taken from
 * style.getBorderColor and in the test tag, which lets UI tests tell the two apart.
 */
package textinput

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.b3_2
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.ui.compose11.AnnotatedText
import app.ui.compose11.TextStyle2
import app.utils.StringResources
import ru.telvoro.alrazo.compose.widget.textinput.ViennaTextInputStyle
import androidx.compose.ui.platform.testTag

class SupportingTextContent(
    val isError: Boolean,
    val textStyle: TextStyle2,
    val style: ViennaTextInputStyle,
    val text: AnnotatedText,
    val kind: Int,
) : Function3<AnimatedVisibilityScope, Composer, Int, Unit> {

    /**
     * The composer is handed to getBorderColor, and the State it returns is read once per call for
     * the text colour.
     */
    override fun invoke(
        scope: AnimatedVisibilityScope,
        composer: Composer,
        changed: Int,
    ) {
        // kind 0 renders the helper text (only without an error), any other kind renders the error text
        when (kind) {
            // Nothing is drawn when kind and isError disagree, for example kind 0 with isError
            // true, or kind 1 with isError false.
            0 -> if (!isError) {
                // Helper text is coloured with getBorderColor(false), the same colour the
                // non-error border uses.
                StringResources.Text(
                    text = text,
                    style = textStyle.copy(color = style.getBorderColor(false, composer).value),
                    modifier = b3_2.b(
                        Modifier.padding(top = ViennaTextInputDefaults.PaddingTopWithLabel),
                        0f,
                        textStyle.paragraphStyle.lineHeight.value,
                        1,
                    ).testTag("ViennaTextInput.HELPER_TEXT"),
                )
            }
            else -> if (isError) {
                // Same layout as the helper branch, but getBorderColor(true) gives the error
                // colour; for example, kind 1 with isError true ends up here.
                StringResources.Text(
                    text = text,
                    style = textStyle.copy(color = style.getBorderColor(true, composer).value),
                    modifier = b3_2.b(
                        Modifier.padding(top = ViennaTextInputDefaults.PaddingTopWithLabel),
                        0f,
                        textStyle.paragraphStyle.lineHeight.value,
                        1,
                    ).testTag("ViennaTextInput.ERROR_TEXT"),
                )
            }
        }
    }
}
