/*
 * Derives the tooltip state from the templates section flag that SuggestionInteractorImpl sets and
 * clears.
 */
package app.norvitro.impl

import ru.telvoro.norvitro.domain.interactor.TooltipInteractor
import ru.telvoro.norvitro.infrastructure.preferences.NorviTroPreferences

internal class TooltipInteractorImpl(
    private val preferences: NorviTroPreferences
) : TooltipInteractor {

    /**
     * True whenever the templates section is not visible.
     */
    override fun isTooltipShown(): Boolean = !preferences.isTemplatesSectionVisible()

    /**
     * Dismissing goes through clearPreferences rather than setting a single flag.
     */
    override fun dismissTooltip() {
        preferences.clearPreferences()
    }

}
