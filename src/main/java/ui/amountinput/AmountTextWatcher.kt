/*
 * Formats an EditText's content through a shared input mask as the user types or focuses the
 * field. onTextChanged runs the mask and stores the resulting text and cursor, then
 * afterTextChanged writes them back. Gaining focus reformats the current text at once. Both paths
 * go through the SharedMaskState cached for the mask string.
 */
package ui.amountinput

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import app.data.TextWithCursor
import app.inputmask.SharedMaskState
import java.lang.ref.WeakReference

class AmountTextWatcher(mask: String, editText: EditText) : TextWatcher, View.OnFocusChangeListener {

    private val editable = true

    // Mask states are cached per mask string and shared between watchers
    private val sharedState = SharedMaskState.states.getOrPut(mask) {
        SharedMaskState(mask, emptyList())
    }

    private var formatted = ""
    private var cursor = 0
    private var editTextRef = WeakReference(editText)

    override fun afterTextChanged(s: Editable?) {
        // Detaching first keeps the replace and selection below from re-entering onTextChanged.
        editTextRef.get()?.removeTextChangedListener(this)
        s?.replace(0, s.length, formatted)
        editTextRef.get()?.setSelection(cursor)
        editTextRef.get()?.addTextChangedListener(this)
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

    override fun onFocusChange(v: View?, hasFocus: Boolean) {
        if (editable && hasFocus) {
            val initialInput =
                if (editTextRef.get()?.text!!.isEmpty()) "" else editTextRef.get()?.text.toString()
            val textWithCursor = TextWithCursor(initialInput, initialInput.length)
            val validatorResult = sharedState.process(textWithCursor, editable)
            val maskTwc = validatorResult.formattedText as TextWithCursor

            editTextRef.get()?.setText(maskTwc.text)
            editTextRef.get()?.setSelection(maskTwc.cursor)
        }
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        val isDelete = before > 0 && count == 0
        val initialInput = s.toString()
        // The cursor lands after inserted text or at the deletion point: typing one character at 3
        // gives 4, and deleting at 3 gives 3.
        val initialCursor = if (isDelete) start else start + count
        val textWithCursor = TextWithCursor(initialInput, initialCursor)
        val validatorResult = sharedState.process(textWithCursor, editable && !isDelete)
        val twc = validatorResult.formattedText as TextWithCursor

        formatted = twc.text
        // On delete the mask's cursor is ignored and the raw deletion point is kept.
        cursor = if (isDelete) start else twc.cursor
    }
}
