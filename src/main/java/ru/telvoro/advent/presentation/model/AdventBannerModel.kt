/*
 * Immutable Compose model for the advent banner, holding a localized title, the current week and
 * day position, a color as a string, links and a shown flag.
 */
package ru.telvoro.advent.presentation.model

import advent.AdventStringIds
import androidx.annotation.StringRes
import androidx.compose.runtime.Immutable
import ru.telvoro.advent.infrastructure.LocalizedString

@Immutable
data class AdventBannerModel(
    val title: LocalizedString,
    val isShowDayNumber: Boolean,
    val currentWeekNumber: Int,
    val currentDayNumber: Int,
    val backgroundColor: String,
    val button: Button,
    val imageLink: String,
    val link: String,
    val shown: Boolean,
    val storyId: String,
    val dayId: Int,
) {
    /**
     * A button is either Open, with its own color, or WasOpened, whose text defaults to the
     * was-opened string resource; both expose textId.
     */
    sealed interface Button {
        val textId: Int

        data class Open(
            @StringRes override val textId: Int,
            val color: String,
        ) : Button

        data class WasOpened(
            @StringRes override val textId: Int = AdventStringIds.advent_screen_button_text_was_opened,
        ) : Button
    }
}
