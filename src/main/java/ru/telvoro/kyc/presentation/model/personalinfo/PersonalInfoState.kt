/*
 * Screen state for personal info: a Loading placeholder, or Content holding a PersonalInfoModel
 * and which button shows progress.
 */
package ru.telvoro.kyc.presentation.model.personalinfo

import androidx.compose.runtime.Immutable
import ru.telvoro.core.mvvm.CoreViewState

sealed interface PersonalInfoState : CoreViewState {

    data object Loading : PersonalInfoState

    @Immutable
    data class Content(
        val model: PersonalInfoModel,
        val buttonState: ButtonState = ButtonState.DEFAULT,
    ) : PersonalInfoState {
        /**
         * One value, so at most one button loads at a time; DEFAULT means neither does.
         */
        enum class ButtonState {
            PRIMARY_IS_LOADING,
            SECONDARY_IS_LOADING,
            DEFAULT
        }
    }
}
