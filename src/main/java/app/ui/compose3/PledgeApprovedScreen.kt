/*
 * Renders the pledge-approved screen from a PledgeApprovedState and sends PledgeApprovedEvent
 * values out through a single onEvent callback. While loading, a centered progress indicator on
 * the primary background is the only thing shown. Otherwise a full-size Box stacks ApprovedHeader,
 * whose top bar hosts ApprovedContent, and a ContinueButton pinned to the bottom. ApprovedContent
 * shows a clickable conditions cell, a next-steps heading and a three-step Stepper, and the middle
 * step passes taps on through AppendLoadError. The loading flag, screen title and button label
 * resource all come from the state, while the header image is a fixed drawable.
 */
package app.ui.compose3

import app.clickableicon.ViennaDefaultClickableIconModel
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.unit.dp
import ru.telvoro.alrazo.compose.widget.utils.clickableIcon.ViennaClickableIconModel
import app.navbar.ViennaDefaults
import app.navbar.ViennaNavBarTextContainer
import app.navbar.ViennaTextContainerStyle
import app.resources8.ViennaIconIds
import app.screen2.ActionButtons
import app.screen2.TopBar
import ui.cell.IconContent
import ui.cell.TitleAndSubtitleContent
import app.ui.cell.GarroVoColorDefaults
import ui.cell.GarroVoDefaults
import app.ui.compose.ActionButton
import app.ui.content3.AppendLoadError
import app.ui.progress.ViennaCircularProgress
import app.ui.progress.ViennaCircularProgressDimensions
import alrazo.stepper.style.ActivityStatus
import app.ui.stepper.StepConnector
import app.ui.stepper.ViennaStepperItem
import app.ui.stepper.accentStepColors
import app.ui.stepper.defaultStepColors
import app.ui.stepper.stepIndicatorSize
import app.ui.layout.TextValue as CellText
import theme.ColorTokens
import app.ui.theme2.LocalViennaTypography
import app.utils.ViennaText
import sybeza.resources.SybeZaDrawables
import sybeza.resources.SybeZaStringIds
import ru.telvoro.sybeza.presentation.model.securedloan.pledgeapproved.PledgeApprovedEvent
import ru.telvoro.sybeza.presentation.model.securedloan.pledgeapproved.PledgeApprovedState
import ru.telvoro.alrazo.compose.widget.cell.title.v1.GarroVoTitle

@Composable
internal fun PledgeApprovedScreen(
    state: PledgeApprovedState,
    onEvent: (PledgeApprovedEvent) -> Unit,
) {
    Box(modifier = Modifier.fillMaxSize()) {
        // Box is an inline function, so the return below exits PledgeApprovedScreen itself and not
        // just the Box lambda. As a result, the header and the button are not composed at all in a
        // loading composition.
        if (state.isLoading) {
            LoadingIndicator()
            // While loading only the progress is shown.
            return
        }

        // The header is composed before the button, so the button draws on top of the header
        // inside the Box.
        ApprovedHeader(
            title = stringResource(id = SybeZaStringIds.sybeza_pledge_approved_screen_title),
            onBackClick = { onEvent(PledgeApprovedEvent.BackClicked) },
            navBarContent = {
                ApprovedContent(
                    headerTitle = state.screenTitle,
                    onWebAppClick = { onEvent(PledgeApprovedEvent.WebAppClicked) },
                    onStepTap = { onEvent(PledgeApprovedEvent.StepNavigationClicked) }
                )
            },
        )

        // continueButtonText is a string resource id held by the state and resolved here, so the
        // button label can differ from one state to another.
        ContinueButton(
            text = stringResource(id = state.continueButtonText),
            onClick = { onEvent(PledgeApprovedEvent.ContinueClicked) },
        )
    }
}

/**
 * Uses the same top bar setup as the loan notification header, but with a bundled drawable in
 * place of a loaded bitmap, so there is no placeholder phase. The title fills both text slots, and
 * the back icon calls onBackClick.
 */
