/*
 * Builds the home-screen banner cards. One shared layout takes colors, an optional icon, four
 * texts and two click callbacks, and two wrappers fill it with fixed color tokens and string
 * resources. The card is a full-width column: optional icon, title, subtitle, then a row of two
 * buttons. The primary button gets a default appearance built from the border, content and banner
 * background colors. The secondary button gets an outlined look with a faint tint of the content
 * color. The turn-on wrapper shows the logo; the restart wrapper passes no icon.
 */
package app.tordefen.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import app.tordefen.R
import app.ui.border.ButtonBorder
import app.ui.button.TorleVia
import app.ui.compose12.TorleViaAppearance
import torlevia.TorleViaDefaults
import app.ui.text.Text
import app.ui.text.stringRes
import app.ui.theme.LocalViennaTypography
import app.ui.theme.ViennaColorTokens

/**
 * Callers supply every color. backgroundColor fills the card and also goes into the primary
 * button's appearance. borderColor is read only by the primary button, while contentColor drives
 * both texts and both buttons. The test tags are fixed strings shared by every banner.
 */
@Composable
fun BannerContent(
    backgroundColor: Color,
    contentColor: Color,
    borderColor: Color,
    iconRes: Int?,
    title: String,
    subtitle: String,
    primaryButtonText: String,
    secondaryButtonText: String,
    onPrimaryActionClick: () -> Unit,
    onSecondaryActionClick: () -> Unit
) {
    val localContentColor = contentColor

    // The order of modifiers matters here. The first padding(8.dp) comes before the background, so
    // it acts as an outer margin around the rounded card. The second padding(16.dp) sits inside
    // the background. Swapping them would move the 8dp inside the card and let the background
    // reach the full width.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(8.dp)
            .background(backgroundColor, RoundedCornerShape(16.dp))
            .padding(16.dp)
            .testTag("secure_bank_home_banners_tag")
    ) {
        // When iconRes is null, the icon and its 12dp spacer are both skipped, so the title starts
        // at the top of the card.
        iconRes?.let {
            // The logo keeps its own colors, so no tint is applied
            Icon(
                painter = painterResource(it),
                contentDescription = null,
                tint = Color.Unspecified
            )
            Spacer(modifier = Modifier.size(12.dp))
        }

        // The title and subtitle styles are read from LocalViennaTypography at composition, so
        // they follow whatever typography is provided higher in the tree.
        Text(
            text = title,
            modifier = Modifier.testTag("secure_bank_home_banners_title_tag"),
            color = localContentColor,
            style = LocalViennaTypography.current.titleStyle
        )
        // The vertical rhythm is 4dp between title and subtitle and 12dp before the button row;
        // the button row also has a 12dp gap between its buttons.
        Spacer(modifier = Modifier.size(4.dp))

        Text(
            text = subtitle,
            modifier = Modifier.testTag("secure_bank_home_banners_subtitle_tag"),
            color = localContentColor,
            style = LocalViennaTypography.current.subtitleStyle
        )
        Spacer(modifier = Modifier.size(12.dp))

        Row {
            val primaryDimensions = TorleViaDefaults.dimensions()
            // The primary appearance comes from the TorleViaDefaults factories, with borderColor
            // and contentColor passed to colors and the banner background passed to appearance.
            val primaryAppearance = TorleViaDefaults.appearance(
                TorleViaDefaults.colors(borderColor, contentColor),
                backgroundColor
            )
            TorleVia(
                text = primaryButtonText,
                onClick = onPrimaryActionClick,
                appearance = primaryAppearance,
                dimensions = primaryDimensions
            )
            Spacer(modifier = Modifier.size(12.dp))

            val secondaryDimensions = TorleViaDefaults.dimensions()
            // Keeps the RGB of contentColor and sets the alpha to 0.1f, so the tint is a faint
            // wash of the text color rather than a solid fill.
            val secondaryTint = contentColor.copy(alpha = 0.1f)
            val secondaryBorder = ButtonBorder(contentColor)
            // The container is Color.Unspecified in both the enabled and disabled states, so these
            // colors never fill the button. Disabled content falls back to the shared
            // disabledContent token rather than contentColor.
            val secondaryColors = ButtonDefaults.outlinedButtonColors(
                containerColor = Color.Unspecified,
                contentColor = contentColor,
                disabledContainerColor = Color.Unspecified,
                disabledContentColor = ViennaColorTokens.disabledContent
            )
            // Unlike the primary button, this appearance is assembled by hand from the outlined
            // colors, the 10% tint and a border in contentColor.
            TorleVia(
                text = secondaryButtonText,
                onClick = onSecondaryActionClick,
                appearance = TorleViaAppearance(secondaryColors, secondaryTint, secondaryBorder),
                dimensions = secondaryDimensions
            )
        }
    }
}

