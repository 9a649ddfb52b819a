/*
 * Draws the licenses screen from a DefaultState and reports each user action (back, next, license
 * tap, add, switch toggle) to the caller as an Event through onEvent, keeping no state of its own.
 * LicensesScreen stacks a description, the not-licensed switch cell, the animated license list and
 * a next button, and the private helpers each draw one of these parts. The activityNotLicensed
 * flag decides whether the list and add button are shown, while isLoading blocks taps on the
 * switch and license rows and drives the next button's loading display.
 */
package app.compose11

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.expandVertically
import androidx.compose.animation.shrinkVertically
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.*
import androidx.compose.runtime.*
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.unit.dp
import app.chat.screen.ViennaSimpleScreenTemplate
import app.layout.createListItemStyle
import app.lanroria.LanroRiaStrings
import app.lanroria.licenses.DefaultState
import app.resources8.ViennaIconIds
import app.ui.colors.SquircleIconModel
import app.ui.colors.ViennaSquircleCell
import app.ui.compose11.AnnotatedText
import app.ui.layout.IconContent
import app.ui.layout.SwitcherContent
import app.ui.layout.TextValue
import app.ui.layout.TitleFirstContent
import theme.ColorTokens
import app.ui.theme2.LocalViennaTypography
import garrovo.ViennaSimpleCell
import garrovo.ViennaSimpleCellDimensionsFactory

/**
 * Licenses screen: a switch for activity that needs no license and, while it is off,
 * the list of licenses with a button to add one.
 */
@Composable
fun LicensesScreen(
    state: DefaultState,
    onEvent: (Event) -> Unit
) {
    // The full-size Box lets the screen template take the whole window whatever size the caller
    // gives it.
    Box(
        modifier = Modifier.fillMaxSize()
    ) {
        // The template's back icon is wired to OnBackClicked; everything else on the screen goes
        // inside its body lambda.
        ViennaSimpleScreenTemplate(
            modifier = Modifier.background(ColorTokens.screenBackground(), RectangleShape),
            title = stringRes(LanroRiaStrings.lanroria_licenses_title),
            subtitle = stringRes(LanroRiaStrings.lanroria_licenses_subtitle),
            icon = ViennaIconIds.vienna_icon_back,
            onBackClick = { onEvent(DefaultEvent.OnBackClicked) },
            body = {
                AnnotatedText(
                    text = stringRes(LanroRiaStrings.lanroria_licenses_screen_description),
                    color = ColorTokens.descriptionText(),
                    modifier = Modifier.padding(horizontal = 16.dp).padding(top = 28.dp),
                    style = LocalViennaTypography.current.b2Regular
                )

                NotLicensedNotice(
                    state = state,
                    onEvent = onEvent
                )
                LicensesBody(
                    state = state,
                    onEvent = onEvent
                )
                Spacer(modifier = Modifier.weight(1f))
                TorleVia(
                    text = stringRes(LanroRiaStrings.lanroria_licenses_next_button),
                    onClick = { onEvent(DefaultEvent.OnNextClicked) },
                    loading = state.isLoading,
                    modifier = Modifier.fillMaxWidth(1f).navigationBarsPadding().padding(16.dp)
                )
            }
        )
    }
}

/**
 * Draws each license as a row, followed by the add button, all inside one collapsible block.
 */
@Composable
private fun LicensesBody(
    state: DefaultState,
    onEvent: (Event) -> Unit
) {
    // The block is shown only while activityNotLicensed is false, so turning the switch on
    // collapses the list vertically and turning it off expands it again.
    AnimatedVisibility(
        visible = !state.activityNotLicensed,
        enter = expandVertically(),
        exit = shrinkVertically()
    ) {
        // The 20dp top padding sits inside the animated block, so it collapses along with the list
        // instead of leaving a gap.
        Column(
            modifier = Modifier.padding(top = 20.dp)
        ) {
            // One row per entry in licensesList, in list order; an empty list leaves only the add
            // button.
            state.licensesList.forEach { item ->
                LicenseRow(
                    primaryText = item.activities,
                    secondaryText = item.number,
                    enabled = state.isLoading,
                    onClick = { onEvent(DefaultEvent.OnLicenseClicked(item)) }
                )
            }
            // The add button is placed after the rows, so it always ends the list however many
            // licenses there are.
            AddButton(
                state = state,
                onEvent = onEvent
            )
        }
    }
}

/**
 * The enabled parameter receives state.isLoading, and clickable gets its negation, so rows respond
 * to taps only while not loading.
 */
@Composable
private fun LicenseRow(
    primaryText: String,
    secondaryText: String,
    enabled: Boolean,
    onClick: () -> Unit
) {
    // Title and number are each cut to a single line, so long activity text never makes a row
    // taller.
    ViennaSimpleCell(
        left = TitleFirstContent(
            title = TextValue.Styled(text = AnnotatedString(primaryText), maxLines = 1),
            body = TextValue.Styled(text = AnnotatedString(secondaryText), maxLines = 1)
        ),
        center = IconContent(icon = painterResource(ViennaIconIds.vienna_icon_chevron)),
        modifier = Modifier.clickable(
            enabled = !enabled,
            onClick = onClick
        ),
        dimensions = ViennaSimpleCellDimensionsFactory.createDefaultDimensions(PaddingValues(16.dp))
    )
}

/**
 * Draws the add cell; tapping it sends OnAddClicked and carries no data from the state.
 */
@Composable
private fun AddButton(
    state: DefaultState,
    onEvent: (Event) -> Unit
) {
    // The icon colors are given by position, with the icon background token passed both first and
    // third.
    ViennaSquircleCell(
        model = SquircleIconModel(
            icon = painterResource(ViennaIconIds.vienna_icon_add),
            iconColors = DefaultViennaSquircleColors(
                ColorTokens.iconBackground(),
                ColorTokens.iconTint(),
                ColorTokens.iconBackground(),
                ColorTokens.iconShadow()
            )
        ),
        content = TitleFirstContent(
            title = TextValue.Styled(stringRes(LanroRiaStrings.lanroria_licenses_add_button)),
            body = null
        ),
        modifier = Modifier.clickable(onClick = { onEvent(DefaultEvent.OnAddClicked) }),
        dimensions = createListItemStyle(padding = PaddingValues(16.dp))
    )
}

/**
 * Unlike the row titles, this label is allowed to wrap over unlimited lines so the whole notice
 * stays readable.
 */
@Composable
private fun NotLicensedNotice(
    state: DefaultState,
    onEvent: (Event) -> Unit
) {
    // The event carries the switch value shown now, not its negation, and taps are ignored while
    // isLoading is true.
    ViennaSimpleCell(
        left = TitleFirstContent(
            title = TextValue.Styled(
                text = AnnotatedString(stringRes(LanroRiaStrings.lanroria_licenses_activityNotLicensed)),
                maxLines = Int.MAX_VALUE
            ),
            body = null
        ),
        center = SwitcherContent(checked = state.activityNotLicensed),
        modifier = Modifier.clickable(
            enabled = !state.isLoading,
            onClick = { onEvent(DefaultEvent.OnActivityNotLicensedToggled(state.activityNotLicensed)) }
        ),
        dimensions = ViennaSimpleCellDimensionsFactory.createDefaultDimensions(PaddingValues(16.dp))
    )
}
