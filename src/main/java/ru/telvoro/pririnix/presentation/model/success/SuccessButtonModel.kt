/*
 * Pairs a button label with the GoalSuccessEvent it triggers.
 */
package ru.telvoro.pririnix.presentation.model.success

import androidx.compose.runtime.Immutable

@Immutable
data class SuccessButtonModel(
    val title : String,
    val event : GoalSuccessEvent
)
