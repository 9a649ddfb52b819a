/*
 * Describes a settings button: its label, loading and enabled flags, its kind and the
 * GoalSettingsEvent it carries.
 */
package ru.telvoro.pririnix.presentation.model.settings

import androidx.compose.runtime.Immutable

@Immutable
data class SettingsButtonModel(
    val title : String,
    val isLoading : Boolean = false,
    val isEnabled : Boolean = true,
    val buttonType : ButtonType = ButtonType.Unknown,
    val event: GoalSettingsEvent
) {
    /**
     * Closed set of button kinds, where Unknown is the default when no kind is given.
     */
    sealed interface ButtonType {
        data object Save : ButtonType
        data object Delete : ButtonType
        data object Create : ButtonType
        data object Unknown : ButtonType
    }
}
