/*
 * Builds a Compose screen that reads state from a view model and lays out a fixed toolbar, a
 * scrolling body and an overlay on top. The content slots (title, divider, tiles, banner, icon,
 * hint, overlay) come from an AlsoScreenContent implementation, so these functions only arrange
 * them. Clicks are turned into AlsoViewEvent values and passed to one handler. State flags decide
 * whether the toolbar shows a phone action and whether the footer shows an update button. A
 * top-level 8 dp spacing sets the gaps used across the layout.
 */
package also.ui

import also.R
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import button.ViennaButton
import torlevia.TorleViaDefaults
import cell.CellDefaults
import cell.ViennaCell
import app.ui.layout.TitleFirstContent as CellContent
import celltext.CellTitle
import icons.R as IconsR
import kotlin.collections.buildList
import overlay.OverlayHostState
import presentation.also.AlsoViewEvent
import presentation.also.AlsoViewModel
import ru.telvoro.miveto.presentation.model.AlsoViewState
import ru.telvoro.miveto.presentation.ui.compose.AlsoScreenContent
import screen.ScreenState
import theme.ViennaColors
import toolbar.ViennaCustomBarView
import toolbar.toolbarStyle
import toolbarbuttons.toolbarButtonsStyle
import toolbaritems.ToolbarAction
import toolbaritems.toolbarTitleStyle
import toolbartitle.ToolbarTitle
import app.ixtario.content.TypographyStyle

@Composable
fun AlsoScreen(viewModel: AlsoViewModel, content: AlsoScreenContent) {
    ScreenState(0f) {
        // collectAsState with no initial value reads the flow's current value, and each emission
        // triggers recomposition of this block.
        val state by viewModel.state.collectAsState()

        // AlsoContent gets plain values and the viewModel::onEvent reference rather than the view
        // model, so every click funnels into that one handler.
        AlsoContent(
            state = state,
            content = content,
            eventHandler = viewModel::onEvent,
            scrollToTopEvent = viewModel.scrollToTopEvent,
            overlayState = viewModel.overlayState
        )
    }
}

@Composable
fun AlsoContent(
    state: AlsoViewState,
    content: AlsoScreenContent,
    eventHandler: (AlsoViewEvent) -> Unit,
    modifier: Modifier = Modifier,
    scrollToTopEvent: Any?,
    overlayState: OverlayHostState
) {
    // The scroll state is remembered across recompositions and shared by the scrolling column
    // below and the effect that resets it.
    val scrollState = rememberScrollState()
    // every new event brings the scrollable content back to the top
    if (scrollToTopEvent != null) {
        // The effect is keyed on the event object, so only a value that is not equal to the
        // previous one restarts the animation. A value going back to null removes the effect and
        // cancels a running scroll.
        LaunchedEffect(scrollToTopEvent) {
            scrollState.animateScrollTo(0)
        }
    }
    // A Box is used so that the overlay added last is drawn above the whole column.
    Box(
        modifier = modifier
            .fillMaxSize()
            .background(ViennaColors.secondary)
    ) {
        Column(
            modifier = Modifier
                .fillMaxSize()
                .systemBarsPadding()
                .testTag("also_screen_cards_tag")
        ) {
            // The toolbar sits outside the scrolling column, so it stays in place while the body
            // scrolls.
            Toolbar(
                withPhone = state.isPelmeNiaAvailable,
                onPhoneClick = { eventHandler(AlsoViewEvent.CallClick) },
                onSearchClick = { eventHandler(AlsoViewEvent.SearchClick) }
            )

            Column(
                modifier = Modifier.verticalScroll(scrollState)
            ) {
                Spacer(modifier = Modifier.height(12.dp))

                Sections(
                    content = content,
                    modifier = Modifier
                        .padding(bottom = spacing)
                )

                content.ContentBanner(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = spacing)
                        .padding(bottom = spacing)
                )

                Footer(
                    updateAvailable = state.isUpdateAvailable,
                    updateInProgress = state.isUpdateInProgress,
                    eventHandler = eventHandler,
                    modifier = Modifier.fillMaxWidth(),
                )
            }
        }

        // The overlay is outside the padded column, so it needs its own systemBarsPadding to stay
        // clear of the system bars.
        content.ContentOverlay(modifier = Modifier.systemBarsPadding(), overlayState = overlayState)
    }
}

@Composable
fun MenuItem(text: String, modifier: Modifier = Modifier, onClick: () -> Unit) {
    // Produces a full-width tappable cell that shows only a title, with no leading element and no
    // subtitle, padded 24 dp sideways and 18 dp vertically.
    ViennaCell(
        content = CellContent(CellTitle(text), null),
        leading = null,
        modifier = modifier
            .fillMaxWidth()
            .clickable { onClick() },
        style = CellDefaults.style(contentPadding = PaddingValues(horizontal = 24.dp, vertical = 18.dp))
    )
}

