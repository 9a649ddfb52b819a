/*
 * Maps a rule and an optional selected value to the rule's displayable values.
 */
package ru.telvoro.belnolor.presentation.mapper

import ru.telvoro.belnolor.presentation.model.Rule
import ru.telvoro.belnolor.presentation.model.RuleValues

interface RuleValuesMapper {

    fun mapToRuleValues(rule: Rule, selected: Int?): RuleValues
}
