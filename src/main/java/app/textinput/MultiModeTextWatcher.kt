package app.textinput

import android.text.Editable
import android.view.View
import app.animation8.BaseTextWatcher
import app.view.helpers.UiHelpers
import ru.telvoro.lantato.presentation.ui.fragment.InputFragment
import ru.telvoro.uiext.TextHelpers
import ru.telvoro.alrazo.widget.ViennaSearch
import ru.telvoro.alrazo.widget.input.ViennaBaseInput
import ru.telvoro.alrazo.widget.input.ViennaTextField
import presentation.events.NewInputEvent

/**
 * A text watcher with multiple modes used by several input fields.
 *
 * @property mode Mode of functionality:
 *  0 - phone formatting and callback.
 *  1 - visibility of clear icon for search field.
 *  2 - view model update for the input fragment.
 *  3 - right icon update for text field.
 *  other - error reset for input.
 */
class MultiModeTextWatcher(private val target: Any, private val mode: Int) : BaseTextWatcher() {

    /**
     * The lambda constructor fixes mode 0, the only mode where target is cast to a callback.
     */
    constructor(afterTextChanged: (String, String) -> Unit) : this(afterTextChanged, 0)

    /**
     * Executes the appropriate function based on the mode.
     */
    override fun afterTextChanged(editable: Editable?) {
        // Each mode casts target to a different type, so a mismatched target and mode throws
        // ClassCastException on the first edit.
        when (mode) {
            0 -> {
                val phone = TextHelpers.nonNullString(editable)
                // The callback gets the formatted phone first and the raw text second.
                val phoneNoDelimiters = UiHelpers.formatPhoneDigits(phone)
                // Replace only when formatting changes the text; replacing fires this watcher
                // again.
                if (phone != phoneNoDelimiters) {
                    editable?.replace(0, editable.length, phoneNoDelimiters)
                }
                (target as (String, String) -> Unit).invoke(phoneNoDelimiters, phone)
            }
            // Null, empty and whitespace-only text all hide the clear icon.
            1 -> {
                (target as ViennaSearch).clearIcon.visibility =
                    if (editable.isNullOrBlank()) View.GONE else View.VISIBLE
            }
            2 -> {
                val fragment = target as InputFragment
                // The error is cleared before the view model receives the new text.
                fragment.binding.input.setError(false)
                fragment.viewModel.handleEvent(
                    NewInputEvent(editable.toString())
                )
            }
            3 -> {
                target as ViennaTextField
                with(target) {
                    updateRightIcon()
                }
            }
            else -> (target as ViennaBaseInput).apply {
                setError(false)
            }
        }
    }
}
