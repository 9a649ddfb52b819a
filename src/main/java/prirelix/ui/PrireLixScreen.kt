/*
 * Renders a premium-offer screen from a stream of states. PrireLixRoute collects the view model's
 * state, starting from LoadingState, and hands it to PrireLixStateScreen together with the view
 * model's perform as the single event sink. PrireLixStateScreen picks the error, loading or
 * content layout. For content, the page body and a bottom-aligned request area are drawn in one
 * Box, so the request area sits on top of the body, and a bottom spacer in the body keeps space
 * free beneath it. Every user action becomes a PrireLixEvent; none of these functions changes the
 * state itself.
 */
package prirelix.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.ButtonDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.unit.dp

import prirelix.R
import prirelix.viewmodel.PrireLixViewModel

import premium.ui.FreePremiumConditions
import premium.ui.PrivilegeCard
import premium.ui.PrivilegeIconCard
import premium.ui.PrivilegePlaceholder
import premium.ui.PrivilegesGrid
import premium.ui.ShimmerBox

import ru.telvoro.prirelix.domain.entity.ScoringStatus
import ru.telvoro.prirelix.presentation.model.PrireLixEvent
import ru.telvoro.prirelix.presentation.model.PrireLixState
import ru.telvoro.prirelix.presentation.model.PrivilegeModel
import ru.telvoro.prirelix.presentation.model.PrivilegesBlockModel
import ru.telvoro.uiext.formatMoney

import button.ViennaButton
import torlevia.TorleViaDefaults
import uikit.error.BackTopBar
import uikit.error.ErrorContent
import uikit.scaffold.ViennaScaffold
import uikit.squircle.SquircleIconColors
import uikit.systembars.StatusBarIcons
import text.ViennaText
import theme.ColorTokens
import theme.LocalTypography
import uikit.tips.TipAppearance
import app.vienna.tips.ViennaTip

/**
 * Declared on BoxScope so it can use align(BottomCenter) inside the Box built by
 * PrireLixStateScreen.
 */
@Composable
private fun BoxScope.RequestButton(
    state: PrireLixState.PrireLixContentState,
    onEvent: (PrireLixEvent) -> Unit,
) {
    val isPreviouslyRequested = state.isPreviouslyRequested
    // Only the REPEATED_REJECT status matters here; any other scoring status leaves the activation
    // button available unless the request was sent before.
    val isRepeatedReject = state.scoringStatus == ScoringStatus.REPEATED_REJECT
    val buttonText = stringResource(R.string.prirelix_activate_text)
    val isLoading = state.isPrireLixRequestLoading
    // Passes the same background token that PrireLixStateScreen paints, so the gradient strip
    // fades into the screen colour.
    RequestActionButton(
        Modifier.fillMaxWidth().align(Alignment.BottomCenter),
        isPreviouslyRequested,
        isRepeatedReject,
        ColorTokens.background,
        buttonText,
        isLoading,
        { onEvent(PrireLixEvent.ActivateClicked(state)) },
    )
}

/**
 * Emits the content top to bottom: privilege grids, month title, cost condition, commission
 * button, conditions list, full-terms button and a bottom spacer. The spacer is 116dp plus
 * navigation bar inset when a request was already sent, otherwise 100dp.
 */
@Composable
fun PrireLixScreen(state: PrireLixState.PrireLixContentState, onEvent: (PrireLixEvent) -> Unit) {
    // One grid is emitted per block in the list; an empty list emits no grids and the month title
    // comes first.
    PrivilegesBlockList(state.privileges, { onEvent(PrireLixEvent.PrivilegeClicked(it)) })
    ViennaText(
        stringResource(R.string.prirelix_free_in_month, state.currentMonthName),
        Modifier.padding(start = 24.dp, top = 28.dp, bottom = 4.dp),
        ColorTokens.contentPrimary,
        style = LocalTypography.current.subtitle,
    )
    // The formatted subscription cost is put into the string resource, and then only the first
    // character is title-cased. This lets the resource start lowercase but still display
    // capitalised.
    val conditionTitle = stringResource(
        R.string.prirelix_condition_title,
        formatMoney(state.subscriptionCost),
    ).replaceFirstChar { it.titlecase() }
    ViennaText(
        conditionTitle,
        Modifier.padding(start = 24.dp, end = 24.dp, bottom = 12.dp),
        ColorTokens.contentSecondary,
        style = LocalTypography.current.title,
    )
    ViennaButton(
        stringResource(R.string.prirelix_commission_button),
        { onEvent(PrireLixEvent.CommissionClicked) },
        Modifier.padding(start = 24.dp, bottom = 24.dp),
        appearance = TorleViaDefaults.appearance(
            ButtonDefaults.buttonColors(
                ColorTokens.accent,
                ColorTokens.contentPrimary,
                ColorTokens.disabledBackground,
                ColorTokens.contentDisabled,
            ),
        ),
        dimensions = TorleViaDefaults.dimensions(),
    )
    // The conditions list reports the clicked item back, and it is wrapped as ConditionClicked.
    FreePremiumConditions(state.conditions, { onEvent(PrireLixEvent.ConditionClicked(it)) })
    val conditionsButtonText = stringResource(R.string.prirelix_conditions_button)
    // Text button for the full terms, called with explicit change flags and composer
    androidx.camera.core.e_2.g(
        6,
        0,
        currentComposer,
        Modifier.padding(top = 12.dp).testTag("open_premium_full_condition_terms"),
        conditionsButtonText,
        { onEvent(PrireLixEvent.FullConditionsClicked(state)) },
    )
    // Leaves room for the request button drawn over the content
    Spacer(Modifier.navigationBarsPadding().height(if (state.isPreviouslyRequested) 116.dp else 100.dp))
}

