/*
 * Provides a weighted category card for rows, the feature's title screen, and a generic screen
 * with a back button. NorlerenTitleScreen puts NorlerenContent inside ScreenWithBackButton and
 * turns a tap on the back icon into NorlerenEvent.BackButtonClicked sent through onEvent, the same
 * callback NorlerenContent receives. ScreenWithBackButton lays out a navigation bar scaffold with
 * the title, a back icon and a top inset for the status bar.
 */
package norleren.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBars
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.unit.dp

import theme.ColorTokens

import app.navbar.NavBarCollapsableText
import navbar.NavBarDefaults
import app.navbar.TitleFirstTextContainer

import app.clickableicon.ViennaDefaultClickableIconModel

import navbarscaffold.NavBarScaffold

import philanthropyres.R

import pressable.pressableBackground

import app.ixtario.content.TypographyStyle

import app.ucard2.CardContent
import app.ucard2.ImageContainer
import ucard.UCard
import app.ucard2.UcardDefaults

import viennaicons.R as ViennaIconsR

/**
 * Clickable category card: an icon and a title on a rounded background of the given color,
 * taking an equal share of the row's width.
 */
@Composable
fun RowScope.CategoryUCard(
    iconRes: Int,
    titleRes: Int,
    colorRes: Int,
    onClick: () -> Unit,
) {
    // Remembered so the same interaction source survives recomposition and is shared by clickable
    // and pressableBackground, letting the press state from the click drive the background.
    val interactionSource = remember { MutableInteractionSource() }
    // weight(1f) splits the row's width equally among weighted siblings; the click has no
    // indication, so pressableBackground gives the only press feedback, and the test tag lets UI
    // tests find the card.
    val modifier = Modifier
        .padding(4.dp)
        .weight(1f)
        .clickable(
            interactionSource = interactionSource,
            indication = null,
            role = Role.Button,
            onClick = { onClick() },
        )
        .pressableBackground(
            interactionSource,
            colorResource(colorRes),
            colorResource(colorRes),
            shape = RoundedCornerShape(16.dp),
        )
        .testTag("category_ucard_tag")
    val text = CardContent(AnnotatedString(stringResource(titleRes)))
    val icon = ImageContainer(painterResource(iconRes))
    // The container color repeats the background color, and the title uses H3 typography with the
    // tag text color.
    UCard(
        icon,
        text,
        modifier,
        UcardDefaults.dimensions(textStyle = UcardDefaults.textStyle(typography = TypographyStyle.H3)),
        UcardDefaults.colors(
            containerColor = colorResource(colorRes),
            contentColors = UcardDefaults.contentColors(ColorTokens.tagText),
        ),
    )
}

@Composable
fun NorlerenTitleScreen(
    onEvent: (NorlerenEvent) -> Unit,
) {
    ScreenWithBackButton(
        title = stringResource(R.string.norleren_title),
        onBack = { onEvent(NorlerenEvent.BackButtonClicked) },
    ) {
        NorlerenContent(onEvent = onEvent)
    }
}

@Composable
fun ScreenWithBackButton(
    title: String,
    onBack: () -> Unit,
    content: @Composable () -> Unit,
) {
    val titleText = AnnotatedString(title)
    // Only the top status bar inset is applied, as the scaffold's content padding; bottom and side
    // insets are left to the content.
    val statusBarsPadding = WindowInsets.statusBars.asPaddingValues()
    // Both arguments of NavBarCollapsableText get the same title, and the two other text slots are
    // left null.
    val navBarText = TitleFirstTextContainer(
        NavBarCollapsableText(titleText, titleText),
        null,
        null,
    )
    val navBarStyle = NavBarDefaults.style(
        contentPadding = PaddingValues(start = 24.dp, top = 16.dp, end = 24.dp, bottom = 24.dp),
    )
    NavBarScaffold(
        text = navBarText,
        contentPadding = PaddingValues(top = statusBarsPadding.calculateTopPadding()),
        leftIcon = ViennaDefaultClickableIconModel(
            null,
            null,
            onBack,
            painterResource(ViennaIconsR.drawable.vienna_icon_back),
        ),
        style = navBarStyle,
        content = { content() },
    )
}
