/*
 * Applies one passport screen state value to the plain form layout, with the branch fixed per
 * instance choosing the target views.
 */
package app.personaldata.callbacks

import ui.binding3.FormBinding
import ru.telvoro.uiext.setShownState

// Renders the passport screen state; branch selects which value this instance observes.
class PassportStateObserver(
    private val binding: FormBinding,
    private val branch: Int,
) : (Any?) -> Unit {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(value: Any?) {
        when (branch) {
            0 -> {
                val isLoading = value as Boolean
                binding.contentRefreshLayout.setRefreshing(isLoading)
                // Content is hidden while the refresh indicator runs and shown once it stops.
                binding.screenTemplate.setShownState(!isLoading)
            }
            1 -> {
                val isLoading = value as Boolean
                binding.submitButton.setLoading(isLoading)
            }
            else -> {
                // Any branch other than 0 or 1 expects a String and sets it as the template
                // description.
                val description = value as String
                binding.screenTemplate.setDescription(description)
            }
        }
    }
}
