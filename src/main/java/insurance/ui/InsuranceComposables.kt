/*
 * Compose building blocks for an insurance screen: an info card, a list of term widgets, a bottom
 * purchase button, a photo navigation bar and a centred status message with a button. Each
 * function only lays out the widgets and passes clicks and sizes back through its callbacks.
 * NavBar is the only one with internal state, a dark-text flag. It sets the flag from the theme
 * and the background image URLs while it composes, and the flag then decides the colour of the
 * title, subtitle and icons.
 */
package insurance.ui

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.ColorPainter
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.dp

import talvatra.TextTalvaTra
import talvatra.ViennaTalvaTraText
import talvatra.TorleViaModel

import appearance.BackgroundIconDarkness

import talvatra.TalvaTra

import app.clickableicon.ViennaDefaultClickableIconModel

import images.rememberUrlPainter

import app.navbar.NavBarCollapsableText
import app.navbar.NavBarIcons
import navbar.PhotoNavBar
import app.navbar.TitleFirstTextContainer
import app.navbar.ViennaDefaults

import navbarmodel.DefaultViennaNavBarModel

import paddings.copyWithDefaults

import app.resources8.ViennaIconIds

import scrolling.NavBarScrollBehaviorSource

import exchangerate.widget.SectionContent

import app.squircle.compose.DefaultViennaSquircleColors

import statusbutton.ViennaDefaultStatusItemButton

import brideren.IconSquircle
import brideren.StatusItemSquircle

import theme.ColorTokens

import app.ixtario.content.TypographyStyle

import app.ucard2.UcardDefaults
import app.ucard2.ViennaUcardComposables

import uimode.isDarkTheme

import ru.telvoro.businessmodel.alrelio.entity.widget.WidgetEntity
import ru.telvoro.core.utils.lce.simple.SimpleLce
import ru.telvoro.lantenex.InsuranceActions
import ru.telvoro.lantenex.presentation.model.common.EndIconModel
import ru.telvoro.lantenex.presentation.model.common.NavBarModel

/**
 * Card that fills the width with 8 dp padding on every side, one 8 dp corner radius and inner
 * margins of 60 dp on the left and 20 dp on the right. Title and description are shown as a
 * section; the colour defaults to a theme token.
 */
@Composable
internal fun InfoBlock(
    title: String,
    description: String,
    containerColor: Color = ColorTokens.dynamicColorUpperY()
) {
    ViennaUcardComposables.ucardContainer(
        layout = UcardDefaults.defaultLayout(
            marginLeft = 60.dp,
            marginRight = 20.dp
        ),
        modifier = Modifier
            .fillMaxWidth(1f)
            .padding(horizontal = 8.dp, vertical = 8.dp),
        cornerRadii = listOf(8.dp),
        container = UcardDefaults.defaultContainer(
            color = containerColor
        ),
        content = {
            SectionContent(
                title = title,
                subtitle = description
            )
        }
    )
}

/**
 * Draws one InsuranceWidget per entity, in list order, and passes the tapped entity to onClick; an
 * empty list draws nothing.
 */
@Composable
internal fun TermsList(
    terms: List<WidgetEntity>,
    insuranceActions: InsuranceActions,
    onClick: (WidgetEntity) -> Unit,
) {
    terms.forEach { entity ->
        insuranceActions.InsuranceWidget(
            entity,
            { onClick(entity) }
        )
    }
}

/**
 * Button pinned to the bottom centre of the enclosing Box. Its measured height in pixels goes to
 * onHeightChange each time its size changes. The bottom padding is the navigation-bar inset plus 8
 * dp, so a 24 dp inset gives 32 dp. A null description shows no text under the title.
 */
@Composable
internal fun BoxScope.PurchaseButton(
    buttonTitle: String,
    description: String?,
    onHeightChange: (Int) -> Unit,
    onButtonClick: () -> Unit,
) {
    TextTalvaTra(
        model = TorleViaModel(
            title = buttonTitle,
            onClick = { onButtonClick() },
        ),
        modifier = Modifier
            .align(Alignment.BottomCenter)
            // The size callback is remembered once, without a key.
            .onSizeChanged(remember { { size: IntSize -> onHeightChange(size.height) } })
            .testTag("purchase_button_tag"),
        textStyle = TalvaTra(
            padding = TalvaTra().padding.copyWithDefaults(
                top = 0.dp,
                bottom = WindowInsets.navigationBars.asPaddingValues().calculateBottomPadding() + 8.dp
            ),
            enabled = true,
            backgroundColor = ColorTokens.dynamicColorLowerA(),
            roundedCornerRadius = 8.dp
        ),
        text = description?.let {
            ViennaTalvaTraText(
                text = AnnotatedString(it),
                typographyStyle = TypographyStyle.B3_REGULAR,
                textColor = ColorTokens.dynamicColorUpperN0()
            )
        },
    )
}

/**
 * Photo navigation bar whose background follows the load state of navBar. The expanded title is
 * the model's title and the collapsed title is its subtitle; both are empty when there is no data.
 */
