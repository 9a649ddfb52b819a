/*
 * Switches the summary screen's views between the loading and loaded states.
 */
package app.milarel.ui

import databinding.FragmentLoanRequestSummaryBinding
import ru.telvoro.uiext.setShownState

internal fun FragmentLoanRequestSummaryBinding.onDraftStateLoadingChanged(isLoading: Boolean) {
    // While the draft loads, the content and the button section are hidden and only the refresh
    // indicator shows.
    simpleScreenTemplate.setShownState(!isLoading)
    srlContent.isRefreshing = isLoading
    nextButtonSection.setShownState(!isLoading)
}

internal fun FragmentLoanRequestSummaryBinding.onLoadingChanged(isLoading: Boolean) {
    // Only the button's own spinner changes; the rest of the layout stays visible.
    nextButton.setLoading(isLoading)
}
