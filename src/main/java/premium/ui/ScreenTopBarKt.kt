/*
 * Builds two screen wrappers with a top bar. Each turns plain title and subtitle strings into
 * collapsible nav-bar text, then passes that text, a back icon wired to onClickBack, color tokens
 * and padding to a shared layout composable. ScreenTopBar puts its content in a vertically
 * scrolling Column. ScreenTopBarWithPhoto adds a photo, optional actions and a gradient, and picks
 * the text order from its collapsible flag and whether a subtitle exists.
 */
package premium.ui

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.statusBars
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.clickableicon.ViennaDefaultClickableIconModel
import app.icons.R
import graphics.paint.BasePainter
import app.insets.paddedInsets
import app.navbar.NavBarCollapsableText
import app.navbar.SubtitleFirstTextContainer
import app.navbar.TitleFirstTextContainer
import app.navbar.ViennaDefaults
import app.screen.NavBarLayout
import app.screen.PhotoNavBarLayout
import theme.ColorTokens
import app.ixtario.content.TypographyStyle
import ru.telvoro.alrazo.compose.widget.navBar.v2.ViennaNavBarActions
import ru.telvoro.alrazo.compose.widget.navBar.v2.ViennaNavBarTextContainerType

/**
 * By default secondTitle and secondSubtitle equal title and subtitle, so the collapsed and
 * expanded texts match unless the caller overrides or nulls them.
 */
@Composable
fun ScreenTopBar(
    modifier: Modifier = Modifier,
    title: String,
    subtitle: String? = null,
    secondTitle: String? = title,
    secondSubtitle: String? = subtitle,
    showDivider: Boolean = false,
    values: PaddingValues = PaddingValues(start = 24.dp, top = 16.dp, end = 24.dp, bottom = 24.dp),
    onClickBack: () -> Unit,
    scrollState: ScrollState = rememberScrollState(),
    secondaryText: String? = null,
    content: @Composable () -> Unit,
) {
    // The "Upper" strings become the collapsed text and the "Lower" strings become the expanded
    // text of each NavBarCollapsableText.
    val titleUpperCollapsed = AnnotatedString(title)
    val subtitleUpperCollapsed = subtitle?.let { AnnotatedString(it) }
    val titleLowerCollapsed = secondTitle?.let { AnnotatedString(it) }
    val subtitleLowerCollapsed = secondSubtitle?.let { AnnotatedString(it) }

    val textContainer = TitleFirstTextContainer(
        NavBarCollapsableText(
            collapsed = titleUpperCollapsed,
            expanded = titleLowerCollapsed,
        ),
        null,
        subtitleUpperCollapsed?.let {
            NavBarCollapsableText(
                collapsed = it,
                expanded = subtitleLowerCollapsed,
            )
        },
    )

    // The back icon is the same in both wrappers. Only the third argument, onClickBack, and the
    // painter are set.
    val navBarActions = ViennaDefaultClickableIconModel(
        null,
        null,
        onClickBack,
        painterResource(R.drawable.vienna_icon_back),
    )

    val navBarStyle = ViennaDefaults.colors(
        containerColor = ColorTokens.surface,
        titleColor = ColorTokens.textPrimary,
        subtitleColor = ColorTokens.textSecondary,
        iconColor = ColorTokens.textPrimary,
    )

    // The values padding reaches the layout only through contentPadding here. Its default is 24.dp
    // on the sides, 16.dp on top and 24.dp on the bottom.
    val textContainerStyle = ViennaDefaults.textContainerStyle(
        containerColor = ColorTokens.surface,
        contentPadding = values,
        titleColor = ColorTokens.textPrimary,
        subtitleColor = ColorTokens.textSecondary,
    )

    // The status-bar insets are wrapped by paddedInsets with 16.dp. The content is wrapped in a
    // Column scrolled by scrollState, so a caller that passes its own ScrollState can read or
    // drive that scroll position.
    NavBarLayout(
        modifier = modifier,
        textContainer = textContainer,
        windowInsets = paddedInsets(WindowInsets.statusBars, 16.dp),
        navigationIcon = navBarActions,
        hasDivider = showDivider,
        colors = navBarStyle,
        textContainerStyle = textContainerStyle,
        secondaryText = secondaryText,
        content = { Column(Modifier.verticalScroll(scrollState)) { content() } },
    )
}