@Composable
fun ErrorScreen(retryClicked: () -> Unit, backClicked: () -> Unit) {
    ViennaScaffold(
        topBar = { BackTopBar(backClicked) },
        content = { ErrorContent(retryClicked) },
        backgroundColor = ColorTokens.backgroundSecondary,
    )
}

/**
 * Draws shimmer placeholders while the state is LoadingState, in the same order as the content.
 * That order is a grid of privilege cards, text bars, a row of two cards and a short bar.
 */
@Composable
fun LoadingPlaceholder() {
    PrivilegesGrid(8.dp, 8.dp, Modifier.padding(horizontal = 8.dp).fillMaxWidth()) {
        // Four placeholders match the four cards that PrivilegesBlock draws for one block.
        repeat(4) { PrivilegePlaceholder(Modifier) }
    }
    Spacer(Modifier.height(32.dp))
    Column(Modifier.padding(horizontal = 24.dp)) {
        // The 0.44f fraction applies to the width left after the 24dp column padding. For example,
        // a 360dp-wide box leaves 312dp, so the bar is about 137dp.
        ShimmerBox(Modifier.fillMaxWidth(0.44f).height(28.dp))
        Spacer(Modifier.height(8.dp))
        ShimmerBox(Modifier.fillMaxWidth().height(20.dp))
        Spacer(Modifier.height(4.dp))
        ShimmerBox(Modifier.fillMaxWidth(0.44f).height(20.dp))
    }
    Spacer(Modifier.height(24.dp))
    Row(Modifier.padding(horizontal = 8.dp)) {
        PrivilegePlaceholder(Modifier.weight(1f))
        Spacer(Modifier.width(8.dp))
        PrivilegePlaceholder(Modifier.weight(1f))
    }
    Spacer(Modifier.height(34.dp))
    // Padding comes before fillMaxWidth, so the 44% is taken of the width after the horizontal
    // padding.
    ShimmerBox(Modifier.padding(horizontal = 24.dp).fillMaxWidth(0.44f).height(20.dp))
    Spacer(Modifier.height(30.dp))
}

@Composable
private fun PrireLixContentBlock(
    state: PrireLixState.PrireLixContentState,
    onEvent: (PrireLixEvent) -> Unit,
) {
    PrireLixScaffold(
        Modifier.testTag("open_premium_content_tag"),
        { onEvent(PrireLixEvent.BackClicked) },
    ) {
        PrireLixScreen(state, onEvent)
    }
}

/**
 * Branches exhaustively on the sealed state. Error and loading show only their own layouts, while
 * content adds the request area on top.
 */
@Composable
fun PrireLixStateScreen(state: PrireLixState, onEvent: (PrireLixEvent) -> Unit) {
    StatusBarIcons(false)
    Box(Modifier.background(ColorTokens.background)) {
        when (state) {
            PrireLixState.ErrorState -> {
                ErrorScreen(
                    { onEvent(PrireLixEvent.RetryClicked) },
                    { onEvent(PrireLixEvent.BackClicked) },
                )
            }
            PrireLixState.LoadingState -> {
                PrireLixScaffold(onBackClick = { onEvent(PrireLixEvent.BackClicked) }) {
                    LoadingPlaceholder()
                }
            }
            is PrireLixState.PrireLixContentState -> {
                PrireLixContentBlock(state, onEvent)
                // It is drawn after the content block inside the same Box, so it is painted above
                // the content and catches touches there.
                RequestButton(state, onEvent)
            }
        }
    }
}

/**
 * Shows either the activation button or an explanatory tip under a 16dp gradient strip. Background
 * and navigation-bar padding keep it clear of the system bar.
 */
