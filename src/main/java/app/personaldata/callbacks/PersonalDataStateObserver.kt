/*
 * Renders one personal data screen state value onto the large form layout. The branch given at
 * construction picks which views the value drives.
 */
package app.personaldata.callbacks

import ui.binding3.LargeFormBinding
import ru.telvoro.uiext.setShownState

// Renders the personal data screen state; branch selects which value this instance observes.
class PersonalDataStateObserver(
    private val binding: LargeFormBinding,
    private val branch: Int,
) : (Any?) -> Unit {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(value: Any?) {
        when (branch) {
            0 -> {
                val checked = value as Boolean
                val switchCell = binding.switchCell
                switchCell.setChecked(checked)
                // A checked switch shows the container here: true checks the switch and reveals
                // the container together.
                binding.container.setShownState(checked)
            }
            1 -> {
                val isLoading = value as Boolean
                binding.contentRefreshLayout.setRefreshing(isLoading)
                // Refresh and template visibility are set as opposites, the same as on the
                // passport screen.
                binding.screenTemplate.setShownState(!isLoading)
            }
            2 -> {
                val isLoading = value as Boolean
                binding.submitButton.setLoading(isLoading)
            }
            3 -> {
                val isLoading = value as Boolean
                // A true loading value hides the email input and false shows it.
                binding.emailInput.setShownState(!isLoading)
            }
            else -> {
                val description = value as String
                binding.screenTemplate.setDescription(description)
            }
        }
    }
}
