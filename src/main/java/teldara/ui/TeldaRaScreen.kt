/*
 * Shows one screen built from a state object that a view model emits, and sends user actions back
 * to it as events. Screen collects the state and hands it, with the view model's perform function,
 * to StateContent. StateContent wraps everything in a Scaffold whose top bar is NavBar and picks
 * the body by the state's subtype. Content and NavBar share one scroll flag held in StateContent:
 * Content sets it when its column leaves the top, and NavBar then puts the amount and title into
 * the bar. Each child only wraps what was clicked in the matching event and passes it up through
 * the callback.
 */
package teldara.ui

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBars
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.unit.dp
import designsystem.R as DesignSystemR
import designsystem.button.buttonStyle
import designsystem.buttoncolors.ButtonColors
import designsystem.chart.BarChart
import designsystem.chart.ChartBar
import designsystem.chart.defaultBarChartStyle
import designsystem.chartbar.chartBarColors
import designsystem.chip.ChipLabel
import chips.item.ChipState
import amountinput.ui.chip
import designsystem.chipcolors.chipColors
import designsystem.chipgroup.ChipGroup
import designsystem.clickable.rippleClickable
import collections.StableList
import designsystem.errorstub.ErrorStub
import designsystem.insets.plusTop
import designsystem.loader.Loader
import designsystem.loader.LoaderTheme
import designsystem.loader.LocalLoaderTheme
import designsystem.navbar.NavBarAction
import designsystem.progresswidget.ProgressBarModel
import app.progress.ProgressWidget
import app.progress.ProgressWidgetModel
import ru.telvoro.uiv2.compose.progress.progressWidget.ProgressWidgetStyle
import norsavia.core.EmptyStub
import designsystem.stubstyle.stubStyle
import designsystem.systembars.SystemBarsAppearance
import text.ViennaText as StyledText
import theme.LocalTypography
import theme.Palette
import designsystem.topbar.TopBar
import designsystem.topbar.TopBarDefaults
import teldara.R
import teldara.upgrade.TeldaRaViewModel
import ru.telvoro.teldara.presentation.model.ChartBarItemModel
import ru.telvoro.teldara.presentation.model.PeriodModel
import ru.telvoro.teldara.presentation.model.TeldaRaEvent
import ru.telvoro.teldara.presentation.model.TeldaRaState
import ru.telvoro.teldara.presentation.model.PrivilegeModel
import ru.telvoro.teldara.presentation.model.UpgradeModel
import ru.telvoro.uiext.formatAmount

@Composable
fun Screen(viewModel: TeldaRaViewModel) {
    SystemBarsAppearance(false)
    // Loading is the value used until the flow emits, so the first frame shows the loader.
    val state by viewModel.state().collectAsState(TeldaRaState.Loading)
    // Every event raised anywhere below ends up in the view model's perform function through this
    // one reference.
    StateContent(state, viewModel::perform)
}

@Composable
fun StateContent(
    state: TeldaRaState,
    onEvent: (TeldaRaEvent) -> Unit,
) {
    // This flag lives here because Content writes it and NavBar reads it. If the state later
    // leaves Content, the flag keeps its last value, but NavBar shows nothing then because it
    // takes its amount and title only from Content.
    var showAmount by remember { mutableStateOf(false) }
    Scaffold(
        topBar = {
            NavBar(
                showAmount = showAmount,
                state = state,
                onBack = { onEvent.invoke(TeldaRaEvent.OnBack(state)) },
            )
        },
        backgroundColor = Palette.backgroundPrimary,
        content = { _ ->
            when (state) {
                is TeldaRaState.Content -> Content(
                    content = state,
                    onScrollChange = { showAmount = it },
                    onEvent = onEvent,
                )
                is TeldaRaState.Retry -> ErrorState(
                    onRetryClick = { onEvent.invoke(TeldaRaEvent.OnRetry) }
                )
                is TeldaRaState.Empty -> EmptyState()
                is TeldaRaState.Loading -> LoadingState()
            }
        }
    )
}

@Composable
fun LoadingState() {
    // The Premium loader theme is provided only inside this subtree, so loaders elsewhere keep
    // their own theme.
    CompositionLocalProvider(LocalLoaderTheme provides LoaderTheme.Premium) {
        Loader()
    }
}

@Composable
fun EmptyState() {
    Box(
        modifier = Modifier.fillMaxSize()
    ) {
        // The arguments are positional, in this order: illustration, modifier, title, subtitle.
        // The illustration is centred in a box that fills the screen.
        EmptyStub(
            painterResource(id = R.drawable.teldara_empty_illustration),
            Modifier.align(Alignment.Center),
            stringResource(id = R.string.teldara_empty_title),
            stringResource(id = R.string.teldara_empty_subtitle),
            style = stubStyle(
                titleColor = Palette.textPrimary,
                subtitleColor = Palette.textSecondary,
            ),
        )
    }
}

