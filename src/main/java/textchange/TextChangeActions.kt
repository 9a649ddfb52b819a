package textchange

import android.widget.EditText
import androidx.core.widget.doAfterTextChanged

/**
 * Runs [action] with the field's new text after every change, including text set from code; the
 * listener stays for the life of the view.
 */
fun EditText.addTextChangeAction(action: (String) -> Unit) {
    doAfterTextChanged { action(it?.toString().orEmpty()) }
}
