/*
 * Builds the display data for marketplace error screens: a title, optional subtitle, drawable
 * icon, squircle colors and optional deeplink. Four composable factories in the companion object
 * produce the variants, which share two color sets and two icons. Because each factory is
 * @Composable, it can only be called from composition.
 */
package ru.telvoro.plmarketplace.presentation.model

import androidx.annotation.DrawableRes
import androidx.compose.runtime.Composable
import app.squircle.compose.DefaultViennaSquircleColors
import theme.ColorTokens
import app.resources8.ViennaIconIds
import ru.telvoro.alrazo.compose.widget.squircle.v3.ViennaSquircleColors

/**
 * The subtitle is nullable for a variant without a detail line, and the deeplink defaults to null
 * unless a factory sets it.
 */
internal data class MarketplaceErrorScreenModel(
    val title: String,
    val subtitle: String?,
    @DrawableRes val iconResId: Int,
    val colors: ViennaSquircleColors,
    val deeplink: String? = null,
) {
    companion object {

        @Composable
        fun getDeclinedErrorModel(title: String): MarketplaceErrorScreenModel {
            // The duplicate variant uses the same four tokens in the same order, so these two
            // models differ only in the subtitle.
            val colors = DefaultViennaSquircleColors(
                ColorTokens.dynamicColorLowerB0(),
                ColorTokens.dynamicColorLowerH(),
                ColorTokens.paletteUpperG0,
                ColorTokens.dynamicColorUpperI0(),
            )
            // The subtitle is left null here, so this is the only factory whose model has no
            // subtitle.
            return MarketplaceErrorScreenModel(
                title = title,
                subtitle = null,
                iconResId = ViennaIconIds.vienna_icon_closecancelx,
                colors = colors,
            )
        }

        @Composable
        fun getDuplicateErrorModel(
            title: String,
            detail: String,
        ): MarketplaceErrorScreenModel {
            val colors = DefaultViennaSquircleColors(
                ColorTokens.dynamicColorLowerB0(),
                ColorTokens.dynamicColorLowerH(),
                ColorTokens.paletteUpperG0,
                ColorTokens.dynamicColorUpperI0(),
            )
            return MarketplaceErrorScreenModel(
                title = title,
                subtitle = detail,
                iconResId = ViennaIconIds.vienna_icon_closecancelx,
                colors = colors,
            )
        }

        @Composable
        fun getEmptyTokenErrorModel(
            title: String,
            detail: String,
            deeplink: String,
        ): MarketplaceErrorScreenModel {
            // This set repeats lower H where the declined set uses lower B0, and uses upper M0 in
            // place of palette upper G0. The internal variant reuses this exact set.
            val colors = DefaultViennaSquircleColors(
                ColorTokens.dynamicColorLowerH(),
                ColorTokens.dynamicColorLowerH(),
                ColorTokens.dynamicColorUpperM0(),
                ColorTokens.dynamicColorUpperI0(),
            )
            // Only this factory passes a deeplink, so every other variant keeps the null default.
            return MarketplaceErrorScreenModel(
                title = title,
                subtitle = detail,
                iconResId = ViennaIconIds.vienna_icon_heart_broken,
                colors = colors,
                deeplink = deeplink,
            )
        }

        @Composable
        fun getInternalErrorModel(
            title: String,
            subtitle: String,
        ): MarketplaceErrorScreenModel {
            val colors = DefaultViennaSquircleColors(
                ColorTokens.dynamicColorLowerH(),
                ColorTokens.dynamicColorLowerH(),
                ColorTokens.dynamicColorUpperM0(),
                ColorTokens.dynamicColorUpperI0(),
            )
            // This matches the empty-token model in icon and colors and differs only in having no
            // deeplink.
            return MarketplaceErrorScreenModel(
                title = title,
                subtitle = subtitle,
                iconResId = ViennaIconIds.vienna_icon_heart_broken,
                colors = colors,
            )
        }
    }
}
