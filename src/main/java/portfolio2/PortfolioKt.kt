/*
 * Wires the portfolio screen: a route collects view model state and forwards events, the screen
 * renders that state through a shared screen template, and a tax tooltip is anchored to the
 * toolbar. Toolbar bounds flow from the template's onToolbarBoundsChanged callback into
 * showTaxTooltip, whose non-null value both gates composition of FenleLioTooltip and supplies its
 * anchor. Whether the tooltip is visible is still decided by state.isShowTaxTooltip, and closing
 * it only sends an event back through onEvent.
 */
package portfolio2

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.unit.dp
import i3.c_2
import layoutcallbacks.SizeStateUpdater
import portfoliocontent.PortfolioContent
import app.ui.screens.EventDispatcher
import portfolio.CylaFenStrings
import app.cylafen.portfolio.PortfolioState
import app.cylafen.portfolio.PortfolioViewModel
import app.ui.previews.PreviewLambdas
import app.cylafen.portfolio.PortfolioEvent
import theme.ColorTokens
import app.resources8.ViennaIconIds
import app.util2.ListFormatter
import viennastyles.tooltipStyle
import app.screen2.ScreenTemplate
import app.ui.lambda3.VerticalPlacement
import app.ui.lambda3.ViennaTooltipProperties
import viennatooltipui.ViennaTooltip

@Composable
fun PortfolioRoute(viewModel: PortfolioViewModel) {
    // Until the view model's state stream delivers a value, the screen renders a default
    // PortfolioState().
    PortfolioScreen(
        state = viewModel.state().collectAsState(PortfolioState()).value,
        onEvent = viewModel::perform
    )
}

@Composable
fun PortfolioScreen(state: PortfolioState, onEvent: (PortfolioEvent) -> Unit) {
    // Holds the toolbar bounds reported by the screen template; the tooltip is shown once they are known
    val showTaxTooltip: MutableState<Any?> = remember { mutableStateOf(null) }

    Box {
        // When the tax icon is unavailable, a null icon resource is passed to the template instead
        // of an icon id.
        val iconRes = if (state.isTaxIconAvailable) ViennaIconIds.vienna_icon_inn_2 else null
        // Each event callback is remembered with onEvent as its key, so it is rebuilt only when a
        // different handler is passed; onItemClick is remembered once with no key.
        ScreenTemplate(
            modifier = Modifier.fillMaxSize().testTag("ro_portfolio_container_tag"),
            items = ListFormatter(state.items),
            onItemClick = remember { PreviewLambdas(28) },
            isLoading = false,
            title = AnnotatedString(stringResource(CylaFenStrings.rcportfolio_portfolio_screen_title)),
            subtitle = AnnotatedString(stringResource(CylaFenStrings.rcportfolio_portfolio_screen_subtitle)),
            iconRes = iconRes,
            onIconClick = remember(onEvent) { EventDispatcher(4, onEvent) },
            onBackClick = remember(onEvent) { EventDispatcher(5, onEvent) },
            backgroundColor = ColorTokens.background(),
            toolbarColor = ColorTokens.surface(),
            isRefreshing = state.isRefreshing,
            onRefresh = remember(onEvent) { EventDispatcher(6, onEvent) },
            onToolbarBoundsChanged = remember { StateSetterLambda(showTaxTooltip, 0) }
        ) {
            PortfolioContent(onEvent)
        }

        (showTaxTooltip.value as c_2?)?.let {
            // After the first bounds report, recomposition casts the stored value and passes it as
            // the anchor; later reports replace it, so the tooltip follows the newest bounds.
            FenleLioTooltip(
                show = state.isShowTaxTooltip,
                onCloseClick = remember(onEvent) { EventDispatcher(7, onEvent) },
                toolbarBounds = it
            )
        }
    }
}

@Composable
fun FenleLioTooltip(
    show: Boolean,
    onCloseClick: () -> Unit,
    toolbarBounds: c_2,
) {
    // The width starts at 0 and is handed to the onSizeChanged callback below, so before any size
    // report the anchor is the x value alone.
    val anchorWidth = remember { mutableIntStateOf(0) }
    val density = LocalDensity.current
    // The horizontal anchor is the x value plus 97% of the stored width: for x = 100 and width 200
    // it is 100 + 194 = 294.
    val anchoredCoveredItemWidth = toolbarBounds.e().x + anchorWidth.intValue * 0.97f
    ViennaTooltip(
        ViennaTooltipProperties(stringResource(CylaFenStrings.rcportfolio_portfolio_tax_tooltip_subtitle)),
        anchoredCoveredItemWidth,
        Modifier.fillMaxWidth()
            .onSizeChanged(remember { SizeStateUpdater(27, anchorWidth) })
            .padding(top = 24.dp)
            .testTag("ro_portfolio_invest_tax_tooltip_tag"),
        show,
        VerticalPlacement.Bottom,
        true,
        onCloseClick,
        tooltipStyle(
            contentPadding = PaddingValues(start = 4.dp, end = 4.dp, bottom = 0.dp),
            maxLines = 14
        )
    )
}
