package app.compose

import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue

/**
 * TextFieldValue for the Java callers, which cannot reach its constructors (they take the inline
 * TextRange and so are synthetic to Java).
 */
object TextFieldValues {

    /** Empty text with the cursor at 0 and no composition: TextFieldValue(). */
    @JvmStatic
    fun empty(): TextFieldValue = TextFieldValue()

    /** [text] with the selection from [selectionStart] to [selectionEnd] and no composition. */
    @JvmStatic
    fun of(text: String, selectionStart: Int, selectionEnd: Int): TextFieldValue =
        TextFieldValue(text, TextRange(selectionStart, selectionEnd))
}
