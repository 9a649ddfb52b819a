/*
 * Renders a privilege digest screen from a view model's state. DigestScreen reads the view model's
 * state and passes it to DigestStateContent. DigestStateContent sets up the system bars and picks
 * one of three screens: content, a loading placeholder, or an error bar with refresh. Every user
 * action becomes a DigestViewEvent sent back through viewModel::perform. ContentScreen wraps the
 * content in a navigation bar with a large illustration, while IconLabel, HistoryRow and NewsItem
 * draw smaller pieces that share the same backgroundColor.
 */
package app.compose.label

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import app.auth.ui.ScreenComposables
import teldara.ui.StringPairComposable
import app.navbar.TitleFirstTextContainer
import app.navbar.ViennaDefaults
import app.ixtario.content.TypographyStyle
import app.clickableicon.ViennaDefaultClickableIconModel
import app.common.util.CommonFactories
import app.largenavbar.ViennaNavBarKit
import app.privilege.bridge.BelnoLorViewModel
import theme.ColorTokens
import app.ui.theme2.LocalViennaTypography
import app.ui.compose11.AnnotatedText
import app.resources8.ViennaIconIds
import app.utils.StringResources
import graphics.paint.PainterSource
import app.intents.IntentExtras
import app.ui4.DigestItems
import app.ui4.PremiumScreens
import errorscreens.AccountComponent
import premiumcommon.PremiumCommonDrawables
import privilege.digest.DigestViewModel
import ru.telvoro.privilege.presentation.model.digest.DigestModel
import ru.telvoro.privilege.presentation.model.digest.DigestViewEvent
import ru.telvoro.privilege.presentation.model.digest.DigestViewState
import systembars.SystemBars

/**
 * This colour is shared by the text container, illustration, top app bar and HistoryRow, so
 * changing it recolours all of them together.
 */
val backgroundColor = ColorTokens.paletteD

/**
 * Wires the view model to stateless content. DigestViewState.Loading is passed alongside
 * viewModel.state() as the state to use before a value arrives, and the method reference forwards
 * each event unchanged.
 */
@Composable
fun DigestScreen(viewModel: DigestViewModel) {
    DigestStateContent(
        state = CommonFactories.rememberLiveDataStateOf(viewModel.state(), DigestViewState.Loading).value,
        onEvent = viewModel::perform,
    )
}

/**
 * Stays free of the view model, so it can be driven by any state and event sink.
 */
@Composable
fun DigestStateContent(state: DigestViewState, onEvent: (DigestViewEvent) -> Unit) {
    // Transparent status and navigation bars; navigation bar icons follow the system theme
    SystemBars.Configure(
        SystemBars.rememberStyle(Color.Transparent, false),
        SystemBars.rememberStyle(Color.Transparent, !isSystemInDarkTheme()),
    )
    // Each branch maps its own callbacks to events. The error screen's refresh sends RefreshClick,
    // while the content screen's retry sends RetryClick, so the two reach the view model as
    // different events.
    when (state) {
        is DigestViewState.Content -> ContentScreen(
            content = state,
            onBackClick = { onEvent(DigestViewEvent.BackClick) },
            onComponentClick = { news, link, title ->
                onEvent(DigestViewEvent.ComponentClick(news, link, title))
            },
            onClick = { onEvent(DigestViewEvent.LinkClick(it)) },
            onRetry = { onEvent(DigestViewEvent.RetryClick) },
        )
        DigestViewState.Loading -> PremiumScreens.showPlaceholder(
            onBack = { onEvent(DigestViewEvent.BackClick) }
        )
        DigestViewState.Error -> AccountComponent.TopBarWithRefresh(
            onBack = { onEvent(DigestViewEvent.BackClick) },
            onRefresh = { onEvent(DigestViewEvent.RefreshClick) },
        )
    }
}

/**
 * The with(content) receiver makes model refer to content.model. The content state and its model
 * are both handed to ScreenComposables, which draws the scrolling body.
 */
