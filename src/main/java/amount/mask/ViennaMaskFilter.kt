package amount.mask

import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue
import ru.telvoro.alrazo.widget.input.mask.ViennaMask

/**
 * Applies [ViennaMask] to the text field input.
 */
internal class ViennaMaskFilter(private val mask: ViennaMask) : BufferedCallback() {

    override fun invoke(value: TextFieldValue): TextFieldValue = with(buffer) {
        // Text unchanged: only the selection is remembered and the mask is left alone.
        if (lastResult == value.annotatedString.text) {
            lastTextFieldValue = value.selection
            return value
        }

        // Check if only new text was inserted
        recordChange(lastTextFieldValue, lastResult, value.annotatedString.text)
        // flag 2: text was deleted, flag 1: text was appended
        if ((flags and 2) != 2 && (flags and 1) != 1) {
            // Neither an append nor a deletion was detected, so the mask is reset and the whole
            // text is re-inserted as new input.
            mask.clear()
            lastResult = ""
            lastTextFieldValue = TextRange.Zero

            // Record change againt emptied mask
            recordChange(lastTextFieldValue, lastResult, value.annotatedString.text)
        }

        // text was deleted
        if ((flags and 2) == 2) {
            val startRemove = changeStart + changeEnd - 1
            selectionStart = mask.findNextPosition(startRemove, changeEnd, !((flags and 1) == 1))
        }
        // Text was appended
        if ((flags and 1) == 1) {
            var insertText: CharSequence = value.annotatedString.text.subSequence(changeStart, changeStart + changeLength)
            selectionStart = mask.insert(changeStart, insertText)
        }

        lastResult = mask.toString()
        // A negative position from the mask puts the caret at the end of the text.
        if (selectionStart < 0) selectionStart = lastResult.length

        lastTextFieldValue = TextRange(selectionStart, selectionStart)

        return TextFieldValue(lastResult, lastTextFieldValue)
    }

    override fun toString() = mask.toString()
}
