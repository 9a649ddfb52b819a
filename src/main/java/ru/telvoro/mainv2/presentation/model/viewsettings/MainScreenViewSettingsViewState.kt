/*
 * Holds the view-settings screen state: the header-style options to show and the style currently
 * checked. Initial builds a fixed two-option list with BLOCKS checked. initialState copies that
 * list with a given style checked. getUiIndexByStyle maps a style to its position in the list, so
 * the option order and that mapping must change together.
 */
package ru.telvoro.mainv2.presentation.model.viewsettings

import androidx.compose.runtime.Immutable
import app.mainv2.MainV2Strings
import ru.telvoro.core.mvvm.CoreViewState
import ru.telvoro.mainv2.presentation.model.main.MainScreenHeadersStyle

@Immutable
data class MainScreenViewSettingsViewState(
    val headerOptions: List<MainScreenSettingsHeadersOption>,
    val checkedStyle: MainScreenHeadersStyle,
) : CoreViewState {

    internal object Initial {

        /**
         * Builds a new state on each call, with BLOCKS first and COMPACT second, which is the
         * order getUiIndexByStyle relies on.
         */
        operator fun invoke(): MainScreenViewSettingsViewState {
            return MainScreenViewSettingsViewState(
                headerOptions = listOf(
                    MainScreenSettingsHeadersOption(
                        titleRes = MainV2Strings.main_v2_settings_main_screen_option_blocks_title,
                        subtitleRes = MainV2Strings.main_v2_settings_main_screen_option_blocks_subtitle,
                        style = MainScreenHeadersStyle.BLOCKS
                    ),
                    MainScreenSettingsHeadersOption(
                        titleRes = MainV2Strings.main_v2_settings_main_screen_option_compact_title,
                        subtitleRes = MainV2Strings.main_v2_settings_main_screen_option_compact_subtitle,
                        style = MainScreenHeadersStyle.COMPACT
                    ),
                ),
                checkedStyle = MainScreenHeadersStyle.BLOCKS
            )
        }
    }

    companion object {

        fun initialState(
            style: MainScreenHeadersStyle
        ): MainScreenViewSettingsViewState {
            // Only the checked style changes and the default option list stays; for example,
            // initialState(COMPACT) keeps both options with COMPACT checked.
            return Initial().copy(
                checkedStyle = style
            )
        }

        fun getUiIndexByStyle(style: MainScreenHeadersStyle): Int {
            return when (style) {
                // COMPACT is the second option, giving 1; BLOCKS and any other style fall back to
                // 0, the first option.
                MainScreenHeadersStyle.COMPACT -> 1
                else -> 0
            }
        }
    }
}