@Composable
fun Content(
    content: TeldaRaState.Content,
    onScrollChange: (Boolean) -> Unit,
    onEvent: (TeldaRaEvent) -> Unit,
) {
    val scrollState = rememberScrollState()
    // Tells the top bar whether the content is scrolled, so it can show the amount
    LaunchedEffect(Unit) {
        // snapshotFlow emits only when the boolean changes, so scrolling 0 → 10 → 50 reports true
        // once and returning to 0 reports false once. The effect is keyed on Unit, so it keeps the
        // onScrollChange from the first composition for as long as Content stays in the
        // composition.
        snapshotFlow { scrollState.value > 0 }.collect { onScrollChange(it) }
    }
    Column(
        modifier = Modifier
            .fillMaxSize()
            .verticalScroll(scrollState)
            .navigationBarsPadding()
    ) {
        Spacer(modifier = Modifier.height(16.dp))
        // Spacer heights set the vertical rhythm: 16 above the title, 30 before the chart, and 16
        // before the privileges.
        TitleAmount(
            title = stringResource(id = content.titleRes),
            amount = content.amount
        )
        Spacer(modifier = Modifier.height(30.dp))
        Chart(
            items = content.chartItems,
            onClick = { onEvent.invoke(TeldaRaEvent.OnChartItemClick(it)) }
        )
        PeriodChips(
            items = content.periodChips,
            onClick = { onEvent.invoke(TeldaRaEvent.OnPeriodClick(it)) }
        )
        Spacer(modifier = Modifier.height(16.dp))
        Privileges(
            title = stringResource(id = content.privilegesTitleRes),
            privileges = content.privileges,
            onClick = { onEvent.invoke(TeldaRaEvent.OnPrivilegeClick(it)) }
        )
        // The upgrade widget is emitted only when the state carries an upgrade model. Otherwise
        // the column ends with the privileges.
        content.upgradeModel?.let {
            UpgradeProgress(model = it, onClick = { onEvent.invoke(TeldaRaEvent.OnUpgradeClick) })
        }
    }
}

@Composable
fun TitleAmount(
    title: String,
    amount: String,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier.padding(horizontal = 24.dp)
    ) {
        // Test tags on these texts let UI tests find the title and amount. Renaming them breaks
        // those tests.
        StyledText(
            text = title,
            modifier = Modifier.testTag("title_tag"),
            color = Palette.textSecondary,
            style = LocalTypography.current.caption,
        )
        StyledText(
            text = amount,
            modifier = Modifier
                .padding(top = 4.dp, bottom = 6.dp)
                .testTag("amount_tag"),
            color = Palette.textPrimary,
            style = LocalTypography.current.headline1,
        )
    }
}

@Composable
fun Chart(
    items: StableList<ChartBarItemModel>,
    onClick: (ChartBarItemModel) -> Unit,
    modifier: Modifier = Modifier,
) {
    // The chart is rebuilt from the items on each composition. The selected flag fills three of
    // ChartBar's positional arguments, so one flag drives all three for a bar. Each bar's click
    // passes back its own item model, not an index.
    val bars = items.map { item ->
        val selected = item.selected
        ChartBar(
            item.height,
            selected,
            selected,
            formatAmount(null, item.amount, 1, true),
            selected,
            item.bottomText,
            chartBarColors(
                Palette.accent,
                Palette.accentSecondary,
                Palette.textSecondary,
                Palette.textSecondary,
                Palette.textSecondary,
                Palette.textSecondary,
            ),
            { onClick.invoke(item) },
        )
    }
    // The test tag is added to the caller's modifier, so a modifier passed in still applies.
    BarChart(
        bars,
        modifier.testTag("premium_benefit_chart_bar_tag"),
        style = defaultBarChartStyle(),
    )
}

@Composable
fun PeriodChips(
    items: StableList<PeriodModel>,
    onClick: (PeriodModel) -> Unit,
    modifier: Modifier = Modifier,
) {
    // stringResource can be called inside map because map is inline and runs within this
    // composable. Selection comes only from the model's flag, turned into Selected or Default for
    // the chip.
    val chips = items.map { period ->
        chip(
            ChipLabel(AnnotatedString(stringResource(id = period.periodType.chipText)), null),
            null,
            null,
            if (period.selected) ChipState.Selected else ChipState.Default,
            null,
            chipColors(
                containerColor = Palette.backgroundSecondary,
                selectedContainerColor = Palette.accent,
                selectedContentColor = Palette.textOnAccent,
                contentColor = Palette.textPrimary,
            ),
            { onClick.invoke(period) },
        )
    }
    // The chips are handed over in list order, so the period order is the order of items in the
    // state.
    ChipGroup(chips, modifier)
}