@Composable
@Suppress("LongMethod")
fun ApprovedHeader(
    title: String,
    onBackClick: () -> Unit,
    navBarContent: @Composable ColumnScope.() -> Unit,
) {
    val image = painterResource(SybeZaDrawables.sybeza_pledge_approved_screen_img)

    TopBar(
        image = image,
        textContainer = ViennaNavBarTextContainer(
            ViennaTextContainerStyle(AnnotatedString(title), AnnotatedString(title)),
            null,
            null
        ),
        startActions = ViennaDefaultClickableIconModel(
            null,
            null,
            onBackClick,
            painterResource(ViennaIconIds.vienna_icon_back)
        ),
        gradient = ViennaDefaults.defaultGradient(
            colors = listOf(
                ColorTokens.navBarGradient,
                ColorTokens.navBarGradient
            )
        ),
        colors = ViennaDefaults.colors(
            gradientColor = ColorTokens.navBarGradient,
            containerColor = ColorTokens.backgroundPrimary,
            contentColor = ColorTokens.textPrimary,
            iconColor = ColorTokens.navBarIcon,
        ),
        textContainerStyle = ViennaDefaults.textContainerStyle(
            titleTextColor = ColorTokens.backgroundPrimary,
            subtitleTextColor = ColorTokens.textPrimary,
        ),
        mainContent = { navBarContent() },
    )
}

/**
 * Has no wrapping layout of its own, so its children are emitted straight into whatever layout
 * invokes navBarContent and arrange according to that parent.
 */
@Suppress("MagicNumber")
@Composable
fun ApprovedContent(
    headerTitle: String,
    onWebAppClick: () -> Unit,
    onStepTap: () -> Unit,
) {
    // The whole cell is clickable and emits the web-app event through onWebAppClick. The subtitle
    // resource is formatted with headerTitle as its argument, and the cell's paddings are set to
    // zero through an empty PaddingValues.
    GarroVoTitle(
        content = TitleAndSubtitleContent(
            CellText(stringResource(id = SybeZaStringIds.sybeza_pledge_approved_conditions_cell_title)),
            CellText(
                stringResource(
                    id = SybeZaStringIds.sybeza_pledge_approved_conditions_cell_sub_title,
                    headerTitle
                )
            )
        ),
        rightSideContent = IconContent(null, null, null, painterResource(ViennaIconIds.vienna_icon_chevron)),
        style = GarroVoDefaults.style(
            paddings = PaddingValues(),
            titleStyle = LocalViennaTypography.current.body,
            subtitleStyle = LocalViennaTypography.current.caption,
        ),
        colors = GarroVoColorDefaults.colors(subtitleColor = ColorTokens.textSecondary),
        modifier = Modifier
            .fillMaxWidth()
            .clickable(onClick = onWebAppClick),
    )

    // The next-steps heading gets 24 dp of top padding to separate it from the conditions cell,
    // and the 12 dp spacer below sets the gap before the stepper.
    ViennaText(
        text = stringResource(id = SybeZaStringIds.sybeza_pledge_approved_next_steps_title),
        modifier = Modifier.padding(top = 24.dp),
        color = ColorTokens.textPrimary,
        style = LocalViennaTypography.current.title,
    )

    Spacer(modifier = Modifier.height(12.dp))

    Stepper(
        onStepTap = onStepTap,
    )

    // Adds 200 dp after the stepper. ContinueButton is aligned to the bottom of the same Box, so
    // without trailing space the last step could end up beneath the button.
    Spacer(modifier = Modifier.height(200.dp))
}

@Suppress("MagicNumber")
@Composable
fun Stepper(
    onStepTap: () -> Unit,
) {
    ViennaStepperItem(
        connector = StepConnector(defaultStepColors(), true),
        modifier = Modifier.testTag("pledge_approved_stepper_tag"),
        status = ActivityStatus.Active,
        size = stepIndicatorSize(24),
        content = StepMatrixItem.Solid,
    )

    ViennaStepperItem(
        connector = StepConnector(accentStepColors(), true),
        status = ActivityStatus.Active,
        content = {
            AppendLoadError(
                onStepTap = onStepTap
            )
        },
    )

    ViennaStepperItem(
        connector = StepConnector(defaultStepColors(), false),
        status = ActivityStatus.Disabled,
        content = StepMatrixItem.Disabled,
    )
}

/**
 * The BoxScope receiver lets the button row align to the bottom center, so callers must be inside
 * a Box content lambda.
 */
@Composable
fun BoxScope.ContinueButton(text: String, onClick: () -> Unit) {
    ActionButtons(
        modifier = Modifier.align(Alignment.BottomCenter).fillMaxWidth(),
        content = { ActionButton(onClick = onClick, text = text) })
}

/**
 * Fills its parent with the primary background and centers the spinner, so while state.isLoading
 * is true the whole screen area shows only the progress indicator.
 */
@Suppress("MagicNumber")
@Composable
fun LoadingIndicator() {
    Box(modifier = Modifier.fillMaxSize().background(ColorTokens.backgroundPrimary)) {
        ViennaCircularProgress(
            modifier = Modifier.align(Alignment.Center),
            dimensions = ViennaCircularProgressDimensions(32, 4),
        )
    }
}