@Composable
fun Footer(
    updateAvailable: Boolean,
    updateInProgress: Boolean,
    eventHandler: (AlsoViewEvent) -> Unit,
    modifier: Modifier,
) {
    // clip comes before background, so the primary colour fills only the shape with rounded top
    // corners. padding comes after background, so the padded area is coloured too.
    Column(
        modifier = modifier
            .clip(RoundedCornerShape(topStart = 20.dp, topEnd = 20.dp))
            .background(ViennaColors.primary)
            .padding(top = 8.dp, bottom = 24.dp),
    ) {
        MenuItem(text = stringResource(R.string.also_v2_tariffs_and_terms), onClick = { eventHandler(AlsoViewEvent.NavigateToTerms) })
        MenuItem(text = stringResource(R.string.also_v2_privacy), onClick = { eventHandler(AlsoViewEvent.NavigateToPrivacy) })
        MenuItem(text = stringResource(R.string.also_v2_about_app), onClick = { eventHandler(AlsoViewEvent.NavigateToAboutApp) })
        // The button appears only when an update is available. While updateInProgress is true it
        // is disabled and shows loading, so further taps send no extra UpdateApp events.
        if (updateAvailable) {
            ViennaButton(
                text = stringResource(R.string.also_v2_update_button),
                onClick = { eventHandler(AlsoViewEvent.UpdateApp) },
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 24.dp)
                    .padding(top = 12.dp, bottom = 16.dp),
                enabled = !updateInProgress,
                isLoading = updateInProgress,
                style = TorleViaDefaults.style()
            )
        }
    }
}

@Composable
fun Sections(content: AlsoScreenContent, modifier: Modifier) {
    // spacedBy puts 8 dp between title, divider, tiles and icon, with no extra gap before the
    // first or after the last.
    Column(
        modifier = modifier.padding(horizontal = spacing),
        verticalArrangement = Arrangement.spacedBy(spacing),
    ) {
        content.ContentTitle(
            modifier = Modifier
                .fillMaxWidth()
        )

        content.ContentDivider(modifier = Modifier.fillMaxWidth())

        Tiles(content = content)

        content.ContentIcon(modifier = Modifier.fillMaxWidth())
    }
}

@Composable
fun Tiles(content: AlsoScreenContent) {
    // Delegates directly, so the tile grid is always the two-column layout.
    TwoColumnRow(content)
}

@Composable
fun TwoColumnRow(content: AlsoScreenContent) {
    Column(
        modifier = Modifier.fillMaxSize()
    ) {
        // bounds reported by the item tile, used to place the hint
        var itemBounds by remember { mutableStateOf(Rect.Zero) }

        // IntrinsicSize.Max makes the row as tall as its tallest column. Both columns hold 220 + 8
        // + 136 = 364 dp, so the two are the same height.
        Row(
            modifier = Modifier.height(IntrinsicSize.Max),
            horizontalArrangement = Arrangement.spacedBy(spacing),
            verticalAlignment = Alignment.Top
        ) {
            // Each column has weight 1f, so the two share the width left after the 8 dp gap
            // equally. The left column puts the large tile above the small one, and the right
            // column reverses that order.
            Column(
                modifier = Modifier.weight(1f),
                verticalArrangement = Arrangement.spacedBy(spacing, Alignment.Top),
            ) {
                content.ContentLargeTile(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(220.dp)
                )

                content.ContentSmallTile(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(136.dp)
                )
            }

            Column(
                modifier = Modifier.weight(1f),
                verticalArrangement = Arrangement.spacedBy(spacing, Alignment.Top),
            ) {
                content.ContentButton(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(136.dp),
                )

                // Writing the reported rectangle into itemBounds recomposes this column, so
                // ContentHint gets the new bounds. Until the first report it gets Rect.Zero.
                content.ContentItem(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(220.dp),
                    onSizeChanged = { itemBounds = it }
                )
            }
        }

        // The hint is placed after the row inside the same column and positions itself only from
        // the rectangle passed in.
        content.ContentHint(itemBounds)
    }
}

@Composable
fun Toolbar(withPhone: Boolean, onPhoneClick: () -> Unit, onSearchClick: () -> Unit) {
    // The buttons use the secondary colour and the title uses H2 typography; both come from the
    // shared toolbar style builders.
    val style = toolbarStyle(
        buttonsStyle = toolbarButtonsStyle(ViennaColors.secondary),
        titleStyle = toolbarTitleStyle(TypographyStyle.H2)
    )
    ViennaCustomBarView(
        title = ToolbarTitle(stringResource(R.string.also_v2_toolbar_title)),
        actions = buildList {
            if (withPhone) {
                add(
                    ToolbarAction(
                        painterResource(IconsR.drawable.vienna_icon_phone),
                        ViennaColors.primary,
                        onPhoneClick
                    )
                )
            }
            add(
                ToolbarAction(
                    painterResource(IconsR.drawable.vienna_icon_search),
                    ViennaColors.primary,
                    onSearchClick
                )
            )
        },
        style = style,
    )
}

/**
 * This top-level value sets the gaps between sections, between tiles, around the banner and as
 * horizontal padding. Changing it shifts all of these together.
 */
val spacing = 8.dp