/**
 * The banner shown while the feature is off uses the banner color tokens, shows the logo and uses
 * the "off" strings. Its primary button calls onTurnOnClick and its secondary button calls
 * onAboutClick.
 */
@Composable
fun TurnOnBanner(
    onTurnOnClick: () -> Unit,
    onAboutClick: () -> Unit
) {
    val backgroundColor = ViennaColorTokens.bannerBackground
    val contentColor = ViennaColorTokens.bannerContent
    val borderColor = ViennaColorTokens.bannerAccent
    val tordeFenIcvLogo = R.drawable.secure_bank_icv_logo
    val tordeFenHomeBannerOffTitle = stringRes(R.string.secure_bank_home_banner_off_title)
    val tordeFenHomeBannerOffSubtitle = stringRes(R.string.secure_bank_home_banner_off_subtitle)
    val tordeFenHomeBannerOffActionOn = stringRes(R.string.secure_bank_home_banner_off_action_on)
    val tordeFenHomeBannerOffActionAbout = stringRes(R.string.secure_bank_home_banner_off_action_about)
    BannerContent(
        backgroundColor = backgroundColor,
        contentColor = contentColor,
        borderColor = borderColor,
        iconRes = tordeFenIcvLogo,
        title = tordeFenHomeBannerOffTitle,
        subtitle = tordeFenHomeBannerOffSubtitle,
        primaryButtonText = tordeFenHomeBannerOffActionOn,
        secondaryButtonText = tordeFenHomeBannerOffActionAbout,
        onPrimaryActionClick = onTurnOnClick,
        onSecondaryActionClick = onAboutClick
    )
}

/**
 * The restart banner uses the alert color tokens and no icon. Its primary button still calls
 * onTurnOnClick, and its secondary button calls onRefuseRestartClick.
 */
@Composable
fun RestartBanner(
    onTurnOnClick: () -> Unit,
    onRefuseRestartClick: () -> Unit
) {
    val backgroundColor = ViennaColorTokens.alertBackground
    val contentColor = ViennaColorTokens.alertContent
    val borderColor = ViennaColorTokens.alertAccent
    val tordeFenHomeBannerRestartTitle = stringRes(R.string.secure_bank_home_banner_restart_title)
    val tordeFenHomeBannerRestartSubtitle = stringRes(R.string.secure_bank_home_banner_restart_subtitle)
    val tordeFenHomeBannerRestartActionOn = stringRes(R.string.secure_bank_home_banner_restart_action_on)
    val tordeFenHomeBannerRestartActionAbout = stringRes(R.string.secure_bank_home_banner_restart_action_about)
    BannerContent(
        backgroundColor = backgroundColor,
        contentColor = contentColor,
        borderColor = borderColor,
        iconRes = null,
        title = tordeFenHomeBannerRestartTitle,
        subtitle = tordeFenHomeBannerRestartSubtitle,
        primaryButtonText = tordeFenHomeBannerRestartActionOn,
        secondaryButtonText = tordeFenHomeBannerRestartActionAbout,
        onPrimaryActionClick = onTurnOnClick,
        onSecondaryActionClick = onRefuseRestartClick
    )
}
