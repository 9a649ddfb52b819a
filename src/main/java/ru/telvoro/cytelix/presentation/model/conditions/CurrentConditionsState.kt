/*
 * Holds the display state of the conditions view: user title, name, phone and the list of
 * conditions.
 */
package ru.telvoro.cytelix.presentation.model.conditions

import androidx.compose.runtime.Immutable
import ru.telvoro.core.mvvm.CoreViewState
import ru.telvoro.cytelix.presentation.model.ConditionInfoModel

@Immutable
data class CurrentConditionsState(
    val userTitle: String,
    val name: String,
    val phone: String,
    val conditions: List<ConditionInfoModel>,
) : CoreViewState
