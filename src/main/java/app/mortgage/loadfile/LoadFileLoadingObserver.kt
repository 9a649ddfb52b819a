/*
 * Applies observed values to the load-file views, and the mode decides what a value means. Mode 0
 * sets the template description. Every other mode reads the value as a loading flag.
 */
package app.mortgage.loadfile

import ru.telvoro.uiext.setShownState
import ui.binding3.LoadFileViews

class LoadFileLoadingObserver(
    private val binding: LoadFileViews,
    private val mode: Int
) : (Any?) -> Unit {
    override fun invoke(data: Any?) {
        when (mode) {
            0 -> {
                val description = data as String?
                binding.simpleScreenTemplate.setDescription(description ?: "")
            }
            else -> {
                val isLoading = data as Boolean
                // While loading, the template is hidden and both the refresh indicator and the
                // continue button show progress.
                setShownState(binding.simpleScreenTemplate, !isLoading)
                binding.swipeRefreshLayout.setRefreshing(isLoading)
                binding.continueButton.setLoading(isLoading)
            }
        }
    }
}
