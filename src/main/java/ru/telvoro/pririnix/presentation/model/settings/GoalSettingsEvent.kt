/*
 * Names each user action of the goal settings screens as a GoalSettingsEvent: clicks on fields and
 * buttons, changes of a field's value, skips of a field, and the confirmation that a field's value
 * is set.
 */
package ru.telvoro.pririnix.presentation.model.settings

import java.math.BigDecimal
import java.time.LocalDate
import ru.telvoro.core.mvvm.CoreViewEvent

/**
 * Events of the goal settings screens, handled by GoalSettingsViewModel.dispatch.
 */
sealed interface GoalSettingsEvent : CoreViewEvent {
    data object OnBackToAccountClick : GoalSettingsEvent
    data object OnStartAgainClick : GoalSettingsEvent
    data object OnAmountClick : GoalSettingsEvent
    data object OnNameClick : GoalSettingsEvent
    data object OnCustomCategoryClick : GoalSettingsEvent
    data object OnDateClick : GoalSettingsEvent
    data object BackClick : GoalSettingsEvent
    /**
     * The Changed events carry nullable values, so a handler has to accept null for amount, name
     * and date; only the category change always carries a value.
     */
    data class OnAmountChanged(val value: BigDecimal?) : GoalSettingsEvent
    data class OnNameChanged(val value: String?) : GoalSettingsEvent
    data class OnDateChanged(val value: LocalDate?) : GoalSettingsEvent
    data class OnCategoryChanged(val value: CategoryModel) : GoalSettingsEvent
    data object OnCreateClick : GoalSettingsEvent
    data object OnDeleteClick : GoalSettingsEvent
    data object OnSaveClick : GoalSettingsEvent
    data object RetryLoadCategoriesClick : GoalSettingsEvent
    /**
     * The amount and date skips carry a nullable value, while the name skip carries none.
     */
    data class OnSkipAmount(val value: BigDecimal?) : GoalSettingsEvent
    data class OnSkipDate(val value: LocalDate?) : GoalSettingsEvent
    data object OnSkipName : GoalSettingsEvent
    /**
     * These three confirmations carry no value, unlike the matching Changed events.
     */
    data object OnAmountValueSet : GoalSettingsEvent
    data object OnDateValueSet : GoalSettingsEvent
    data object OnNameValueSet : GoalSettingsEvent
    data object OnHintClick : GoalSettingsEvent
    data object OnEditProductsClick : GoalSettingsEvent
}
