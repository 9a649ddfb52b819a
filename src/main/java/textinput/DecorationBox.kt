/*
 * Holds every setting of a text input and, when invoked with the inner text field and the current
 * Composer, passes them on to TextFieldLayout. This lets one instance serve wherever a
 * three-argument decoration lambda is expected. The only decision it makes itself is whether the
 * placeholder is shown.
 */
package textinput

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import app.ui.compose11.AnnotatedText
import ru.telvoro.alrazo.compose.widget.textinput.ViennaTextInputDimens
import ru.telvoro.alrazo.compose.widget.textinput.ViennaTextInputStyle

/**
 * All fields are vals and are read only inside invoke, which copies them straight into the layout
 * call.
 */
class DecorationBox(
    val value: AnnotatedText,
    val placeholder: AnnotatedText,
    val interactionSource: MutableInteractionSource,
    val label: AnnotatedText,
    val focusedState: State<*>,
    val visualTransformation: ViennaIcon,
    val content: Function2<Composer, Int, Unit>,
    val leadingIcon: AnnotatedText,
    val trailingIcon: AnnotatedText,
    val enabled: Boolean,
    val isError: Boolean,
    val style: ViennaTextInputStyle,
    val dimens: ViennaTextInputDimens,
) : Function3<Function2<Composer, Int, Unit>, Composer, Int, Unit> {

    override fun invoke(
        innerTextField: Function2<Composer, Int, Unit>,
        composer: Composer,
        changed: Int,
    ) {
        // The placeholder is passed only while value has no characters, so value "" shows it and
        // value "a" replaces it with null.
        TextFieldLayout(
            innerTextField = innerTextField,
            interactionSource = interactionSource,
            label = label,
            focusedState = focusedState,
            placeholder = if (value.text.isEmpty()) placeholder else null,
            visualTransformation = visualTransformation,
            content = content,
            leadingIcon = leadingIcon,
            trailingIcon = trailingIcon,
            enabled = enabled,
            isError = isError,
            style = style,
            dimens = dimens
        )
    }
}
