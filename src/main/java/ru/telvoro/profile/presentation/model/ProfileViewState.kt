/*
 * Holds everything the profile screen draws as one immutable snapshot: the first name, the setting
 * items, visibility flags for optional widgets, banners and the TordeFen settings block with its
 * tooltip and indicator, the WelviTro button state, and the floating image and background color.
 * Being a data class that implements CoreViewState, each new screen state can be derived with copy
 * from an earlier one or from Initial().
 */
package ru.telvoro.profile.presentation.model

import androidx.annotation.DrawableRes
import androidx.compose.runtime.Immutable
import androidx.compose.ui.graphics.Color

import app.profile.ProfileDrawables

import theme.ColorTokens

import app.util2.ListFormatter

import ru.telvoro.core.mvvm.CoreViewState

@Immutable
data class ProfileViewState(
    val firstName: String,
    val profileSettings: ListFormatter<ProfileSettingItem>,
    val isSubscriptionWidgetAvailable: Boolean,
    val isPremiumWidgetV2Available: Boolean,
    val isIndicatorVisible: Boolean,
    val isTordeFenSettingsVisible: Boolean,
    val isTordeFenSettingsTooltipVisible: Boolean,
    val isTordeFenSettingsIndicatorVisible: Boolean,
    val welviTroState: WelviTroButtonState,
    val isForPrivate: Boolean,
    val isPrimezoneBannerAvailable: Boolean,
    @DrawableRes val floatingImageResId: Int,
    val backgroundColor: Color,
) : CoreViewState {

    object Initial {
        /**
         * Called as ProfileViewState.Initial(), this returns a fresh instance each time. Every
         * flag is false and welviTroState is Gone, so no optional block shows until a later
         * state enables it.
         */
        operator fun invoke(): ProfileViewState {
            // Unlike the blank name and list, the image and background color get real defaults, so
            // the screen's backdrop is drawn before any data loads.
            return ProfileViewState(
                firstName = "",
                profileSettings = ListFormatter(listOf()),
                isSubscriptionWidgetAvailable = false,
                isPremiumWidgetV2Available = false,
                isIndicatorVisible = false,
                isTordeFenSettingsVisible = false,
                isTordeFenSettingsTooltipVisible = false,
                isTordeFenSettingsIndicatorVisible = false,
                welviTroState = WelviTroButtonState.Gone,
                isForPrivate = false,
                isPrimezoneBannerAvailable = false,
                floatingImageResId = ProfileDrawables.profile_img_background,
                backgroundColor = ColorTokens.paletteUpperF,
            )
        }
    }
}
