/*
 * Applies one piece of address screen state to the form-with-switch layout, the piece fixed by
 * branch: 0 drives the submit button's loading state and 1 the description.
 */
package app.personaldata.callbacks

import ui.binding3.FormWithSwitchBinding
import ru.telvoro.uiext.setShownState

// Renders the address screen state; branch selects which value this instance observes.
class AddressStateObserver(
    private val binding: FormWithSwitchBinding,
    private val branch: Int,
) : (Any?) -> Unit {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(value: Any?) {
        when (branch) {
            0 -> binding.submitButton.isLoading = value as Boolean
            1 -> binding.screenTemplate.setDescription(value as String)
            2 -> {
                val checked = value as Boolean
                val switchCell = binding.switchCell
                switchCell.setChecked(checked)
                // The second input's visibility is the inverse of the switch, so a checked switch
                // hides it and an unchecked one shows it.
                binding.secondInput.setShownState(!checked)
            }
            else -> {
                val isLoading = value as Boolean
                binding.contentRefreshLayout.setRefreshing(isLoading)
                // Refresh and template are set as opposites: true shows the spinner and hides the
                // template.
                binding.screenTemplate.setShownState(!isLoading)
            }
        }
    }
}
