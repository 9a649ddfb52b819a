/*
 * Lays out the showcase screen as a collapsing top bar with the product image and title above a
 * lazy list of caller-supplied content. One holder from rememberFlowWrapper links the two parts:
 * it serves as the screen's nested-scroll connection and is also handed to the top bar. Scroll
 * from the list therefore reaches the bar's holder. Back clicks in the bar are sent as
 * CardShowcaseEvent.Back.
 */
package cardorder.showcase.ui

import app.clickableicon.ViennaDefaultClickableIconModel
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import cardorder.R
import ru.telvoro.alrazo.compose.widget.utils.clickableIcon.ViennaClickableIconModel
import app.resources8.ViennaIconIds
import image.rememberIconPainterWithState
import navbar.LargeSquircleIllustrationNavBar
import navbar.NavBarTitle
import app.navbar.TitleFirstTextContainer
import navbar.ViennaNavBarScrollBehaviorDefaults
import ru.telvoro.cardorder.presentation.ui.showcase.model.CardShowcaseEvent
import app.chat.screen.ScreenTemplate
import app.ui.compose11.AnnotatedText
import theme.ColorTokens
import topbar.rememberFlowWrapper
import topbarstate.NavBarPreviewHolder
import app.ixtario.content.TypographyStyle

/**
 * Баннер на фоне заказа карты
 */
@Composable
internal fun ShowcaseBackground(
    title: String,
    backgroundImageUrl: String,
    performEvent: (CardShowcaseEvent) -> Unit,
    content: LazyListScope.() -> Unit
) {
    val topBarHolder = rememberFlowWrapper()
    // The image is requested at 375 by 375 dp, the same drawable stands in both while loading and
    // on error, and the second result is ignored.
    val (iconPainter, _) = rememberIconPainterWithState(
        iconUrl = backgroundImageUrl,
        iconWidth = 375.dp,
        iconHeight = 375.dp,
        resPlaceHolder = R.drawable.cardorder_bg_showcase_placeholder,
        resError = R.drawable.cardorder_bg_showcase_placeholder,
    )
    ScreenTemplate(
        modifier = Modifier.nestedScroll(connection = topBarHolder.navBarHolder),
        topBar = {
            ShowcaseTopBar(
                iconPainter = iconPainter,
                title = title,
                topBarHolder = topBarHolder,
                performEvent = performEvent
            )
        },
        containerColor = ColorTokens.background(),
        content = {
            LazyColumn(content = content)
        }
    )
}

@Composable
internal fun ShowcaseTopBar(
    iconPainter: Painter,
    title: String,
    topBarHolder: NavBarPreviewHolder,
    performEvent: (CardShowcaseEvent) -> Unit
) {
    // The same title text fills both arguments of TitleFirstTextContainer, and the two nulls leave
    // NavBarTitle's other parameters empty.
    val titleContent = NavBarTitle(
        TitleFirstTextContainer(AnnotatedText(title), AnnotatedText(title)),
        null,
        null,
    )
    // The photo area is 320dp high, shorter than the 375dp the image is requested at.
    val photoStyle = ViennaNavBarScrollBehaviorDefaults.photoStyle(height = 320.dp)
    // The text block under the photo uses H1 on the background colour, with 24dp sides, 32dp above
    // and 20dp below.
    val textContainerStyle = ViennaNavBarScrollBehaviorDefaults.textContainerStyle(
        backgroundColor = ColorTokens.background(),
        contentPadding = PaddingValues(start = 24.dp, top = 32.dp, end = 24.dp, bottom = 20.dp),
        textStyle = TypographyStyle.H1,
    )
    val backIcon = painterResource(ViennaIconIds.vienna_icon_back)
    // Only the click handler and icon are set; the click sends the same Back event as the loading
    // screen's nav bar icon.
    val backButton = ViennaDefaultClickableIconModel(null, null, { performEvent(CardShowcaseEvent.Back) }, backIcon)
    LargeSquircleIllustrationNavBar(
        iconPainter = iconPainter,
        title = titleContent,
        topBarHolder = topBarHolder,
        leftButton = backButton,
        photoStyle = photoStyle,
        colors = ViennaNavBarScrollBehaviorDefaults.colors(
            containerColor = ColorTokens.background(),
            tintColor = ColorTokens.tint(),
            iconBackgroundColor = ColorTokens.overlay,
        ),
        textContainerStyle = textContainerStyle,
    )
}
