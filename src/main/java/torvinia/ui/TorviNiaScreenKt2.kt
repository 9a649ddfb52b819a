/*
 * Shows a detail screen for one offer, built from a view model's state. torviNiaScreen collects
 * that state and passes it, with the view model's perform function, to torviNiaContent.
 * torviNiaContent starts loading the picture and the dynamic items, then shows a loading screen,
 * an error screen or torviNiaBody. The body is a scaffold: a top bar whose colour animates with
 * scrolling, a bottom info cell, and a lazy list with the offer card first and the dynamic items
 * after it. All user actions go back up as TorviNiaEvent values through one onEvent callback.
 */
package torvinia.ui

import androidx.compose.animation.animateColorAsState
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBars
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.unit.dp
import badge.Badge
import androidx.compose.material3.BadgeDefaults
import cell.CellSubtitle
import cell.CellTitle
import cell.InfoCell
import coil3.compose.AsyncImagePainter
import app.icons.rememberIconPainter
import navigation.TopBarIcon
import palette.offerColors
import resources.R
import ru.telvoro.quabetra.DynamicItemsResult
import ru.telvoro.quabetra.presentation.model.TorviNiaEvent
import ru.telvoro.quabetra.presentation.model.TorviNiaState
import ru.telvoro.quabetra.presentation.ui.compose.TorviNiaScreenContent
import scaffold.ScreenScaffold
import text.ViennaText as StyledText
import theme.AppColors
import theme.LocalAppTypography
import topbar.TopBar
import topbar.TopBarDefaults
import app.ixtario.content.TypographyStyle
import quabetra.detail.TorviNiaViewModel

@Composable
private fun torviNiaBody(
    state: TorviNiaState,
    items: DynamicItemsResult.Content,
    image: AsyncImagePainter,
    onEvent: (TorviNiaEvent) -> Unit
) {
    // The colour is looked up by state.color, and AppColors.background is used when there is no
    // entry. In that case baseColor equals solidColor, so the top bar does not visibly change on
    // scroll.
    val baseColor = offerColors()[state.color] ?: AppColors.background
    val solidColor = AppColors.background
    val dynamicItems = items.items
    val listState = rememberLazyListState()
    // The top bar turns solid once the list has been scrolled
    val isScrolled = remember { derivedStateOf { listState.firstVisibleItemIndex > 0 } }
    // The colour animates rather than jumps when isScrolled flips. isScrolled becomes true only
    // once the offer card, item 0, has scrolled fully past the top.
    val topBarColor by animateColorAsState(
        targetValue = if (isScrolled.value) solidColor else baseColor
    )
    // Only the navigation bar inset is applied here. The status bar inset goes to the top bar, so
    // its colour can fill the area behind the status bar.
    ScreenScaffold(
        modifier = Modifier.fillMaxSize().navigationBarsPadding(),
        topBar = {
            detailTopBar(topBarColor, WindowInsets.statusBars.asPaddingValues()) {
                onEvent(TorviNiaEvent.BackClick)
            }
        },
        bottomBar = {
            infoBlock(state.buttonTitle, state.buttonSubtitle) {
                onEvent(TorviNiaEvent.ButtonClick)
            }
        },
        backgroundColor = solidColor,
        content = { padding ->
            LazyColumn(state = listState, contentPadding = padding) {
                item {
                    // The card is painted in baseColor, the same colour as the unscrolled top bar,
                    // so the two look like one surface until the user scrolls.
                    offerCard(state.title, state.label, image, baseColor, solidColor, Modifier)
                }
                // Each dynamic item draws itself, so this list knows nothing about their layout.
                items(dynamicItems) { it.Content() }
            }
        }
    )
}

@Composable
private fun infoBlock(
    title: String?,
    subtitle: String?,
    onClick: () -> Unit
) {
    // Without a title no cell is shown, even if a subtitle exists.
    if (title == null) return
    val subtitleContent: CellSubtitle? = if (subtitle != null) {
        CellSubtitle(
            text = AnnotatedString(subtitle),
            style = TypographyStyle.B3_REGULAR,
            textColor = AppColors.textSecondary,
            lineLimit = 16,
            maxLines = 3
        )
    } else null
    InfoCell(
        headerContent = CellTitle(
            cardTitle = title,
            onClick = onClick
        ),
        content = subtitleContent
    )
}

