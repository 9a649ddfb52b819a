/*
 * Shows the tax deduction screen for the state emitted by a TaxDeductionPresenter, and sends user
 * actions back to the presenter's perform method as TaxDeductionViewEvent values.
 * TaxDeductionScreen collects the presenter's state and hands it to TaxDeductionScreenContent.
 * That function makes a single collapsing nav bar state and shares it between the scaffold's
 * nested scroll and the top bar, so scrolling the content collapses the bar. The amount, error,
 * loading and FAQ blocks are smaller cards, each on the default color with 20dp corners, for
 * TaxDeductionContent to place inside the scaffold's padding.
 */
package taxdeduction.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.statusBars
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.unit.dp
import collapsingnavbar.rememberCollapsingNavBarState
import collapsingstate.CollapsingNavBarState
import app.utils.StringResources
import ru.telvoro.taxdeduction.FaqActions
import ru.telvoro.taxdeduction.presentation.model.TaxDeductionViewEvent
import ru.telvoro.taxdeduction.presentation.model.TaxDeductionViewState
import taxdeductionres.R
import taxdeductionviewmodel.TaxDeductionPresenter
import app.vienna.TorleViaModel
import app.resources8.ViennaIconIds
import app.navbar.NavBarCollapsableText
import navbar.NavBarDefaults
import viennanavbar.NavBarScrollBehavior
import app.navbar.TitleFirstTextContainer
import app.navbar.ViennaDefaults
import app.clickableicon.ViennaDefaultClickableIconModel
import brideren.StatusItemLayout
import app.common.ui.RalreZa
import app.compose7.ScaffoldLayout
import viennasurface.Surface
import theme.ColorTokens

/**
 * Back icon clicks reach the caller as TaxDeductionViewEvent.BackClicked, and the subtitle shows
 * the year the caller passes in.
 */
@Composable
fun TaxDeductionNavBar(
    scrollState: CollapsingNavBarState<NavBarScrollBehavior>,
    year: Int,
    onEvent: (TaxDeductionViewEvent) -> Unit,
) {
    val modifier = Modifier.testTag("tax_deduction_nav_bar_tag")
    // Both slots hold the same string, so the title reads the same whether the bar is expanded or
    // collapsed.
    val title = NavBarCollapsableText(
        AnnotatedString(StringResources.getString(R.string.tax_deduction_nav_bar_title)),
        AnnotatedString(StringResources.getString(R.string.tax_deduction_nav_bar_title)),
    )
    // The year fills the subtitle resource's format argument in both slots; for example, year 2023
    // yields the same text collapsed and expanded.
    val subtitle = NavBarCollapsableText(
        AnnotatedString(StringResources.getString(R.string.tax_deduction_nav_bar_subtitle, year)),
        AnnotatedString(StringResources.getString(R.string.tax_deduction_nav_bar_subtitle, year)),
    )
    val text = TitleFirstTextContainer(title, null, subtitle)
    val backIcon = painterResource(ViennaIconIds.vienna_icon_back)
    val leftIcon = ViennaDefaultClickableIconModel(
        null,
        null,
        { onEvent(TaxDeductionViewEvent.BackClicked) },
        backIcon,
    )
    // Status bar insets become padding so the bar's content is laid out below the system status
    // bar.
    val windowInsetsPadding = WindowInsets.statusBars.asPaddingValues()
    val style = NavBarDefaults.style(
        ColorTokens.defaultColor,
        PaddingValues(24.dp, 16.dp, 24.dp, 4.dp),
    )

    // The scrollState passed here must be the same instance whose behavior the scaffold attaches
    // through nestedScroll, otherwise content scrolling would not collapse this bar.
    ViennaDefaults.SimpleNavBar(
        text,
        scrollState,
        modifier,
        windowInsetsPadding,
        null,
        leftIcon,
        null,
        false,
        NavBarDefaults.colors(ColorTokens.defaultColor),
        style,
    )
}

/**
 * Only the Content variant of AmountState is accepted, so the caller must have narrowed the state
 * before calling.
 */
@Composable
fun TaxDeductionAmountBlock(
    state: TaxDeductionViewState.AmountState.Content,
    onAction: (TaxDeductionViewEvent) -> Unit,
) {
    Surface(
        Modifier.fillMaxWidth(),
        RoundedCornerShape(20.dp),
        ColorTokens.defaultColor,
    ) {
        AmountContent(state = state, onAction = onAction)
    }
}

/**
 * Tapping the retry button sends TaxDeductionViewEvent.RetryClicked through onRetry, whatever
 * button the caller's handler expects.
 */
@Composable
fun TaxDeductionErrorBlock(
    onRetry: (TaxDeductionViewEvent) -> Unit,
    faqActions: FaqActions,
) {
    StatusItemLayout(
        modifier = Modifier
            .fillMaxWidth()
            .background(ColorTokens.defaultColor, RoundedCornerShape(20.dp))
            .testTag("tax_deduction_error_block_tag"),
        imageModifier = null,
        messageCenterConfig = null,
        messageTopConfig = StringResources.getString(R.string.tax_deduction_error_title),
        bottomButton = TorleViaModel(
            content = StringResources.getString(R.string.tax_deduction_retry_button),
            clickable = { onRetry(TaxDeductionViewEvent.RetryClicked) },
        ),
        cellTitle = null,
        paddings = RalreZa.createButtonStyle(
            PaddingValues(24.dp, 32.dp, 24.dp, 32.dp),
        ),
    )
    // The FAQ buttons are emitted after the status layout in the same call, so they appear on the
    // error path as well.
    TaxDeductionFaqButtons(faqActions = faqActions)
}

@Composable
fun TaxDeductionLoadingBlock() {
    Surface(
        Modifier
            .fillMaxWidth()
            .testTag("tax_deduction_loading_block_tag"),
        RoundedCornerShape(20.dp),
        ColorTokens.defaultColor,
    ) {
        TaxDeductionLoadingContent()
    }
}

/**
 * Only the top corners are rounded here, leaving the bottom edge square.
 */
@Composable
fun TaxDeductionFaqButtons(
    faqActions: FaqActions,
) {
    faqActions.render(
        Modifier
            .fillMaxWidth()
            .background(
                ColorTokens.defaultColor,
                RoundedCornerShape(topStart = 20.dp, topEnd = 20.dp),
            ),
    )
}

@Composable
fun TaxDeductionScreenContent(
    state: TaxDeductionViewState,
    faqActions: FaqActions,
    onEvent: (TaxDeductionViewEvent) -> Unit,
) {
    // The state is remembered across recompositions, so the collapse progress survives while the
    // screen stays in composition.
    val scrollState = rememberCollapsingNavBarState()
    ScaffoldLayout(
        modifier = Modifier
            .fillMaxSize()
            .nestedScroll(scrollState.behavior),
        topBar = { TaxDeductionNavBar(scrollState, state.year, onEvent) },
        backgroundColor = ColorTokens.defaultColor,
        content = { contentPadding ->
            TaxDeductionContent(state, faqActions, onEvent, contentPadding)
        },
    )
}

@Composable
fun TaxDeductionScreen(
    viewModel: TaxDeductionPresenter,
    faqActions: FaqActions,
) {
    // The initial value is null, so nothing is drawn until the presenter emits its first state.
    val state = viewModel.state().collectAsState(initial = null)
    state.value?.let {
        TaxDeductionScreenContent(
            state = it,
            faqActions = faqActions,
            onEvent = viewModel::perform,
        )
    }
}
