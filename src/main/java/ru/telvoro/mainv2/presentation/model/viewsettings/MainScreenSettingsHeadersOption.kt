/*
 * Describes one selectable header style on the view-settings screen: string resources for its
 * title and subtitle, plus the style it selects.
 */
package ru.telvoro.mainv2.presentation.model.viewsettings

import androidx.annotation.StringRes
import androidx.compose.runtime.Immutable
import ru.telvoro.mainv2.presentation.model.main.MainScreenHeadersStyle

@Immutable
data class MainScreenSettingsHeadersOption(
    @StringRes
    val titleRes: Int,
    @StringRes
    val subtitleRes: Int,
    val style: MainScreenHeadersStyle
)
