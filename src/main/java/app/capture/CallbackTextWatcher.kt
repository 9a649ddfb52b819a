/*
 * Adapts TextWatcher to two optional lambdas. Text-change and after-change events are forwarded
 * only when their callback is non-null. Before-change events are always ignored.
 */
package app.capture

import android.text.Editable
import android.text.TextWatcher

class CallbackTextWatcher(
    val afterTextChangedCallback: ((Editable) -> Unit)?,
    val onTextChangedCallback: ((CharSequence, Int, Int, Int) -> Unit)?
) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        onTextChangedCallback?.invoke(s, start, before, count)
    }
    override fun afterTextChanged(s: Editable) { afterTextChangedCallback?.invoke(s) }
}
