/*
 * Describes which navigation buttons a step form shows, which button is accented and which title
 * is used. It also offers preset variants, chosen from the form position and a
 * NavigationStepsConfig. Every preset is built from defaultState with copy, so all of them share
 * its title and its null loadingButton.
 */
package ru.telvoro.cashorder.presentation.model

import androidx.annotation.StringRes
import app.layout.Alignment2
import cashorder2.StringIds
import ru.telvoro.businessmodel.inputform.NavigationStepsConfig

data class NavigationStepsState(
    val buttons: List<Alignment2>,
    @StringRes val titleRes: Int,
    val accentButton: Alignment2? = null,
    val loadingButton: Alignment2? = null,
) {
    companion object {
        val defaultState = NavigationStepsState(
            buttons = listOf(Alignment2.RIGHT, Alignment2.CENTER, Alignment2.LEFT),
            titleRes = StringIds.cashorder_navigation_button_title_done,
            accentButton = Alignment2.RIGHT,
        )

        val withoutNextState = defaultState.copy(
            buttons = listOf(Alignment2.LEFT, Alignment2.CENTER),
            accentButton = null,
        )

        val withoutPreviousState = defaultState.copy(
            buttons = listOf(Alignment2.CENTER, Alignment2.RIGHT),
            accentButton = Alignment2.RIGHT,
        )

        val singleSaveState = defaultState.copy(
            buttons = listOf(Alignment2.CENTER),
            accentButton = Alignment2.CENTER,
        )

        fun getNavigationState(
            positionToShow: Int,
            config: NavigationStepsConfig,
            lastIndex: Int
        ): NavigationStepsState = when {
            // Checked first, so it wins over the next branch. When lastIndex is 1 and both hide
            // flags are set, only the CENTER button remains, and it is accented.
            lastIndex == 1 && config.isPrevButtonHideOnFirstForm && config.isNextButtonHideOnLastForm -> {
                singleSaveState
            }
            // Position 1 is treated as the first form. For example, positionToShow 1 with the flag
            // set drops the LEFT button, while positionToShow 2 falls through to defaultState.
            positionToShow == 1 && config.isPrevButtonHideOnFirstForm -> {
                withoutPreviousState
            }
            else -> defaultState
        }
    }
}
