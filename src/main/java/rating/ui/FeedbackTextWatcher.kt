/*
 * Recomputes whether the form's cancel button is enabled after a text change, combining checks on
 * the email and input fields.
 */
package rating.ui

import android.text.Editable
import app.viewbinding3.FormBinding

// handlerId selects which input field's text changes this watcher serves
public class FeedbackTextWatcher(
    public val binding: FormBinding,
    public val handlerId: Int
) : (Editable) -> Unit {

    override fun invoke(it: Editable) {
        when (handlerId) {
            // Id 0 runs validate on inputField and only isValid on emailField, and other ids swap
            // them. With &&, validate is skipped when the first check fails.
            0 -> binding.cancelButton.isEnabled = binding.emailField.isValid() && binding.inputField.validate()
            else -> binding.cancelButton.isEnabled = binding.emailField.validate(true) && binding.inputField.isValid()
        }
    }
}