@Composable
fun ContentScreen(
    content: DigestViewState.Content,
    onBackClick: () -> Unit,
    onComponentClick: (DigestModel.NewsModel, String, String?) -> Unit,
    onClick: (String?) -> Unit,
    onRetry: () -> Unit,
) = with(content) {
    // The text container, illustration and top bar all take backgroundColor so they blend into one
    // surface. The content area below them uses a separate dynamic colour. The body text is
    // limited to 12 lines.
    ViennaNavBarKit.navBarWithLargeIllustration(
        painter = painterResource(BelnoLorViewModel.privilege_digest),
        titleContainer = TitleFirstTextContainer(
            titleTexts = StringPairComposable(
                title = AnnotatedText(model.title),
                subtitle = AnnotatedText(model.title)
            ),
            bodyText = AnnotatedText(model.subtitle),
            null
        ),
        backAction = ViennaDefaultClickableIconModel(
            null,
            null,
            onClick = onBackClick,
            painter = painterResource(ViennaIconIds.vienna_icon_back),
        ),
        textContainerStyle = ViennaDefaults.textContainerStyle(
            backgroundColor = backgroundColor,
            paddings = PaddingValues(horizontal = 24.dp, vertical = 16.dp),
            titleTextColor = ColorTokens.paletteUpperF0,
            titleTextStyle = TypographyStyle.B1_REGULAR,
            bodyTextColor = ColorTokens.paletteUpperF0,
            bodyMaxLines = 12
        ),
        imageStyle = ViennaDefaults.imageStyle(backgroundColor, ContentScale.Fit, 1),
        topAppBarStyle = ViennaDefaults.navBarStyle(
            backgroundColor = backgroundColor,
            textsColor = ColorTokens.paletteUpperF0,
            subtitleColor = ColorTokens.paletteUpperF0,
            backIconTint = ColorTokens.paletteUpperF0
        ),
        containerBackgroundColor = ColorTokens.dynamicColorLowerC(),
        tag = DIGEST_NAVBAR_TAG,
        scrollContent = {
            ScreenComposables(
                content = content,
                model = model,
                onComponentClick = onComponentClick,
                onClick = onClick,
                onRetry = onRetry,
            )
        }
    )
}

/**
 * Draws a 20dp icon and a caption with 4dp between them, both tinted with paletteUpperI0. The icon
 * has no content description, so screen readers announce only the text.
 */
@Composable
fun IconLabel(
    text: String,
    iconId: Int,
) {
    Row(
        modifier = Modifier.padding(horizontal = 8.dp),
        horizontalArrangement = Arrangement.spacedBy(4.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Icon(
            painter = painterResource(iconId),
            contentDescription = null,
            modifier = Modifier.size(20.dp),
            tint = ColorTokens.paletteUpperI0
        )
        StringResources.Text(
            text = text,
            color = ColorTokens.paletteUpperI0,
            style = LocalViennaTypography.current.caption
        )
    }
}

/**
 * Fills the width on backgroundColor with 14dp side padding and 16dp bottom padding. The caller's
 * modifier is applied first, before these settings.
 */
@Composable
fun HistoryRow(
    modifier: Modifier,
    title: String,
    icon: String,
) = Row(
    modifier = modifier
        .fillMaxWidth()
        .background(backgroundColor)
        .padding(start = 14.dp, end = 14.dp, bottom = 16.dp),
    verticalAlignment = Alignment.CenterVertically
) {
    // The first label pairs title with the history icon. The second label below pairs the icon
    // parameter's text with the eye icon.
    IconLabel(
        text = title,
        iconId = ViennaIconIds.vienna_icon_history
    )
    IconLabel(
        text = icon,
        iconId = ViennaIconIds.vienna_icon_eye_opened
    )
}

/**
 * Draws one news card: a cover image followed by its components in list order.
 */
@Composable
fun NewsItem(
    model: DigestModel.NewsModel,
    onComponentClick: (String, String?) -> Unit,
    onClick: (String?) -> Unit,
    modifier: Modifier,
) {
    // The bitmap for model.image is held across recompositions.
    val image = IntentExtras.rememberImageBitmap(model.image)
    Column(modifier = modifier) {
        // While the bitmap value is null, the placeholder drawable is shown instead, so the 216dp
        // image slot is filled at all times.
        val painter = image.value?.let { PainterSource(it) }
            ?: painterResource(PremiumCommonDrawables.premiumcommon_placeholder)
        // Crop scaling fills the full width at 216dp height and trims any overflow, rather than
        // letterboxing the image.
        Image(
            painter = painter,
            contentDescription = null,
            modifier = Modifier.fillMaxWidth().height(216.dp),
            contentScale = ContentScale.Crop
        )

        // Every component gets the same two callbacks, so any click in the card reaches the caller
        // through onComponentClick or onClick.
        model.components.forEach { component ->
            DigestItems.ComponentItem(
                item = component,
                onEvent = onComponentClick,
                clickAction = onClick
            )
        }
    }
}

/**
 * Given to the navigation bar as its tag.
 */
private const val DIGEST_NAVBAR_TAG = "digest_navbar_tag"
