package app.carddetails.widgets

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import buttonappearance.buttonAppearance
import buttonstyle.ButtonColorDefaults
import ru.telvoro.carddetailsv2.domain.entity.CardStatus
import ru.telvoro.carddetailsv2.presentation.model.widgets.cardBlockingBannerWidget.CardBlockingBannerWidgetState
import uibanner.Banner
import uibanner.BannerAppearance
import uibanner.bannerPadding
import uitheme.ThemeColors
import widgetstate.WidgetStateContainer

@Composable
internal fun CardBlockingBannerPreview(
    state: CardBlockingBannerWidgetState,
    onButtonClick: (CardStatus.TemporaryBlocked.DataForBanner) -> Unit,
    modifier: Modifier = Modifier
) {
    WidgetStateContainer(
        state = state,
        onEvent = {},
        content = {
            CardBlockingBannerStyled(it, onButtonClick)
        }
    )
}

@Composable
private fun CardBlockingBannerStyled(
    state: CardStatus.TemporaryBlocked.DataForBanner,
    onButtonClick: (CardStatus.TemporaryBlocked.DataForBanner) -> Unit
) {
    // The same appearance is used for both banner buttons
    val buttonAppearance = buttonAppearance(
        ButtonColorDefaults.colors(ThemeColors.buttonContainer, ThemeColors.buttonContent)
    )
    // Same data and click handling as CardBlockingBannerContent, but with its own colors and
    // padding.
    Banner(
        modifier = Modifier.fillMaxWidth(),
        title = state.title,
        subtitle = state.subtitle,
        buttonText = state.buttonTitle,
        onButtonClick = { onButtonClick(state) },
        appearance = BannerAppearance(
            backgroundColor = ThemeColors.bannerBackground,
            primaryButtonAppearance = buttonAppearance,
            secondaryButtonAppearance = buttonAppearance,
            titleColor = ThemeColors.buttonContent
        ),
        padding = bannerPadding(24.dp, 24.dp)
    )
}
