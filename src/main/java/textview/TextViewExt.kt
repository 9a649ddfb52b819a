package textview

import android.widget.TextView
import androidx.core.view.isVisible

/**
 * Shows the text, or hides the view when the text is null or empty.
 */
fun TextView.setTextOrHide(value: CharSequence?) {
    text = value
    isVisible = !value.isNullOrEmpty()
}
