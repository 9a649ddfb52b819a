/*
 * Renders a cashback result screen inside NavBarScreen and turns each user action into a
 * ZalleLixScreenViewEvent passed to the caller's handler. The content builds a section card style
 * from color tokens and passes it, with the view state and the same handler, to
 * ComposeScreenLambda for the body. CashbackInfoCards lays out two equal-width cards, each asking
 * the handler to open a web view by a fixed key.
 */
package app.zallelix.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.zallelix.R
import app.events.view.ResultViewState
import cashback.ui2.NavBarScreen
import app.net.cache.ComposeScreenLambda
import app.resources8.ViennaIconIds
import app.sectioncard.DefaultViennaSectionCardStyle
import app.sectioncard.Defaults
import app.sectioncard.SectionCard
import app.squircle.compose.DefaultViennaSquircleColors
import app.ui.navbar.ViennaNavBarActions
import app.ui.painter.iconPainter
import app.utils.StringResources.localizedString
import app.ui.compose11.AnnotatedText
import theme.ColorTokens

@Composable
internal fun SybeRoContent(
    viewState: ResultViewState,
    performVmEvent: (ZalleLixScreenViewEvent) -> Unit
) {
    // The style is rebuilt from color tokens on each composition. The squircle colors go in the
    // order background, disabled background, icon, disabled icon.
    val style = Defaults.createDefaults(
        backgroundColor = ColorTokens.backgroundColor(),
        squircleColors = DefaultViennaSquircleColors(
            ColorTokens.squircleBackground(),
            ColorTokens.squircleDisabledBackground(),
            ColorTokens.squircleIcon(),
            ColorTokens.squircleDisabledIcon()
        )
    )

    // Three nav actions send three distinct events: the menu text sends onShowResultMenu, the back
    // icon sends OnStartOver, and system back sends OnBackCloseScreen. The icon labelled start
    // over therefore does not close the screen.
    NavBarScreen(
        title = viewState.title,
        subtitle = localizedString(R.string.zallelix_result_subtitle),
        navActionIcon = ViennaIconIds.vienna_icon_back,
        navActionText = localizedString(R.string.zallelix_result_start_over_button_title),
        menuAction = ViennaNavBarActions(
            actionText = AnnotatedText(localizedString(R.string.zallelix_result_menu_button_title)),
            onMenuActionClick = {
                performVmEvent.invoke(ZalleLixScreenViewEvent.onShowResultMenu)
            }
        ),
        onNavIconClick = {
            performVmEvent.invoke(ZalleLixScreenViewEvent.OnStartOver)
        },
        onBack = {
            performVmEvent.invoke(ZalleLixScreenViewEvent.OnBackCloseScreen)
        }
    ) {
        // The body gets the same handler, so events raised inside the content reach the same place
        // as the nav bar ones.
        ComposeScreenLambda(
            style = style,
            onViennaViewEvent = performVmEvent,
            contentState = viewState
        )
    }
}

/**
 * Both cards share the given style and send their clicks to onVmEvent.
 */
@Composable
internal fun CashbackInfoCards(
    style: DefaultViennaSectionCardStyle,
    onVmEvent: (ZalleLixScreenViewEvent) -> Unit
) {
    // The row sits 12dp below what precedes it, with 8dp side padding and 8dp between the cards.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = 12.dp)
            .padding(horizontal = 8.dp),
        horizontalArrangement = Arrangement.spacedBy(8.dp)
    ) {
        // Weight 1f on both cards splits the row width evenly. The key passed in the event tells
        // the handler which web view content to open.
        SectionCard(
            modifier = Modifier.weight(1f),
            title = localizedString(R.string.zallelix_result_how_calculated_card_title),
            leadingIcon = iconPainter(ViennaIconIds.vienna_icon_chart_bar_2),
            onClick = {
                onVmEvent.invoke((ZalleLixScreenViewEvent.onOpenAppWebview(
                    key = "cashback_total_info"
                )))
            },
            style = style,
        )

        // The second card mirrors the first, differing only in title, icon and web view key, and
        // the keys have to match what the handler expects.
        SectionCard(
            modifier = Modifier.weight(1f),
            title = localizedString(R.string.zallelix_result_about_cashback_card_title),
            leadingIcon = iconPainter(ViennaIconIds.vienna_icon_info_ring),
            onClick = {
                onVmEvent.invoke((ZalleLixScreenViewEvent.onOpenAppWebview(
                    key = "cashback_usage_info"
                )))
            },
            style = style
        )
    }
}
