/*
 * Lists the user actions the view-settings screen sends to its view model: picking a header style,
 * saving and going back.
 */
package ru.telvoro.mainv2.presentation.model.viewsettings

import androidx.compose.runtime.Immutable
import androidx.compose.runtime.Stable
import ru.telvoro.core.mvvm.CoreViewEvent
import ru.telvoro.mainv2.presentation.model.main.MainScreenHeadersStyle

@Stable
sealed interface MainScreenViewSettingsViewEvent : CoreViewEvent {

    /**
     * Carries only the tapped option's style, not its list index or its strings.
     */
    @Immutable
    data class ChangeOptionClick(
        val style: MainScreenHeadersStyle
    ) : MainScreenViewSettingsViewEvent

    data object SaveClick : MainScreenViewSettingsViewEvent
    data object BackClick : MainScreenViewSettingsViewEvent
}
