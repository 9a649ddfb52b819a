/*
 * Immutable rules screen state: the rule list, optional rule values and an optional last date,
 * with Initial giving the starting state.
 */
package ru.telvoro.belnolor.presentation.model.rules

import androidx.compose.runtime.Immutable

import java.time.LocalDate

import ru.telvoro.belnolor.presentation.model.RuleValues
import ru.telvoro.belnolor.presentation.model.Rules
import ru.telvoro.core.mvvm.CoreViewState

@Immutable
data class BelnoLorRulesState(
    val rules: Rules,
    val ruleValues: RuleValues?,
    val lastDate: LocalDate?,
) : CoreViewState {

    object Initial {
        /**
         * Initial() builds Rules from an empty list and 0, and leaves both rule values and the
         * last date null.
         */
        operator fun invoke(): BelnoLorRulesState =
            BelnoLorRulesState(
                rules = Rules(
                    emptyList(),
                    0,
                ),
                ruleValues = null, lastDate = null,
            )
    }
}
