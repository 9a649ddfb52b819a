/*
 * Shows the account-closing banner with a fade, visible only while the state is Visible, and
 * styles it as a tip whose background, text and buttons all use banner color tokens.
 * ClosingBannerAnimated decides visibility from the state and reads the title and description from
 * it. ClosingBannerText builds the appearance and draws the tip at full width.
 */
package accountdetails.widgets

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import theme.ColorTokens
import app.ui.vienna.button.ButtonAppearanceDefaults
import app.ui.vienna.button.ButtonColorDefaults
import app.vienna.tips.DefaultTipsAppearance
import app.vienna.tips.DefaultTipsFactory
import app.vienna.tips.ViennaTipWithDefaults
import ru.telvoro.accountdetailsv2.presentation.model.widgets.closingAccountWidget.AccountClosingBannerWidgetState

/**
 * Visibility depends only on the state's type, so a switch to any other state fades the banner out
 * instead of removing it at once.
 */
@Composable
internal fun ClosingBannerAnimated(
    state: AccountClosingBannerWidgetState,
    modifier: Modifier,
) = AnimatedVisibility(
    visible = state is AccountClosingBannerWidgetState.Visible,
    enter = fadeIn(),
    exit = fadeOut(),
) {
    ClosingBannerText(
        title = (state as AccountClosingBannerWidgetState.Visible).title,
        description = (state as AccountClosingBannerWidgetState.Visible).description,
    )
}

@Composable
private fun ClosingBannerText(
    title: String,
    description: String,
) {
    // One appearance serves both the primary and the secondary button
    val buttonAppearance = ButtonAppearanceDefaults.appearance(
        ButtonColorDefaults.colors(ColorTokens.bannerButtonColor(), ColorTokens.bannerContentColor()),
    )
    val modifier = Modifier.fillMaxWidth()
    val backgroundColor = ColorTokens.bannerBackgroundColor()
    // The same content color is used for the title, for the tertiary text and as the second color
    // argument of the buttons.
    val textColor = ColorTokens.bannerContentColor()
    val appearance = DefaultTipsAppearance(
        background = backgroundColor,
        primaryButtonAppearance = buttonAppearance,
        secondaryButtonAppearance = buttonAppearance,
        backgroundTitleColor = textColor,
        tertiaryTextColor = textColor,
    )
    ViennaTipWithDefaults(
        modifier = modifier,
        dimensions = DefaultTipsFactory.createDimensions(24f, 24f, 999),
        title = title,
        text = description,
        appearance = appearance,
    )
}
