/*
 * Holds one story page's content and styling as an immutable value that can be serialized and
 * parcelled, and derives the Compose colors for its two buttons. The color getters are
 * @Composable, so they can only be read during composition. They combine the model's optional hex
 * strings with ColorTokens values chosen by pageTheme.
 */
package ru.telvoro.stories.presentation.model

import android.os.Parcelable
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Immutable
import androidx.compose.ui.graphics.Color
import colors.parseLongOrDefault
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable
import ru.telvoro.stories.domain.entity.PageEntity
import theme.ColorTokens

/**
 * Only id, pageNumber and type are required, and pageTheme defaults to LIGHT. Hex colors are kept
 * as raw strings and are interpreted only by the getters below.
 */
@Serializable
@Immutable
@Parcelize
data class PageModel(
    val id: Long,
    val pageNumber: Int,
    val type: PageEntity.PageType,
    val title: String? = null,
    val text: String? = null,
    val backgroundColorHex: String? = null,
    val picture: String? = null,
    val deeplink: String? = null,
    val buttonText: String? = null,
    val previousVoteId: Long? = null,
    val votes: List<Vote>? = null,
    val pageTheme: PageEntity.PageTheme = PageEntity.PageTheme.LIGHT,
    val buttonBackgroundColorHex: String? = null,
    val buttonContentColorHex: String? = null,
    val secondaryButtonText: String? = null,
    val secondaryButtonDeeplink: String? = null,
    val secondaryButtonBackgroundColorHex: String? = null,
    val secondaryButtonContentColorHex: String? = null,
) : Parcelable {
    // With a secondary button present the primary button ignores the custom colors.
    val primaryButtonBackgroundColor: Color @Composable get() =
        if (secondaryButtonText != null) ConstantYellow
        else parseLongOrDefault(ConstantYellow, buttonBackgroundColorHex)


    /**
     * Any non-null secondaryButtonText, even an empty one, forces the buttonContent token.
     * Otherwise buttonContentColorHex goes to parseLongOrDefault with that token as the default
     * argument.
     */
    val primaryButtonContentColor: Color @Composable get() =
        if (secondaryButtonText != null) ColorTokens.buttonContent
        else parseLongOrDefault(ColorTokens.buttonContent, buttonContentColorHex)


    /**
     * Only LIGHT consults secondaryButtonBackgroundColorHex, while DARK and GRAY use fixed tokens
     * regardless of the model's hex value.
     */
    val secondaryButtonBackgroundColor: Color @Composable get() =
        when (pageTheme) {
            PageEntity.PageTheme.LIGHT -> parseLongOrDefault(ColorTokens.secondaryButtonBackground, secondaryButtonBackgroundColorHex)
            PageEntity.PageTheme.DARK -> ColorTokens.darkSecondaryButtonBackground
            PageEntity.PageTheme.GRAY -> ColorTokens.secondaryButtonBackground
        }

    /**
     * Follows the same pattern for content color. GRAY reuses the token that LIGHT passes as its
     * default.
     */
    val secondaryButtonContentColor: Color @Composable get() =
        when (pageTheme) {
            PageEntity.PageTheme.LIGHT -> parseLongOrDefault(ColorTokens.buttonContent, secondaryButtonContentColorHex)
            PageEntity.PageTheme.DARK -> ColorTokens.darkSecondaryButtonContent
            PageEntity.PageTheme.GRAY -> ColorTokens.buttonContent
        }
}
