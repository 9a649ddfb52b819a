/*
 * Maps a nullable list of rule data to a Rules model by dropping null entries, turning each
 * entry's type into the matching Rule object, and recording the position of the selected entry.
 */
package app.belnolor.mapping

import ru.telvoro.belnolor.presentation.mapper.RulesMapper
import ru.telvoro.belnolor.presentation.model.Rule
import ru.telvoro.belnolor.presentation.model.Rules
import ru.telvoro.businessmodel.belnolor.BelnoLorRule
import ru.telvoro.businessmodel.belnolor.BelnoLorRulesData

class BelnoLorRulesMapper : RulesMapper {

    override fun map(from: List<BelnoLorRulesData?>?): Rules {
        // The index counts only non-null entries, so [null, weekly-selected] gives 0. It stays 0
        // when nothing is selected, and if several entries are selected the last one wins.
        var selectedRuleIndex = DEFAULT_INDEX

        val mappedRules = from.orEmpty().filterNotNull().mapIndexed { index, rule ->

            if (rule.selected) selectedRuleIndex = index

            // No else branch, so adding an BelnoLorRule value fails to compile until it
            // is mapped here.
            when (rule.type) {
                BelnoLorRule.MONTHLY -> Rule.Monthly
                BelnoLorRule.WEEKLY -> Rule.Weekly
                BelnoLorRule.DAILY -> Rule.Daily
            }
        }

        return Rules(
            items = mappedRules,
            selected = selectedRuleIndex,
        )
    }

    private companion object {
        const val DEFAULT_INDEX = 0
    }
}
