/*
 * A `Runnable` that either focuses the field's edit text and asks for the soft keyboard, or
 * enlarges the edit text's touch area through a `TouchDelegate`, depending on `caseIndex`.
 */
package app.sybeza.bindings

import ru.telvoro.alrazo.widget.input.ViennaTextField

class ViennaTextFieldFocusRunnable(private val field: ViennaTextField, private val caseIndex: Int) : Runnable {
    override fun run() = when (caseIndex) {
    0 -> {
        with(field) { editText.apply {
                            requestFocus()
                            val inputMethodManager = context.getSystemService(android.content.Context.INPUT_METHOD_SERVICE) as android.view.inputmethod.InputMethodManager
                            // `SHOW_IMPLICIT` requests the keyboard as a non-explicit show, after
                            // focus has been requested on the same view.
                            inputMethodManager.showSoftInput(this, android.view.inputmethod.InputMethodManager.SHOW_IMPLICIT)
                        } }
        Unit
    }
    else -> {
        // `getHitRect` reads the current layout, so the resulting area depends on when `run`
        // executes.
        with(field) { val focusBox = android.graphics.Rect()
                        editText.getHitRect(focusBox)
                        // Widen the edit text's touch area by the field's bounds
                        focusBox.apply {
                            // With a hit rect (10, 5, 200, 40) and field bounds left 16, top 100,
                            // right 300, bottom 160, the area becomes (-6, -95, 500, 200).
                            left -= field.left
                            top -= field.top
                            right += field.right
                            bottom += field.bottom
                        }
                        // Touches inside `focusBox` on the field are forwarded to `editText`.
                        touchDelegate = android.view.TouchDelegate(focusBox, editText) }
        Unit
    }
    }
}
