/*
 * Compose building blocks for an information screen. showTitle draws one list cell: an icon in a
 * squircle next to a title. showTemplate puts caller-supplied content and buttons under a
 * collapsing navigation bar with a header image. It reads the header image, header text and back
 * action from IxberixInfoTemplateState. The body is a full-size Column painted with the screen
 * background, with content() placed above buttonsSection(). Colours come from ColorTokens calls
 * made during composition, so they follow whatever those tokens return at that time.
 */
package app.ui.progress

import androidx.annotation.DrawableRes
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import app.clickableicon.ViennaDefaultClickableIconModel
import app.layout.createListItemStyle
import app.navbar.NavBarCollapsableText
import app.navbar.TitleFirstTextContainer
import app.navbar.ViennaDefaults
import app.screen2.navBarWithPhoto
import app.squircle.compose.DefaultViennaSquircleColors
import app.ui.colors.SquircleIconModel
import app.ui.colors.ViennaSquircleCell
import app.ui.compose11.AnnotatedText
import app.ui.layout.TextValue
import app.ui.layout.TitleFirstContent
import theme.ColorTokens
import app.resources8.ViennaIconIds

@Composable
fun showTitle(
    @DrawableRes iconRes: Int,
    title: String,
    modifier: Modifier = Modifier,
) {
    // The cell contents get 24 dp of padding on the left and right and 16 dp on the top and
    // bottom.
    val style = createListItemStyle(
        contentPadding = PaddingValues(horizontal = 24.dp, vertical = 16.dp)
    )
    // The four squircle colours are passed by position in the order surface background, primary
    // content, border, stroke. Swapping two of them would recolour the icon badge without any
    // compile error, since all four are colour values.
    ViennaSquircleCell(
        model = SquircleIconModel(
            icon = painterResource(iconRes),
            colors = DefaultViennaSquircleColors(
                ColorTokens.surfaceBackground(),
                ColorTokens.contentPrimary(),
                ColorTokens.borderColor(),
                ColorTokens.strokeColor(),
            ),
            null
        ),
        content = TitleFirstContent(TextValue(title), null),
        null,
        modifier = modifier,
        style = style
    )
}

@Composable
fun showTemplate(
    state: IxberixInfoTemplateState,
    content: @Composable () -> Unit,
    buttonsSection: @Composable () -> Unit,
) {
    val backgroundColor = ColorTokens.screenBackground()
    // The same text is shown in both the expanded and the collapsed toolbar
    val headerText = AnnotatedText(state.headerText)
    val backIcon = painterResource(ViennaIconIds.vienna_icon_back)
    // The back icon wraps onNavigationClick in a safe-call lambda, so a null callback makes the
    // tap do nothing instead of failing. The 320 dp gradient uses paletteBase at both stops, which
    // gives a single flat colour.
    navBarWithPhoto(
        modifier = Modifier.fillMaxSize(),
        navBarModel = TitleFirstTextContainer(
            title = NavBarCollapsableText(
                title = headerText,
                collapsedTitle = headerText
            ),
            null,
            null
        ),
        navigationIcon = ViennaDefaultClickableIconModel(
            null,
            null,
            { state.onNavigationClick?.invoke() },
            backIcon
        ),
        titleIcon = painterResource(state.headerImage),
        navBarBackgroundColor = ViennaDefaults.createGradient(
            320.dp,
            listOf(ColorTokens.paletteBase, ColorTokens.paletteBase)
        ),
        navBarTextAppearance = ViennaDefaults.createTextStyle(
            navBarIconTintColor = ColorTokens.paletteBase,
            navBarIconBackgroundColor = ColorTokens.contentPrimary(),
            collapsedColor = ColorTokens.paletteAccent,
            collapsedTextColor = ColorTokens.contentPrimary()
        ),
        collapsableSurface = ViennaDefaults.createSquircleCard(
            contentPadding = PaddingValues(
                start = 24.dp,
                top = 16.dp,
                end = 24.dp,
                bottom = 12.dp
            )
        ),
    ) {
        // Column's default top arrangement stacks buttonsSection directly under content with no
        // spacing. Any gap or bottom pinning must come from the composables passed in.
        Column(modifier = Modifier.fillMaxSize().background(backgroundColor)) {
            content()
            buttonsSection()
        }
    }
}