@Composable
private fun offerCard(
    title: String,
    subtitle: String?,
    image: AsyncImagePainter,
    textColor: Color,
    lowColor: Color,
    modifier: Modifier
) {
    // Despite its name, the textColor argument is used as the column background. The title text
    // itself uses AppColors.textPrimary.
    Column(modifier = modifier.background(textColor)) {
        if (subtitle != null) {
            Badge(
                modifier = Modifier.padding(start = 24.dp, top = 16.dp, end = 24.dp),
                text = subtitle,
                shape = BadgeDefaults.shape(RoundedCornerShape(10.dp)),
                colors = BadgeDefaults.colors()
            )
        }
        StyledText(
            text = title,
            modifier = Modifier.padding(horizontal = 24.dp, vertical = 16.dp),
            color = AppColors.textPrimary,
            style = LocalAppTypography.current.headline
        )
        Image(
            painter = image,
            contentDescription = null,
            modifier = Modifier.height(240.dp).fillMaxWidth(),
            contentScale = ContentScale.Crop
        )
        // A 12dp strip in lowColor, the screen background, with rounded top corners. It makes the
        // content below appear to start as a sheet laid over the card.
        Box(
            Modifier
                .fillMaxWidth()
                .height(12.dp)
                .clip(RoundedCornerShape(topStart = 20.dp, topEnd = 20.dp))
                .background(lowColor)
        )
    }
}

@Composable
private fun detailTopBar(
    containerColor: Color,
    contentPadding: PaddingValues,
    onBack: () -> Unit
) {
    // containerColor is painted on the Box, outside the inset padding, so the colour also covers
    // the status bar area.
    Box(modifier = Modifier.background(containerColor)) {
        TopBar(
            modifier = Modifier.padding(contentPadding),
            title = null,
            navigationIcon = TopBarIcon(null, null, onBack, painterResource(R.drawable.vienna_icon_back)),
            colors = TopBarDefaults.colors(containerColor = containerColor)
        )
    }
}

@Composable
fun torviNiaScreen(
    viewModel: TorviNiaViewModel,
    torviNiaScreenContent: TorviNiaScreenContent
) {
    // Nothing is drawn while the view model's state is null.
    val state = viewModel.state().collectAsState().value ?: return
    torviNiaContent(state, torviNiaScreenContent, viewModel::perform)
}

@Composable
private fun torviNiaContent(
    state: TorviNiaState,
    torviNiaScreenContent: TorviNiaScreenContent,
    onEvent: (TorviNiaEvent) -> Unit
) {
    // The picture is requested at 375 by 240. The card shows it at 240dp height, cropped to fill
    // the width.
    val iconPainter = rememberIconPainter(
        url = state.pictureUrl,
        width = 375,
        height = 240
    )
    val dynamicContent = torviNiaScreenContent.dynamicItems(state.offerId)

    val painterState by iconPainter.state.collectAsState()
    // Loading is checked before error. For example, if the image is still loading while the items
    // have failed, the loading screen is shown.
    val isLoading = painterState is AsyncImagePainter.State.Loading || dynamicContent is DynamicItemsResult.Loading
    val hasError = painterState is AsyncImagePainter.State.Error || dynamicContent is DynamicItemsResult.Error

    // The else branch is reached only when neither source is loading or failed. The cast treats
    // every remaining items result as Content.
    when {
        // The loading screen offers only a way back. Retry is available only on the error screen.
        isLoading -> torviNiaLoadingScreen({ onEvent(TorviNiaEvent.BackClick) })

        hasError -> torviNiaErrorScreen({ onEvent(TorviNiaEvent.RetryClick) })

        else -> torviNiaBody(state, dynamicContent as DynamicItemsResult.Content, iconPainter, onEvent)
    }
}