@Composable
fun Privileges(
    title: String,
    privileges: StableList<PrivilegeModel>,
    onClick: (PrivilegeModel) -> Unit,
) {
    // The title and the items are emitted straight into the caller's Column, with no container of
    // their own, so they stack within Content's scroll.
    StyledText(
        text = title,
        modifier = Modifier
            .padding(start = 24.dp, end = 24.dp, bottom = 12.dp)
            .testTag("privileges_title_tag"),
        color = Palette.textPrimary,
        style = LocalTypography.current.headline3,
    )
    // Every privilege row gets the same callback, and each row reports its own model when clicked.
    privileges.forEach { privilege ->
        PrivilegeItem(model = privilege, onClick = onClick)
    }
}

@Composable
fun UpgradeProgress(
    model: UpgradeModel,
    onClick: () -> Unit,
) {
    // The interaction source is remembered so that ripple state survives recomposition, instead of
    // a new source being created on each pass.
    val source = remember { MutableInteractionSource() }
    // The outer padding comes before rippleClickable, so the ripple covers only the area inside
    // the margins.
    ProgressWidget(
        Modifier
            .padding(start = 8.dp, top = 20.dp, end = 8.dp, bottom = 24.dp)
            .rippleClickable(Palette.surfaceSecondary, source, onClick = { onClick.invoke() })
            .testTag("progress_widget_tag"),
        ProgressWidgetModel(
            model.title,
            model.subtitle,
            ProgressBarModel(model.progressLeft.progress, false, model.progressLeft.text, false),
            model.progressRight?.let { ProgressBarModel(it.progress, false, it.text, false) },
        ),
        ProgressWidgetStyle(
            LocalTypography.current.body1,
            Palette.textPrimary,
            LocalTypography.current.body2,
            Palette.textSecondary,
            Palette.backgroundSecondary,
            Palette.progressTrack(),
            Palette.accent,
            Palette.accentLight,
            LocalTypography.current.body2,
            Palette.success,
            Palette.textPrimary,
            LocalTypography.current.body2,
            Palette.textSecondary,
            LocalTypography.current.body1Medium,
            Palette.textSecondary,
            Palette.textPrimary,
            LocalTypography.current.body1,
            Palette.divider,
            Palette.surfaceSecondary,
        ),
        false,
    ) {}
}

@Composable
fun ErrorState(
    onRetryClick: () -> Unit,
) {
    Box(
        modifier = Modifier.fillMaxSize()
    ) {
        // The retry button passes straight to onRetryClick, which StateContent turns into the
        // OnRetry event.
        ErrorStub(
            modifier = Modifier.align(Alignment.Center),
            style = stubStyle(
                titleColor = Palette.textPrimary,
                subtitleColor = Palette.textSecondary,
                buttonStyle = buttonStyle(),
            ),
            buttonColors = ButtonColors(
                Palette.accent,
                Palette.contentOnAccent(),
                Palette.accentSecondary,
                Palette.contentSecondary(),
            ),
            text = stringResource(id = R.string.teldara_error_text),
            buttonText = stringResource(id = R.string.teldara_error_button),
            onButtonClick = onRetryClick,
        )
    }
}

@Composable
fun NavBar(
    showAmount: Boolean,
    state: TeldaRaState,
    onBack: () -> Unit,
) {
    // Only Content has an amount, so in every other state the bar has none to show.
    val amount = when (state) {
        is TeldaRaState.Content -> state.amount
        else -> null
    }
    // Example: in Content with showAmount true, the title is the amount. When showAmount is false,
    // or the state is not Content, the title is an empty string.
    val title = (if (showAmount) amount else null) ?: ""
    val titleRes = when (state) {
        is TeldaRaState.Content -> state.titleRes
        else -> null
    }
    // stringResource runs only when a title resource exists, so non-Content states resolve no
    // string.
    val titleText = titleRes?.let { stringResource(id = it) }
    // The subtitle is the resolved title while the content is scrolled, and null otherwise.
    val subtitle = if (showAmount) titleText else null
    // The status bar inset plus 16 dp becomes the bar's top window inset.
    TopBar(
        Modifier.testTag("nav_bar_tag"),
        WindowInsets.statusBars.plusTop(16.dp),
        title,
        subtitle,
        NavBarAction(null, null, onBack, painterResource(id = DesignSystemR.drawable.vienna_icon_back)),
        colors = TopBarDefaults.colors(
            backgroundColor = Palette.backgroundPrimary,
            titleColor = Palette.textPrimary,
            subtitleColor = Palette.textSecondary,
            navigationIconColor = Palette.textPrimary,
            actionIconColor = Palette.textPrimary,
        ),
    )
}
