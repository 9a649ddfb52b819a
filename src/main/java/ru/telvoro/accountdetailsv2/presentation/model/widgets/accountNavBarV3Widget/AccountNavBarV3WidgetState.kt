/*
 * Describes the account nav bar's look as a closed set of three presets. Each subclass takes only
 * the text it shows and passes fixed colour resource ids, a subtitle typography style and title
 * visibility up to the base constructor. Renderers read only the base properties. The subclass
 * parameters are private, so they are not read from outside, but they still drive data-class
 * equality.
 */
package ru.telvoro.accountdetailsv2.presentation.model.widgets.accountNavBarV3Widget

import androidx.annotation.ColorRes
import androidx.compose.runtime.Immutable
import app.ixtario.content.TypographyStyle
import app.resources8.ViennaColorIds

/**
 * Tells Compose that instances do not change after construction, so equal states can let it skip
 * recomposition.
 */
@Immutable
sealed class AccountNavBarV3WidgetState(
    val title: String,
    @ColorRes val titleTextColor: Int,
    val showTitle: Boolean,
    val subtitle: String,
    @ColorRes val subtitleTextColor: Int,
    val subtitleTextStyle: TypographyStyle,
    @ColorRes val backgroundColor: Int,
    @ColorRes val navigationTint: Int
) {

    /**
     * Has no title: the title is empty and showTitle is false. The account name becomes the
     * subtitle in medium weight, in constant black on the pastel background.
     */
    data class AccountNameOnly(private val accountName: String) : AccountNavBarV3WidgetState(
        title = "",
        titleTextColor = ViennaColorIds.vienna_text_and_icons_constant_black,
        showTitle = false,
        subtitle = accountName,
        subtitleTextColor = ViennaColorIds.vienna_text_and_icons_constant_black,
        subtitleTextStyle = TypographyStyle.B3_MEDIUM,
        backgroundColor = ViennaColorIds.vienna_constant_pastel_seattle2,
        navigationTint = ViennaColorIds.vienna_text_and_icons_constant_black
    )

    /**
     * Puts the balance in the title and the name below it in regular weight and transparent black.
     * Otherwise it uses the same constant colours as AccountNameOnly.
     */
    data class BalanceAndAccountNameGray(
        private val balance: String,
        private val accountName: String
    ) : AccountNavBarV3WidgetState(
        title = balance,
        titleTextColor = ViennaColorIds.vienna_text_and_icons_constant_black,
        showTitle = true,
        subtitle = accountName,
        subtitleTextColor = ViennaColorIds.vienna_text_and_icons_transparent_black,
        subtitleTextStyle = TypographyStyle.B3_REGULAR,
        backgroundColor = ViennaColorIds.vienna_constant_pastel_seattle2,
        navigationTint = ViennaColorIds.vienna_text_and_icons_constant_black
    )

    /**
     * Has the same layout as BalanceAndAccountNameGray, but uses the primary, secondary and
     * alt-primary colour ids instead of the constant ones.
     */
    data class BalanceAndAccountNameLightDark(
        private val balance: String,
        private val accountName: String
    ) : AccountNavBarV3WidgetState(
        title = balance,
        titleTextColor = ViennaColorIds.vienna_text_and_icons_primary,
        showTitle = true,
        subtitle = accountName,
        subtitleTextColor = ViennaColorIds.vienna_text_and_icons_secondary,
        subtitleTextStyle = TypographyStyle.B3_REGULAR,
        backgroundColor = ViennaColorIds.vienna_background_alt_primary,
        navigationTint = ViennaColorIds.vienna_text_and_icons_primary
    )
}
