/*
 * Flips the expanded flag of one section of the Content state, chosen by mode, and then reports a
 * screen view to analytics. Any other mode replaces the state with Error.
 */
package app.broker.notes

import ru.telvoro.gartero.presentation.model.GarteRoState

/**
 * Toggles the "how it works" (0), safety (1) or FAQ (2) section; any other value handles an error.
 */
class ToggleSectionAction(
    private val viewModel: GarteRoViewModel,
    private val mode: Int,
) : (Any?) -> Unit {

    /**
     * For modes 0 to 2 the value must be GarteRoState.Content; null or another state throws
     * ClassCastException.
     */
    override fun invoke(value: Any?) {
        when (mode) {
            0 -> {
                // The cast is the only check on the value's type.
                val current = value as GarteRoState.Content
                // Only howItWork changes in the copy; for example, isExpanded false becomes true
                // while safety and faq keep their flags.
                viewModel.updateState(
                    current.copy(
                        howItWork = current.howItWork.copy(
                            isExpanded = !current.howItWork.isExpanded
                        )
                    )
                )
                // Tracking runs after the state update, through doOnContentState with a reference
                // to trackScreenView.
                viewModel.doOnContentState(viewModel.amplitudeAnalytics::trackScreenView)
            }
            1 -> {
                val current = value as GarteRoState.Content
                viewModel.updateState(
                    current.copy(
                        safety = current.safety.copy(
                            isExpanded = !current.safety.isExpanded
                        )
                    )
                )
                viewModel.doOnContentState(viewModel.amplitudeAnalytics::trackScreenView)
            }
            2 -> {
                // Same pattern as modes 0 and 1, applied to the faq section.
                val current = value as GarteRoState.Content
                viewModel.updateState(
                    current.copy(
                        faq = current.faq.copy(
                            isExpanded = !current.faq.isExpanded
                        )
                    )
                )
                viewModel.doOnContentState(viewModel.amplitudeAnalytics::trackScreenView)
            }
            else -> viewModel.updateState(GarteRoState.Error)
        }
    }

}
