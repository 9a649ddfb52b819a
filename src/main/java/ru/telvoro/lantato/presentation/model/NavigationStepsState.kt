/*
 * Chooses the shown and accented navigation buttons for a multi-form input screen from the
 * position, form count and two hide flags; getNavigationState returns one of four shared presets,
 * three copied from defaultState.
 */
package ru.telvoro.lantato.presentation.model

import androidx.annotation.StringRes
import norviro.StringIds
import app.layout.Alignment2 as NavButton
import ru.telvoro.businessmodel.inputform.InputForm
import ru.telvoro.businessmodel.inputform.NavigationStepsConfig

data class NavigationStepsState(
    val buttons: List<NavButton>,
    val accentButton: NavButton,
    val loadingButton: NavButton? = null,
    @StringRes
    val titleRes: Int
) {
    companion object {
        fun getNavigationState(
            positionToShow: Int,
            config: NavigationStepsConfig,
            forms: List<InputForm>
        ): NavigationStepsState {
            // Branch order matters: one form with both flags gets only CENTER, but with just the
            // next flag it reaches withoutNextState, since 0 is also lastIndex. With three forms
            // and both flags, position 0 gives CENTER and RIGHT, 2 gives LEFT and CENTER, and 1
            // the default.
            return when {
                forms.size == 1 &&
                        config.isPrevButtonHideOnFirstForm &&
                        config.isNextButtonHideOnLastForm -> singleSaveState

                positionToShow == forms.lastIndex &&
                        config.isNextButtonHideOnLastForm -> withoutNextState

                positionToShow == 0 &&
                        config.isPrevButtonHideOnFirstForm -> withoutPreviousState

                else -> defaultState
            }
        }

        /**
         * This must stay declared before the copies below: companion vals initialize in order, and
         * copy() on a not yet assigned defaultState would fail.
         */
        val defaultState = NavigationStepsState(
            buttons = listOf(NavButton.RIGHT, NavButton.CENTER, NavButton.LEFT),
            accentButton = NavButton.RIGHT,
            titleRes = StringIds.a2dform_input_navigation_button_title
        )
        val singleSaveState = defaultState.copy(
            buttons = listOf(NavButton.CENTER),
            accentButton = NavButton.CENTER
        )
        val withoutNextState = defaultState.copy(
            buttons = listOf(NavButton.LEFT, NavButton.CENTER),
            accentButton = NavButton.CENTER
        )
        val withoutPreviousState = defaultState.copy(
            buttons = listOf(NavButton.CENTER, NavButton.RIGHT)
        )
    }
}
