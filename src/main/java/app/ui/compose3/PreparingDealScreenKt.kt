/*
 * Builds the Compose screen for preparing a deal from a PreparingDealState, and sends user actions
 * back through the onEvent callback. PreparingDealContent is the entry point. It shows either a
 * full-screen loading indicator or the titled screen with a continue button. The titled screen
 * wraps the scrolling content in a nav bar with a photo and a back icon. conditionsSection and
 * nextStepsList build the body: a clickable conditions cell that shows the total amount, then
 * three step containers.
 */
package app.ui.compose3

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.rememberComposableLambda
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.datastore.preferences.protobuf.q1_2
import app.animation.coroutines.DefaultCircularProgressDimensions
import app.clickableicon.ViennaDefaultClickableIconModel
import app.compose.actions.EventDispatchAction
import app.navbar.NavBarCollapsableText
import app.navbar.TitleFirstTextContainer
import app.navbar.ViennaDefaults
import app.resources8.ViennaIconIds
import app.screen2.spacedContent as SpacedContentTemplate
import app.screen2.navBarWithPhoto
import ui.cell.CellTitleSizeDefaults
import ui.cell.IconContent
import ui.cell.TitleAndSubtitleContent
import ui.cell.GarroVoDefaults
import app.ui.compose.ComposeScreenLambda
import app.ui.compose11.AnnotatedText
import app.ui.progress.CircularProgress
import text.ViennaText as StyledText
import app.ui.resources.formattedString
import app.ui.resources.localizedString
import app.ui.slots.ContentSlotLambda
import ui.text.MaxLinesText
import theme.ColorTokens
import app.ui.theme2.LocalViennaTypography
import com.bumptech.glide.c_2
import sybeza.resources.SybeZaDrawables
import sybeza.resources.SybeZaStringIds
import ru.telvoro.sybeza.presentation.model.securedloan.preparingdeal.PreparingDealEvent
import ru.telvoro.sybeza.presentation.model.securedloan.preparingdeal.PreparingDealState
import ru.telvoro.alrazo.compose.widget.cell.title.v1.CellTitleComposables
import alrazo.stepper.style.ActivityStatus
import alrazo.stepper.style.Step2
import alrazo.stepper.style.StepContainer

@Composable
fun PreparingDealContent(state: PreparingDealState, onEvent: (PreparingDealEvent) -> Unit) {
    Box(modifier = Modifier.fillMaxSize()) {
        // While loading, only the progress indicator is shown.
        if (state.isLoading) {
            loadingIndicator()
            // Returning here ends the whole composable, so on a loading frame neither the titled
            // screen nor the continue button is composed.
            return
        }
        // remember(onEvent) keeps the same action object across recompositions and builds a new
        // one only when the onEvent callback changes. titledScreen wires this action to the nav
        // bar's back icon.
        titledScreen(
            localizedString(SybeZaStringIds.sybeza_preparing_deal_screen_title),
            remember(onEvent) { EventDispatchAction(24, onEvent) },
            rememberComposableLambda(-1767744442, true, ScreenContentLambda(1, state, onEvent))
        )
        // The button is composed after titledScreen inside the same fillMaxSize Box, so it is
        // drawn on top of the screen content, anchored at the bottom edge. Its action wraps
        // onEvent with a different code from the back action.
        continueButton(
            localizedString(SybeZaStringIds.sybeza_preparing_deal_button_continue),
            remember(onEvent) { EventDispatchAction(25, onEvent) }
        )
    }
}

@Composable
fun BoxScope.continueButton(text: String, onAction: Function0<Unit>) {
    // Modifier.align works here only because the function is a BoxScope extension. The button
    // spans the full width at the bottom centre of the parent Box.
    SpacedContentTemplate(
        modifier = Modifier.align(Alignment.BottomCenter).fillMaxWidth(),
        content = rememberComposableLambda(-1877368869, true, ComposeScreenLambda(3, text, onAction, false))
    )
}

