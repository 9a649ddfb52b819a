/*
 * Events a goal success screen can emit, where opening a goal carries an id that may be null.
 */
package ru.telvoro.pririnix.presentation.model.success

import ru.telvoro.core.mvvm.CoreViewEvent

sealed interface GoalSuccessEvent : CoreViewEvent {
    data class OnOpenGoal(val goalId : Long?) : GoalSuccessEvent
    data object BackClick : GoalSuccessEvent
    data object OnBackToMainScreen : GoalSuccessEvent
}