@Composable
fun ScreenTopBarWithPhoto(
    modifier: Modifier = Modifier,
    title: String,
    subtitle: String? = null,
    onClickBack: () -> Unit,
    photo: BasePainter,
    collapsible: Boolean = true,
    actions: ViennaNavBarActions? = null,
    gradient: Boolean = false,
    values: PaddingValues = PaddingValues(start = 24.dp, top = 16.dp, end = 24.dp, bottom = 24.dp),
    textSize: Dp = 12.dp,
    textColor: Color = ColorTokens.textSecondary,
    textStyle: TypographyStyle = TypographyStyle.B1_REGULAR,
    secondaryText: String? = null,
    content: @Composable () -> Unit,
) {
    // Unlike ScreenTopBar, there is no separate expanded text here. The same AnnotatedString is
    // used for both the collapsed and the expanded slot.
    val collapsedTitle = AnnotatedString(title)
    val collapsedSubtitle = subtitle?.let { AnnotatedString(it) }

    // The title comes first when collapsible is true or there is no subtitle. For example,
    // collapsible = false with subtitle = "X" gives SubtitleFirstTextContainer, while collapsible
    // = false with subtitle = null still gives TitleFirstTextContainer. In the else branch the
    // subtitle is known to be non-null, so it is passed directly.
    val textContainer: ViennaNavBarTextContainerType = when {
        collapsible || collapsedSubtitle == null -> TitleFirstTextContainer(
            NavBarCollapsableText(
                collapsed = collapsedTitle,
                expanded = collapsedTitle,
            ),
            null,
            collapsedSubtitle?.let {
                NavBarCollapsableText(
                    collapsed = it,
                    expanded = it,
                )
            },
        )

        else -> SubtitleFirstTextContainer(
            collapsedSubtitle,
            NavBarCollapsableText(
                collapsed = collapsedTitle,
                expanded = collapsedTitle,
            ),
        )
    }

    val navBarStyle = ViennaDefaults.photoColors(
        containerColor = ColorTokens.surface,
        titleColor = ColorTokens.textPrimary,
        subtitleColor = ColorTokens.textSecondary,
        iconColor = ColorTokens.textPrimary,
        actionIconColor = ColorTokens.textPrimary,
    )

    // The textSize parameter is passed as subtitleSpacing, and textStyle and textColor set only
    // the subtitle. The title keeps textPrimary.
    val textContainerStyle = ViennaDefaults.textContainerStyle(
        containerColor = ColorTokens.surface,
        contentPadding = values,
        titleColor = ColorTokens.textPrimary,
        subtitleStyle = textStyle,
        subtitleColor = textColor,
        subtitleSpacing = textSize,
    )

    val actionsIcon = ViennaDefaultClickableIconModel(
        null,
        null,
        onClickBack,
        painterResource(R.drawable.vienna_icon_back),
    )

    // This two-entry color list is always passed as textContainerGradient. The gradient flag goes
    // separately to backgroundGradient.
    val textContainerGradientColors = ViennaDefaults.gradient(
        colors = listOf(
            Color.g,
            Color.g,
        ),
    )

    // The content is passed as given, with no scroll wrapper, unlike in ScreenTopBar.
    PhotoNavBarLayout(
        modifier = modifier,
        photo = photo,
        textContainer = textContainer,
        navigationIcon = actionsIcon,
        actions = actions,
        textContainerGradient = textContainerGradientColors,
        colors = navBarStyle,
        textContainerStyle = textContainerStyle,
        backgroundGradient = gradient,
        secondaryText = secondaryText,
        content = { content() },
    )
}