@Composable
fun conditionsSection(totalAmount: String, onConditionsClick: Function0<Unit>) {
    // The subtitle is a formatted string with totalAmount inserted. The chevron icon and the
    // clickable modifier make the whole cell one tap target that calls onConditionsClick.
    CellTitleComposables.cellTitle(
        content = TitleAndSubtitleContent(
            MaxLinesText(localizedString(SybeZaStringIds.sybeza_preparing_deal_conditions_cell_title)),
            MaxLinesText(formattedString(SybeZaStringIds.sybeza_preparing_deal_conditions_cell_sub_title, totalAmount))
        ),
        icon = IconContent(null, null, null, painterResource(ViennaIconIds.vienna_icon_chevron)),
        modifier = Modifier.fillMaxWidth().clickable(onClick = onConditionsClick),
        size = CellTitleSizeDefaults.compactSize(PaddingValues(), b1Regular = LocalViennaTypography.current.b1Regular, b2Regular = LocalViennaTypography.current.b2Regular),
        style = GarroVoDefaults.defaultStyle(subtitleColor = ColorTokens.textSecondary)
    )
    // The 24 dp top padding separates the next-steps heading from the conditions cell above it.
    StyledText(
        text = localizedString(SybeZaStringIds.sybeza_preparing_deal_next_steps_title),
        modifier = Modifier.padding(top = 24.dp),
        color = ColorTokens.textPrimary,
        style = LocalViennaTypography.current.h2
    )
    Spacer(Modifier.height(12.dp))
    nextStepsList()
    // This fixed 200 dp spacer ends the section with empty space below the last step.
    Spacer(Modifier.height(200.dp))
}

@Composable
fun loadingIndicator() {
    // The primary background colour fills the whole area, so nothing behind the indicator shows
    // through while loading.
    Box(modifier = Modifier.fillMaxSize().background(ColorTokens.backgroundPrimary)) {
        CircularProgress(
            modifier = Modifier.align(Alignment.Center),
            dimensions = DefaultCircularProgressDimensions(32, 4)
        )
    }
}

@Composable
fun nextStepsList() {
    // The first two steps share the same Step2 configuration, with true as its flag and 24 dp
    // content padding. All three steps use the Active status.
    StepContainer(Step2(q1_2.u(), true), status = ActivityStatus.Active, contentPadding = c_2.H(24.dp), content = NextStepContents.first)
    StepContainer(Step2(q1_2.u(), true), status = ActivityStatus.Active, contentPadding = c_2.H(24.dp), content = NextStepContents.second)
    // The last step differs from the first two: it passes false as its flag and sets no content
    // padding.
    StepContainer(Step2(q1_2.F(), false), status = ActivityStatus.Active, content = NextStepContents.third)
}

@Composable
fun titledScreen(title: String, onBackPressed: Function0<Unit>, content: ComposableLambda) {
    // The same title is passed to both text slots of NavBarCollapsableText. The gradient uses one
    // colour twice, so it renders as a single flat colour. The caller's content is wrapped in
    // ContentSlotLambda before it is placed in the card.
    navBarWithPhoto(
        null,
        null,
        painterResource(SybeZaDrawables.sybeza_preparing_deal_screen_img),
        TitleFirstTextContainer(NavBarCollapsableText(AnnotatedText(title), AnnotatedText(title)), null, null),
        null,
        ViennaDefaultClickableIconModel(null, null, onBackPressed, painterResource(ViennaIconIds.vienna_icon_back)),
        null,
        ViennaDefaults.createGradient(colors = listOf(ColorTokens.gradientBase, ColorTokens.gradientBase)),
        ViennaDefaults.createTextStyle(ColorTokens.gradientBase, ColorTokens.backgroundPrimary, titleColor = ColorTokens.textPrimary, iconColor = ColorTokens.accentPrimary),
        ViennaDefaults.createSquircleCard(ColorTokens.backgroundPrimary, contentColor = ColorTokens.textPrimary),
        content = rememberComposableLambda(-123760676, true, ContentSlotLambda(content, 5))
    )
}