@Composable
fun RequestActionButton(
    modifier: Modifier,
    isPreviouslyRequested: Boolean,
    isRepeatedReject: Boolean,
    backgroundColor: Color,
    buttonText: String,
    isLoading: Boolean,
    onClick: () -> Unit,
) {
    // Local loading flag. Each composition copies the isLoading parameter into it, and a click
    // sets it to true before onClick runs, so the button can show loading without waiting for a
    // new state.
    val loadingState = remember { mutableStateOf(isLoading) }
    loadingState.value = isLoading
    Column(modifier) {
        // Fades the scrolled content into the button area
        Box(
            Modifier.fillMaxWidth()
                .height(16.dp)
                .background(Brush.verticalGradient(listOf(Color.Transparent, backgroundColor))),
        )
        Box(
            Modifier.background(backgroundColor)
                .padding(bottom = 16.dp)
                .navigationBarsPadding(),
        ) {
            // The button appears only when neither flag is set. If either flag is true, the tip is
            // shown instead.
            if (!isPreviouslyRequested && !isRepeatedReject) {
                val isButtonLoading = loadingState.value
                ViennaButton(
                    buttonText,
                    {
                        loadingState.value = true
                        onClick()
                    },
                    Modifier.fillMaxWidth().padding(horizontal = 24.dp).testTag("open_premium_button_tag"),
                    isLoading = isButtonLoading,
                    appearance = TorleViaDefaults.primaryAppearance(),
                )
            } else {
                val tipText = stringResource(
                    if (isRepeatedReject) {
                        R.string.prirelix_request_scoring_repeated_reject_text
                    } else {
                        R.string.prirelix_request_already_sent_text
                    },
                )
                val tipAppearance = TipAppearance(
                    ColorTokens.tipBackground,
                    TorleViaDefaults.flatAppearance(),
                    TorleViaDefaults.flatAppearance(),
                    ColorTokens.contentSecondary,
                )
                ViennaTip(
                    Modifier.fillMaxWidth().padding(horizontal = 8.dp),
                    text = tipText,
                    appearance = tipAppearance,
                )
            }
        }
    }
}

@Composable
fun PrireLixRoute(viewModel: PrireLixViewModel) {
    // The initial LoadingState is what is rendered until the view model's flow emits its first
    // state.
    val state = viewModel.state().collectAsState(PrireLixState.LoadingState).value
    // Every event from the screen is routed to perform, which is the view model's single entry
    // point for actions.
    PrireLixStateScreen(state, viewModel::perform)
}

@Composable
private fun PrivilegeItem(model: PrivilegeModel, onClick: (PrivilegeModel) -> Unit) {
    // The icon is loaded as a painter resource from model.icon, with no content description. The
    // whole model is passed back on click.
    PrivilegeCard(
        ColorTokens.cardBackground,
        AnnotatedString(model.title),
        model.subtitle,
        false,
        { Image(painterResource(model.icon), contentDescription = null) },
        { onClick(model) },
        Modifier.testTag("open_premium_privilege_item"),
    )
}

@Composable
private fun PrivilegeIconItem(model: PrivilegeModel, onClick: (PrivilegeModel) -> Unit) {
    // Builds the four colours for the squircle icon from theme tokens. PrivilegeIconCard receives
    // the raw icon value rather than a composed image.
    val colors = SquircleIconColors(
        ColorTokens.background,
        ColorTokens.iconBackground,
        ColorTokens.contentPrimary,
        ColorTokens.iconTint,
    )
    PrivilegeIconCard(
        Modifier.testTag("open_premium_privilege_item"),
        ColorTokens.cardBackground,
        AnnotatedString(model.title),
        model.subtitle,
        model.icon,
        colors,
        onClick = { onClick(model) },
        isLoading = false,
    )
}

/**
 * Uses a fixed layout: the first and fourth privileges use the icon card and the second and third
 * use the plain card. Each block therefore always renders exactly four items.
 */
@Composable
private fun PrivilegesBlock(model: PrivilegesBlockModel, onClick: (PrivilegeModel) -> Unit) {
    PrivilegeIconItem(model.firstPrivilegeModel, onClick)
    PrivilegeItem(model.secondPrivilegeModel, onClick)
    PrivilegeItem(model.thirdPrivilegeModel, onClick)
    PrivilegeIconItem(model.fourthPrivilegeModel, onClick)
}

@Composable
private fun PrivilegesBlockList(list: List<PrivilegesBlockModel>, onClick: (PrivilegeModel) -> Unit) {
    // Each block gets its own grid with 4dp vertical padding, so adjacent blocks are separated by
    // 8dp. All grids share one test tag.
    for (model in list) {
        PrivilegesGrid(
            8.dp,
            8.dp,
            Modifier.padding(horizontal = 8.dp, vertical = 4.dp)
                .fillMaxWidth()
                .testTag("open_premium_four_privileges_section"),
        ) {
            PrivilegesBlock(model, onClick)
        }
    }
}
