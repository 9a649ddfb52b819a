/*
 * Filters text input before storing it in a Compose state and notifying a listener, in one of two
 * modes chosen by arity.
 */
package app.input

import androidx.compose.runtime.MutableState
import java.util.Locale
import kotlin.text.Regex

internal class UppercaseFilter(private val regex: Regex, private val onValueChanged: (String) -> Unit, private val binding: MutableState<String>, private val arity: Int) : (String) -> Unit {
    override fun invoke(value: String) {
        when (arity) {
        // Cleanup mode deletes every regex match and then uppercases the rest. For example, with a
        // regex matching "-", "ab-1" becomes "AB1". The listener is called on every input.
        0 -> {
            val uppercased = regex.replace(value, "").uppercase(Locale.getDefault())
            binding.value = uppercased
            onValueChanged(binding.value)
        }

        else -> {
            // Validation mode needs the whole value to match. Otherwise the state keeps its old
            // text and the listener is not called.
            val isMatch = regex.matches(value)
            if (isMatch) {
                val uppercased = value.uppercase(Locale.getDefault())
                binding.value = uppercased
                onValueChanged(binding.value)
            }
        }
    }
    }
}
