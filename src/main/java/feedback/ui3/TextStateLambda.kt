/*
 * A suspend function object writes text into a text field state and ignores the coroutine scope it
 * is given. The key picks a branch. Most branches put the cursor at the end of the text, and some
 * skip empty text. Key 3 keeps the current selection when the text is unchanged. Any other key
 * writes only non-null text that differs from the state. Keys 0 to 5 force-unwrap text and throw
 * NullPointerException when it is null.
 */
package feedback.ui3

import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue
import kotlinx.coroutines.CoroutineScope

// Effect that copies text into a text field state; key selects the variant.
public class TextStateLambda(
    private val text: String?,
    private val state: MutableState<TextFieldValue>,
    private val key: Int,
) : suspend (CoroutineScope) -> Unit {

    /**
     * Every write replaces the whole TextFieldValue, both the text and the selection together.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        when (key) {
            0 -> {
                val str = text!!
                if (str.length > 0) {
                    // Inside the length check the cursor always goes to the end; for example,
                    // "abc" gives the range (3, 3).
                    val selection = if (str.length == 0) TextRange.Zero else TextRange(str.length, str.length)
                    state.value = TextFieldValue(str, selection)
                }
            }
            1 -> {
                val str = text!!
                if (str.length > 0) {
                    val selection = if (str.length == 0) TextRange.Zero else TextRange(str.length, str.length)
                    state.value = TextFieldValue(str, selection)
                }
            }
            2 -> {
                val str = text!!
                // Key 2 also writes empty text, which gets TextRange.Zero and clears the field.
                val selection = if (str.length == 0) TextRange.Zero else TextRange(str.length, str.length)
                state.value = TextFieldValue(str, selection)
            }
            3 -> {
                val str = text!!
                if (str.length > 0) {
                    // When the text already matches, the user's current selection is kept, so
                    // running the effect again does not move the cursor.
                    val selection = if (state.value.text != str) {
                        TextRange(str.length, str.length)
                    } else {
                        state.value.selection
                    }
                    state.value = TextFieldValue(str, selection)
                }
            }
            4 -> {
                val str = text!!
                if (str.length > 0) {
                    state.value = TextFieldValue(str, TextRange(str.length, str.length))
                }
            }
            5 -> {
                val str = text!!
                // Key 5 writes even empty text; for "" the range is (0, 0).
                state.value = TextFieldValue(str, TextRange(str.length, str.length))
            }
            else -> {
                // Null text leaves the state untouched, and so does equal text, so its selection
                // is kept.
                val str = text ?: ""
                if (text != null) {
                    if (str != state.value.text) {
                        state.value = TextFieldValue(str, TextRange(str.length, str.length))
                    }
                }
            }
        }
    }
}
