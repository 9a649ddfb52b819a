/*
 * Defines the two clicks a goals list widget reports.
 */
package ru.telvoro.businessmodel.goal

sealed interface GoalsListWidgetEvent {

    data object OpenNewGoalClicked : GoalsListWidgetEvent

    data object GoalDetailsClicked : GoalsListWidgetEvent
}
