/*
 * Holds the night mode screen's state: three theme options, each tied to an AppCompatDelegate
 * night mode flag, plus the index of the checked one. Initial builds that list with the system
 * option checked, and initialState keeps the list but picks the index from a value read from
 * CorePreferences.
 */
package ru.telvoro.profile.presentation.model

import androidx.appcompat.app.AppCompatDelegate
import androidx.compose.runtime.Immutable
import app.profile.ProfileDrawables
import app.profile.ProfileStrings
import ru.telvoro.core.infrastructure.preferences.CorePreferences
import ru.telvoro.core.mvvm.CoreViewState

@Immutable
data class NightModeViewState(
    val nighModeOptions: List<NightModeOption>,
    val checkedItemIndex: Int
) : CoreViewState {
    /**
     * Calling Initial() builds a fresh state; index 2 is the third option, which follows the
     * system setting.
     */
    object Initial {
        operator fun invoke() = NightModeViewState(
            nighModeOptions = listOf(
                NightModeOption(
                    titleRes = ProfileStrings.profile_personal_night_mode_option_light,
                    imageRes = ProfileDrawables.profile_img_theme_light,
                    flagValue = AppCompatDelegate.MODE_NIGHT_NO
                ),
                NightModeOption(
                    titleRes = ProfileStrings.profile_personal_night_mode_option_dark,
                    imageRes = ProfileDrawables.profile_img_theme_dark,
                    flagValue = AppCompatDelegate.MODE_NIGHT_YES
                ),
                NightModeOption(
                    titleRes = ProfileStrings.profile_personal_night_mode_option_system,
                    imageRes = ProfileDrawables.profile_img_theme_system,
                    flagValue = AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM
                )
            ),
            checkedItemIndex = 2
        )
    }

    companion object {
        fun initialState(
            corePreferences: CorePreferences,
        ): NightModeViewState {
            // Maps the stored night mode flag to the index of its option
            val checkedItemIndex = when (corePreferences.getStartCount()) {
                -1 -> 2
                // These keys match AppCompatDelegate flags: -1 is MODE_NIGHT_FOLLOW_SYSTEM and 2
                // is MODE_NIGHT_YES. So a stored 2 checks the dark option at index 1, and any
                // other value, 1 included, checks light at index 0.
                2 -> 1
                else -> 0
            }

            return Initial()
                .copy(
                    checkedItemIndex = checkedItemIndex
                )
        }
    }

}
