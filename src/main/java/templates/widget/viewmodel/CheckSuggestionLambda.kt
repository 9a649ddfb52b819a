/*
 * Picks what the widget highlights after templates load: a suggestion card with the description
 * string when one is applied for the given template count, otherwise possibly the tooltip.
 */
package templates.widget.viewmodel

import ru.telvoro.norvitro.presentation.model.TemplatesState
import templates.widget.NorviTroStrings

internal class CheckSuggestionLambda(
    private val templateCount: Int,
    private val viewModel: TemplatesViewModel,
) {

    suspend fun invoke() {
        if (viewModel.suggestionInteractor.applySuggestion(templateCount)) {
            viewModel.updateState(
                viewModel.stateData.copy(
                    suggestion = TemplatesState.SuggestionModel(
                        NorviTroStrings.templates_widget_suggestion_description,
                        0,
                    )
                )
            )
        } else if (viewModel.tooltipInteractor.isTooltipShown() == true) {
            // Reached only when no suggestion was applied; a null answer from isTooltipShown
            // counts as false.
            viewModel.updateState { copy(showTooltip = true) }
        }
    }
}
