/*
 * Decides whether to show the appeals tooltip by reading the "show_appeals_tooltip" preference,
 * passing true as its default.
 */
package appeals.tooltip

import appeals.preferences.AppealsPreferences
import ru.telvoro.appeals.infrastructure.checker.AppealsTooltipChecker

class PreferencesAppealsTooltipChecker(
    val appealsPreferences: AppealsPreferences,
) : AppealsTooltipChecker {

    override fun shouldShowTooltip(): Boolean =
        appealsPreferences.readBoolean("show_appeals_tooltip", true)
}
