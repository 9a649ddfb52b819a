/*
 * One callback for two events, chosen by type. With 0 it accepts a text edit; otherwise it stores
 * a layout result and reports a line bottom, with maxLength used as the line index.
 */
package app.ui.elements

import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.input.TextFieldValue
class TextChangeListener(
    private val maxLength: Int,
    private val onChange: Function1<Any?, Unit>,
    private val state: MutableState<Any?>,
    private val type: Int
) : Function1<Any?, Unit> {

    override fun invoke(arg: Any?) {
        when (type) {
            0 -> {
                val textFieldValue = arg as TextFieldValue
                // Input longer than the limit is ignored
                if (textFieldValue.text.length <= maxLength) {
                    // The text is forwarded before the state is set; with maxLength 10, an
                    // 11-character edit triggers neither.
                    onChange.invoke(textFieldValue.text)
                    state.value = textFieldValue
                }
            }
            else -> {
                val layoutResult = arg as TextLayoutResult
                state.value = layoutResult
                val lastLineBottom = layoutResult.getLineBottom(maxLength)
                onChange.invoke(lastLineBottom)
            }
        }
    }
}
