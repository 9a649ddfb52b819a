/*
 * Renders a code-entry field as a row of symbol cells drawn by CodeSymbols, next to the real text
 * input, which is kept hidden. An instance stores every rendering setting and is invoked as a
 * composable with the field's inner text field. Because that inner field stays in the composition,
 * the platform input keeps working while the user sees only the symbols.
 */
package app.ui.codeinput

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp
import input.InputType
import ru.telvoro.alrazo.compose.widget.codeInput.v1.ViennaCodeDimensions
import ru.telvoro.alrazo.compose.widget.codeInput.v1.ViennaCodeInputColors
import ru.telvoro.alrazo.compose.widget.codeInput.v1.ViennaCodeInputSymbolDimensions
import theme.textStyle

class CodeInputDecoration(
    val state: TextFieldValue,
    val length: Int,
    val value: String,
    val enabled: Boolean,
    val type: InputType,
    val symbolDimensions: ViennaCodeInputSymbolDimensions,
    val colors: ViennaCodeInputColors,
    val onClick: () -> Unit,
    val dimensions: ViennaCodeDimensions,
    val decorator: CodeInputSymbolDecorator?,
) {
    @Composable
    operator fun invoke(
        innerTextField: @Composable () -> Unit,
    ) {
        // The real text field stays invisible and zero-wide, only as tall as a symbol line
        val height = with(LocalDensity.current) {
            // The symbol typography's line height is converted from text units to dp with the
            // current density, so the hidden box matches the height of one symbol row.
            textStyle(symbolDimensions.typography).lineHeight.toDp()
        }
        Box(
            Modifier
                .height(height)
                .width(0.dp)
                .alpha(0f)
        ) {
            innerTextField()
        }

        // The symbols are built from the field's current text in state, while value is passed on
        // as a separate argument alongside the other stored settings.
        CodeSymbols(
            code = state.text,
            length = length,
            value = value,
            enabled = enabled,
            type = type,
            symbolDimensions = symbolDimensions,
            colors = colors,
            onClick = onClick,
            dimensions = dimensions,
            decorator = decorator,
        )
    }
}
