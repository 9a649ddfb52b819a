/*
 * Builds the value picker model for a rule. Monthly rules take the settings list from the local
 * data source, and weekly rules take its default list. Each gets its own title and its own
 * default-selection use case.
 */
package app.belnolor.mapping

import belnolor.impl.BelnoLorStrings
import ru.telvoro.belnolor.data.local.LocalRuleSettingsDataSource
import ru.telvoro.belnolor.domain.usecase.GetDefaultSelectionUseCase
import ru.telvoro.belnolor.presentation.mapper.RuleValuesMapper
import ru.telvoro.belnolor.presentation.model.Rule
import ru.telvoro.belnolor.presentation.model.RuleValues

class DefaultRuleValuesMapper(
    private val getDefaultSelectionMonthly: GetDefaultSelectionUseCase,
    private val getDefaultSelectionWeekly: GetDefaultSelectionUseCase,
    private val localRuleSettingsDataSource: LocalRuleSettingsDataSource,
) : RuleValuesMapper {

    /**
     * Only a null selectedIndex falls back to the use case, so an explicit 0 is kept.
     */
    override fun mapToRuleValues(from: Rule, selectedIndex: Int?): RuleValues? = when (from) {
        Rule.Monthly -> RuleValues(
            list = localRuleSettingsDataSource.getRuleSettingsList(),
            selected = selectedIndex ?: getDefaultSelectionMonthly(),
            title = BelnoLorStrings.automatic_template_settings_monthly,
        )
        Rule.Weekly -> RuleValues(
            list = localRuleSettingsDataSource.getDefaultRuleList(),
            selected = selectedIndex ?: getDefaultSelectionWeekly(),
            title = BelnoLorStrings.automatic_template_settings_weekly,
        )
        else -> null
    }
}