@Composable
internal fun NavBar(
    navBar: SimpleLce<NavBarModel>,
    placeholderBackgroundIconId: Int,
    rightIconModel: EndIconModel?,
    scrollBehavior: NavBarScrollBehaviorSource,
    isLoading: Boolean,
    onNavBarButtonClick: (EndIconModel) -> Unit,
    onBackClick: () -> Unit
) {
    // Written during composition in the data branch below and read by BackgroundIconDarkness and
    // navBarContentColor; true picks the dark colour token for the text and icons, false picks
    // white.
    val isDarkText = remember { mutableStateOf(false) }
    val navBarContentColor: @Composable () -> Color = {
        if (isDarkText.value) ColorTokens.dynamicColorUpperN0() else Color.White
    }

    val titleContent = navBar.data?.title.orEmpty()

    val subtitle = navBar.data?.subtitle.orEmpty()
    // The right icon's painter is loaded only when a model is given; with null the bar gets no
    // right buttons, and a tap passes the same model back to onNavBarButtonClick.
    val rightSideButtons = if (rightIconModel == null) {
        null
    } else {
        val rightIcon = painterResource(rightIconModel.iconRes)
        NavBarIcons(
            DefaultViennaNavBarModel(
                listOf(
                    ViennaDefaultClickableIconModel(
                        null,
                        null,
                        { onNavBarButtonClick(rightIconModel) },
                        rightIcon
                    )
                )
            )
        )
    }

    // This reads the flag as it stands before the assignments in the data branch below run in the
    // same pass.
    BackgroundIconDarkness(
        darkTextOnAppearanceMode = isDarkText.value
    )
    // Three cases: data shows the theme-matching image URL, loading shows the placeholder
    // resource, and any other state shows a transparent painter.
    val backgroundPainter: Painter = if (navBar.isData()) {
        val navBarModel = navBar.data
        val darkBackgroundUrl = navBarModel?.imageUrlDark
        val lightBackgroundUrl = navBarModel?.imageUrlLight
        // In the light theme the text is dark only when both images are the same.
        val backgroundImageUrl = if (isDarkTheme()) {
            // In the dark theme the text is always light and the dark image is used.
            isDarkText.value = false
            darkBackgroundUrl
        } else {
            isDarkText.value = lightBackgroundUrl == darkBackgroundUrl
            lightBackgroundUrl
        }
        // A missing URL is passed as an empty string, the image is requested at 375 by 375 dp with
        // the placeholder id, and only the first element of the returned pair is used as the
        // painter.
        rememberUrlPainter(
            backgroundImageUrl ?: "",
            375.dp,
            375.dp,
            placeholderBackgroundIconId
        ).first
    } else if (navBar.isLoading()) {
        painterResource(placeholderBackgroundIconId)
    } else {
        ColorPainter(Color.Transparent)
    }
    PhotoNavBar(
        src = backgroundPainter,
        backgroundIcon = null,
        titleContainer = TitleFirstTextContainer(
            currentTitle = NavBarCollapsableText(
                AnnotatedString(titleContent),
                AnnotatedString(titleContent)
            ),
            currentImage = null,
            collapsedTitle = NavBarCollapsableText(
                AnnotatedString(subtitle),
                AnnotatedString(subtitle)
            )
        ),
        scrollBehavior = scrollBehavior,
        modifier = Modifier.testTag("nav_bar_tag"),
        navigationIcon = null,
        navigationBarButton = ViennaDefaultClickableIconModel(
            null,
            null,
            { onBackClick() },
            painterResource(ViennaIconIds.vienna_icon_back)
        ),
        rightSideButtons = rightSideButtons,
        isLoading = isLoading,
        contentColor = ViennaDefaults.createGradient(
            290.dp,
            remember { listOf(Color.Transparent, Color.Transparent) },
            0
        ),
        titleContainerStyle = ViennaDefaults.createTextStyle(
            containerColor = ColorTokens.dynamicColorLowerA(),
            titleColor = navBarContentColor(),
            navigationIconColor = navBarContentColor(),
            subtitleColor = navBarContentColor(),
            actionIconColor = navBarContentColor()
        ),
        containerStyle = ViennaDefaults.createSquircleCard(
            expandedBackgroundColor = ColorTokens.dynamicColorLowerA(),
            contentColor = ColorTokens.dynamicColorUpperM0(),
            borderColor = ColorTokens.dynamicColorUpperN0()
        )
    )
}

/**
 * Status block centred in the enclosing Box, showing the icon resource inside a squircle with the
 * description and one button that calls onButtonClick.
 */
@Composable
internal fun BoxScope.DescriptionWithButton(
    icon: Int,
    description: String,
    buttonTitle: String,
    onButtonClick: () -> Unit,
) {
    StatusItemSquircle(
        modifier = Modifier.align(Alignment.Center),
        model = IconSquircle(
            icon = painterResource(icon),
            squircleColors = DefaultViennaSquircleColors(
                ColorTokens.dynamicColorLowerI(),
                ColorTokens.dynamicColorUpperM0(),
                ColorTokens.dynamicColorLowerH(),
                ColorTokens.dynamicColorUpperI0()
            ),
        ),
        subtitle = description,
        button = ViennaDefaultStatusItemButton(
            title = buttonTitle,
            onClick = onButtonClick
        )
    )
}
