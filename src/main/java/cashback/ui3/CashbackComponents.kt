/*
 * Builds the Compose UI for a cashback screen: a loading placeholder, the loaded screen's pieces
 * (card chip, advantages tiles, bar chart, hint, warning banner) and an error screen.
 * CashbackScreen collects the view model's state and hands it to CashbackContent, which shows
 * CashbackPlaceholder while the state is CashbackLoading and CashbackStateContent otherwise. User
 * actions travel back as CashbackEvent values through the onEvent callback, which is bound to
 * viewModel::perform. CashbackLoadedScreen wires individual callbacks into a Scaffold.
 * CashbackChart maps each chart bar to a colour set by its CashbackBarType and reports bar clicks,
 * analytics and changes of the selected bar through callbacks.
 */
package cashback.ui3

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.animateContentSize
import androidx.compose.animation.core.keyframes
import androidx.compose.animation.expandVertically
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBars
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import barchart.BarChart
import barchart.BarChartAlignment
import barchart.BarChartDefaults
import barchart.BarChartItem
import barcolors.BarColorDefaults
import cell.Cell
import cell.CellIcon
import cellcolors.CellColorDefaults
import app.ui.layout.TitleFirstContent as CellContent
import app.ui.layout.TextValue as CellText
import cellcontent.CellTrailingIcon
import cellcontent.TrailingIconAlignment
import cellstyle.CellStyleDefaults
import chip.Chip
import androidx.compose.material.ChipDefaults
import chip.ChipIcon
import chip.ChipLabel
import chip.ChipParams
import chip.ChipSize
import chipdefaults.ChipColorDefaults
import composeutils.StatusBarIconsEffect
import composeutils.collectAsLifecycleState
import contextutils.isDarkTheme
import melrinex.R
import errorstate.ErrorState
import app.squircle.compose.DefaultViennaSquircleColors
import iconcolors.IconDefaults
import linkmodifier.clickableLinks
import linktext.buildLinkText
import model.CardChipState
import model.CashbackAdvantagesState
import model.CashbackBarType
import model.CashbackChartBar
import app.cashback.state.CashbackChartData
import app.cashback.state.CashbackChartEmpty
import model.CashbackLoaded
import model.CashbackLoading
import model.CashbackWarning
import model.CashbackWarningType
import placeholder.ContentWithPlaceholder
import ru.telvoro.melrinex.presentation.event.CashbackEvent
import ru.telvoro.melrinex.presentation.state.CashbackChartState
import ru.telvoro.melrinex.presentation.state.CashbackState
import textstyle.viennaTextStyle
import theme.LocalViennaTypography
import theme.ViennaColors
import topbar.ViennaTopBar
import topbarbutton.TopBarButton
import app.ixtario.content.TypographyStyle
import viennatext.ViennaClickableText
import viennatext.ViennaText
import melrinex.cashback.CashbackViewModel
import designsystem.R as ViennaR

/**
 * Shows the card chip centred in its column; the single isCardLinked flag drives container colour,
 * content colour, icon and click target together.
 */
@Composable
fun ColumnScope.CardChip(state: CardChipState, onCardClick: () -> Unit, onCloseClick: () -> Unit) {
    // align(CenterHorizontally) is only available inside ColumnScope, which is why this is
    // declared as a ColumnScope extension.
    val modifier = Modifier.padding(bottom = 32.dp).align(Alignment.CenterHorizontally)
    val title = state.title
    val isCardLinked = state.isCardLinked
    val label = ChipLabel(AnnotatedString(title), null)
    val size = ChipSize.Default
    val style = ChipDefaults.style(
        contentPadding = PaddingValues(horizontal = 16.dp, vertical = 10.dp),
        textStyle = TypographyStyle.B2_REGULAR,
        spacing = 8,
        cornerRadius = 16.dp
    )
    // Colours invert with the flag: a linked card gets a dark container with light icon and text,
    // an unlinked one a light container with dark icon and text, so the content stays readable
    // either way.
    val containerColor = if (isCardLinked) ViennaColors.StaticDark else ViennaColors.StaticLight
    val iconColor = if (isCardLinked) ViennaColors.StaticLight else ViennaColors.StaticDark
    val colors = ChipColorDefaults.colors(
        containerColor = containerColor,
        contentColor = if (isCardLinked) ViennaColors.StaticLight else ViennaColors.StaticDark,
        iconColor = iconColor
    )
    // The icon and the click handler below share one condition, so a linked card always pairs the
    // card icon with onCardClick and an unlinked one pairs the close icon with onCloseClick.
    val iconRes = if (isCardLinked) ViennaR.drawable.vienna_icon_card else ViennaR.drawable.vienna_icon_closecancelx
    val icon = ChipIcon(iconRes)
    val onClick = if (isCardLinked) onCardClick else onCloseClick
    // ChipParams takes its arguments by position; the first one is passed as null here.
    Chip(ChipParams(null, label, icon, modifier, size, style, colors, onClick))
}

/**
 * Draws two side-by-side tiles on a rounded primary background: one built from the advantages
 * state, one fixed info tile with texts from string resources.
 */
@Composable
fun CashbackAdvantages(state: CashbackAdvantagesState, onAdvantagesClick: () -> Unit, onInfoClick: () -> Unit) {
    // The test tag lets UI tests find this block by the string "cashback_advantages_tag".
    Box(
        modifier = Modifier
            .background(ViennaColors.backgroundPrimary(), RoundedCornerShape(20.dp))
            .testTag("cashback_advantages_tag")
    ) {
        Row(
            modifier = Modifier.padding(8.dp).fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(8.dp)
        ) {
            // Both columns use weight(1f), so after the 8dp spacing they split the row width
            // equally. The background is applied before the padding, so the rounded secondary
            // background also covers the padded area.
            Column(
                modifier = com.bumptech.glide.d_2.z(onClick = { onAdvantagesClick() })
                    .background(ViennaColors.backgroundSecondary(), RoundedCornerShape(20.dp))
                    .padding(start = 16.dp, end = 16.dp, bottom = 16.dp)
                    .weight(1f)
            ) {
                Box {
                    com.bumptech.glide.c_2.r(
                        painter = painterResource(ViennaR.drawable.vienna_icon_shines),
                        size = IconDefaults.defaultSize(),
                        modifier = Modifier.padding(top = 16.dp).size(40.dp),
                        colors = IconDefaults.colors(
                            containerColor = ViennaColors.iconBackground(),
                            contentColor = ViennaColors.textPrimary()
                        )
                    )
                    // When the advantages are active, the lightning icon is drawn in the same Box
                    // as the 40dp icon and offset by 27dp start and 11dp top so that it overlaps
                    // it.
                    if (state.isActive) {
                        Icon(
                            painterResource(ViennaR.drawable.vienna_icon_lightning_filled),
                            "",
                            Modifier.padding(start = 27.dp, top = 11.dp),
                            ViennaColors.iconAccent()
                        )
                    }
                }
                ViennaText(
                    text = state.title,
                    modifier = Modifier.padding(top = 24.dp),
                    color = ViennaColors.textPrimary(),
                    style = LocalViennaTypography.current.title
                )
                ViennaText(
                    text = state.subtitle,
                    modifier = Modifier.padding(top = 4.dp),
                    color = ViennaColors.textSecondary(),
                    style = LocalViennaTypography.current.caption
                )
            }
            // Unlike the first tile, this tile's title and subtitle come from string resources
            // rather than from state, so they never change with it.
            Column(
                modifier = com.bumptech.glide.d_2.z(onClick = { onInfoClick() })
                    .background(ViennaColors.backgroundSecondary(), RoundedCornerShape(20.dp))
                    .padding(16.dp)
                    .weight(1f)
            ) {
                com.bumptech.glide.c_2.r(
                    painter = painterResource(ViennaR.drawable.vienna_icon_info_ring),
                    size = IconDefaults.defaultSize(),
                    modifier = Modifier.size(40.dp),
                    colors = IconDefaults.colors(
                        containerColor = ViennaColors.iconBackground(),
                        contentColor = ViennaColors.textPrimary()
                    )
                )
                ViennaText(
                    text = stringResource(R.string.melrinex_cashback_advantages_accruals),
                    modifier = Modifier.padding(top = 24.dp),
                    color = ViennaColors.textPrimary(),
                    style = LocalViennaTypography.current.title
                )
                ViennaText(
                    text = stringResource(R.string.melrinex_cashback_advantages_terms),
                    modifier = Modifier.padding(top = 4.dp),
                    color = ViennaColors.textSecondary(),
                    style = LocalViennaTypography.current.caption
                )
            }
        }
    }
}

@Composable
fun CashbackContent(state: CashbackState, onEvent: (CashbackEvent) -> Unit) {
    // Every state except CashbackLoading counts as content; the placeholder still receives onEvent
    // so it can send events while loading.
    ContentWithPlaceholder(
        isContentVisible = state !is CashbackLoading,
        placeholder = { CashbackPlaceholder(onEvent) },
        content = { CashbackStateContent(state, onEvent) }
    )
}

@Composable
fun CashbackScreen(viewModel: CashbackViewModel) {
    // CashbackLoading is the initial value, so the first frame shows the placeholder until the
    // state stream emits; collectAsLifecycleState ties collection to the lifecycle.
    val state = viewModel.state().collectAsLifecycleState(CashbackLoading).value
    // The method reference sends every CashbackEvent straight to the view model's perform.
    CashbackContent(state, viewModel::perform)
}

/**
 * Renders either an empty-chart message with an optional calculator link, or the bar chart with
 * its title, optional hint and animated details of the selected bar. bottomInset is subtracted
 * from the chart's bottom padding.
 */
@Composable
fun ColumnScope.CashbackChart(
    state: CashbackChartState,
    hint: String?,
    onBarClick: (CashbackChartBar) -> Unit,
    onBarAnalytics: (String, String, Boolean, CashbackBarType) -> Unit,
    onSelectedBarShown: () -> Unit,
    onCalculatorClick: () -> Unit,
    hideCalculatorLink: Boolean,
    bottomInset: Dp
) {
    // Four colour sets are built on each composition and picked per bar by type. The saving and
    // restriction sets leave out some parameters, such as the selected bar colour, and so take
    // whatever defaults BarColorDefaults.colors supplies.
    val payoutColors = BarColorDefaults.colors(
        barColor = ViennaColors.ChartPayout,
        selectedBarColor = ViennaColors.ChartPayoutSelected,
        labelColor = ViennaColors.textPrimary(),
        valueColor = ViennaColors.textPrimary(),
        labelStyle = TypographyStyle.B3_MEDIUM,
        selectedLabelStyle = TypographyStyle.B3_MEDIUM,
        valueStyle = TypographyStyle.B3_REGULAR,
        selectedValueStyle = TypographyStyle.B3_REGULAR
    )
    val subscriptionColors = BarColorDefaults.colors(
        barColor = ViennaColors.ChartSubscription,
        selectedBarColor = ViennaColors.ChartSubscriptionSelected,
        labelColor = ViennaColors.textPrimary(),
        valueColor = ViennaColors.textPrimary(),
        labelStyle = TypographyStyle.B3_MEDIUM,
        selectedLabelStyle = TypographyStyle.B3_MEDIUM,
        valueStyle = TypographyStyle.B3_REGULAR,
        selectedValueStyle = TypographyStyle.B3_REGULAR
    )
    val savingColors = BarColorDefaults.colors(
        barColor = ViennaColors.ChartSaving,
        selectedBarColor = ViennaColors.ChartSavingSelected,
        labelColor = ViennaColors.textPrimary(),
        valueColor = ViennaColors.textPrimary(),
        labelStyle = TypographyStyle.B3_REGULAR,
        valueStyle = TypographyStyle.B3_REGULAR
    )
    val restrictionColors = BarColorDefaults.colors(
        barColor = ViennaColors.backgroundWarning(),
        labelColor = ViennaColors.textPrimary(),
        valueColor = ViennaColors.textPrimary(),
        labelStyle = TypographyStyle.B3_MEDIUM,
        selectedLabelStyle = TypographyStyle.B3_MEDIUM,
        valueStyle = TypographyStyle.B3_REGULAR,
        selectedValueStyle = TypographyStyle.B3_REGULAR
    )
    when (state) {
        is CashbackChartEmpty -> {
            ViennaText(
                text = stringResource(R.string.melrinex_cashback_cashback_empty_title),
                modifier = Modifier.padding(24.dp, 20.dp, 24.dp, 12.dp).fillMaxWidth(),
                color = ViennaColors.textPrimary(),
                style = LocalViennaTypography.current.headline
            )
            com.bumptech.glide.c_2.r(
                painter = painterResource(ViennaR.drawable.vienna_icon_chart_bar_2),
                size = IconDefaults.defaultSize(),
                modifier = Modifier.padding(start = 24.dp, top = 16.dp)
            )
            ViennaText(
                text = state.message,
                modifier = Modifier.padding(start = 24.dp, top = 16.dp, end = 24.dp).fillMaxWidth(),
                color = ViennaColors.textPrimary(),
                style = LocalViennaTypography.current.body
            )
            // When hideCalculatorLink is true, the calculator branch is skipped, so this text
            // carries no link and onCalculatorClick cannot be reached from it. Otherwise it builds
            // the text sentence, a space, the tappable link and a closing full stop.
            val linkText = buildLinkText {
                if (hideCalculatorLink) {
                    append("")
                } else {
                    append(stringResource(R.string.melrinex_cashback_cashback_empty_calculator_text) + " ")
                    appendLink(stringResource(R.string.melrinex_cashback_cashback_empty_calculator_link)) {
                        onCalculatorClick()
                    }
                    append(".")
                }
            }
            // Holds the most recent text layout, stored by onTextLayout, so clickableLinks can map
            // a tap position to the link span; it stays null until the first layout pass.
            val layoutResult = remember { mutableStateOf<TextLayoutResult?>(null) }
            ViennaClickableText(
                text = linkText.text,
                modifier = Modifier
                    .padding(horizontal = 24.dp, vertical = 32.dp)
                    .fillMaxWidth()
                    .clickableLinks(linkText, layoutResult),
                color = ViennaColors.textPrimary(),
                style = LocalViennaTypography.current.body,
                onTextLayout = { layoutResult.value = it }
            )
        }
        is CashbackChartData -> {
            val bars = state.bars
            // Only the first bar flagged as selected is used; if none is flagged, selectedBar is
            // null and its null id still keys the effect below.
            val selectedBar = bars.firstOrNull { it.isSelected }
            ViennaText(
                text = state.title,
                modifier = Modifier.padding(24.dp, 20.dp, 24.dp, 12.dp).fillMaxWidth(),
                color = ViennaColors.textPrimary(),
                style = LocalViennaTypography.current.headline
            )
            // The chart's bottom padding shrinks by the inset, e.g. bottomInset = 4.dp gives 16 −
            // 4 = 12.dp, and bottomInset = 16.dp gives no padding.
            val modifier = Modifier.padding(bottom = 16.dp - bottomInset)
            // Each bar keeps its order and becomes one BarChartItem; bar.isSelected is passed in
            // three argument positions.
            val items = bars.map { bar ->
                val colors = when (bar.type) {
                    CashbackBarType.PAID_PAYOUT -> payoutColors
                    CashbackBarType.SAVING -> savingColors
                    CashbackBarType.SUBSCRIPTION -> subscriptionColors
                    CashbackBarType.RESTRICTION -> restrictionColors
                }
                BarChartItem(
                    bar.fraction,
                    bar.isSelected,
                    bar.isSelected,
                    bar.valueText,
                    bar.isSelected,
                    bar.label,
                    colors,
                    {
                        // The click first reports the bar to onBarClick, then sends analytics with
                        // the label, value text, type and the isSelected value of the bar object
                        // captured in this composition.
                        onBarClick(bar)
                        onBarAnalytics(bar.label, bar.valueText, bar.isSelected, bar.type)
                    }
                )
            }
            BarChart(items, modifier, BarChartAlignment.End, BarChartDefaults.dimensions())
            // The hint row appears between the chart and the details only when a hint string is
            // supplied.
            if (hint != null) {
                CashbackHint(hint)
            }
            // Details expand and fade in over 300ms when shown, but only fade out over 300ms when
            // hidden; animateContentSize smooths the size change around it.
            AnimatedVisibility(
                visible = state.isDetailsVisible,
                modifier = Modifier.animateContentSize(),
                enter = expandVertically(keyframes { durationMillis = 300 }) +
                    fadeIn(keyframes { durationMillis = 300 }),
                exit = fadeOut(keyframes { durationMillis = 300 })
            ) {
                SelectedBarInfo(selectedBar, onSelectedBarShown)
            }
            // Keyed on the selected bar's id, this runs onSelectedBarShown on first composition of
            // this branch and again whenever the id changes, including a change to or from null.
            LaunchedEffect(selectedBar?.id) {
                onSelectedBarShown()
            }
        }
    }
}

/**
 * Sets up the loaded screen: forces dark status bar icons, picks a background colour from the
 * advantages state and passes it and every callback into the top bar and content of a Scaffold.
 */
@Composable
fun CashbackLoadedScreen(
    state: CashbackLoaded,
    onBackClick: () -> Unit,
    onNegativeCashbackClick: () -> Unit,
    onFraudClick: (CashbackWarning) -> Unit,
    onBarClick: (CashbackChartBar) -> Unit,
    onBarAnalytics: (String, String, Boolean, CashbackBarType) -> Unit,
    onSelectedBarShown: () -> Unit,
    onCardClick: () -> Unit,
    onCardCloseClick: () -> Unit,
    onCalculatorClick: () -> Unit,
    onAdvantagesClick: () -> Unit,
    onAdvantagesInfoClick: () -> Unit,
    onPeriodSelected: (String) -> Unit,
    onCategoryClick: (String) -> Unit,
    onAllOperationsClick: () -> Unit
) {
    // Dark icons are forced regardless of theme here, whereas the error screen follows the current
    // theme.
    StatusBarIconsEffect(darkIcons = true)
    val statusBarPadding = WindowInsets.statusBars.asPaddingValues()
    val advantages = state.advantages
    // Uses the seoul2 colour only when advantages exist and are active; null or inactive
    // advantages give osaka1. The same resource goes to both the top bar and the content so that
    // their backgrounds match.
    val backgroundColorRes = if (advantages != null && advantages.isActive) {
        ViennaR.color.vienna_constant_pastel_seoul2
    } else {
        ViennaR.color.vienna_constant_pastel_osaka1
    }
    Scaffold(
        modifier = Modifier.fillMaxSize(),
        topBar = { CashbackTopBar(onBackClick, backgroundColorRes, state, statusBarPadding) }
    ) { padding ->
        CashbackLoadedContent(
            padding,
            backgroundColorRes,
            state,
            onNegativeCashbackClick,
            onFraudClick,
            onPeriodSelected,
            onCardClick,
            onCardCloseClick,
            onAdvantagesClick,
            onAdvantagesInfoClick,
            onBarClick,
            onBarAnalytics,
            onSelectedBarShown,
            onCalculatorClick,
            onCategoryClick,
            onAllOperationsClick
        )
    }
}

/**
 * Shows a back-button top bar above an ErrorState whose button calls onRetryClick.
 */
@Composable
fun CashbackErrorScreen(onRetryClick: () -> Unit, onBackClick: () -> Unit) {
    val statusBarPadding = WindowInsets.statusBars.asPaddingValues()
    // Status bar icons are dark in a light theme and light in a dark theme.
    StatusBarIconsEffect(darkIcons = !isDarkTheme(LocalContext.current))
    Column {
        // TopBarButton takes positional arguments; the first two are null and the third is the
        // back handler.
        val navigationIcon = TopBarButton(null, null, onBackClick, painterResource(ViennaR.drawable.vienna_icon_back))
        ViennaTopBar(
            contentPadding = PaddingValues(top = statusBarPadding.calculateTopPadding()),
            title = "",
            navigationIcon = navigationIcon
        )
        // navigationBarsPadding keeps the error content and its retry button clear of the
        // navigation bar.
        ErrorState(
            modifier = Modifier.navigationBarsPadding(),
            subtitleStyle = viennaTextStyle(token = TypographyStyle.B1_REGULAR, color = ViennaColors.textSecondary()),
            title = stringResource(R.string.melrinex_cashback_general_error_title),
            buttonText = stringResource(R.string.melrinex_miles_error_button_text),
            onButtonClick = onRetryClick
        )
    }
}

/**
 * Renders one warning as a rounded, warning-coloured cell with a warning icon and a chevron;
 * whether it is clickable depends on both the warning's flag and its type.
 */
@Composable
fun CashbackWarningBanner(
    warning: CashbackWarning,
    onFraudClick: (CashbackWarning) -> Unit,
    onNegativeCashbackClick: () -> Unit
) {
    val modifier = Modifier
        .padding(start = 8.dp, end = 8.dp, bottom = 8.dp)
        .clip(RoundedCornerShape(16.dp))
        .background(ViennaColors.backgroundWarning())
    val warningIcon = painterResource(ViennaR.drawable.vienna_icon_warning_ring)
    val textPrimary = ViennaColors.textPrimary()
    val warningIconPrimary = ViennaColors.warningIconPrimary()
    val warningIconSecondary = ViennaColors.warningIconSecondary()
    val textInverse = ViennaColors.textInverse()
    // The squircle colours are passed positionally: the two warning icon colours, then primary and
    // inverse text colours.
    val iconColors = DefaultViennaSquircleColors(warningIconPrimary, warningIconSecondary, textPrimary, textInverse)
    val leadingIcon = CellIcon(painter = warningIcon, colors = iconColors)
    val type = warning.type
    val content = CellContent(CellText(warning.text, Int.MAX_VALUE), null)
    val trailingIcon = CellTrailingIcon(
        painterResource(ViennaR.drawable.vienna_icon_chevron),
        null,
        null,
        TrailingIconAlignment.Center
    )
    val colors = CellColorDefaults.colors(trailingIconColor = ViennaColors.textPrimary())
    val isClickable = warning.isClickable
    // Only a clickable FRAUD or NEGATIVE_CASHBACK warning gets a handler: FRAUD wraps onFraudClick
    // with this warning, NEGATIVE_CASHBACK uses its callback directly. Any other case, e.g. a
    // FRAUD warning with isClickable false, gets null, and the chevron is still drawn.
    val onClick: (() -> Unit)? = if (isClickable && type == CashbackWarningType.FRAUD) {
        { onFraudClick(warning) }
    } else if (isClickable && type == CashbackWarningType.NEGATIVE_CASHBACK) {
        onNegativeCashbackClick
    } else {
        null
    }
    Cell(
        leadingIcon = leadingIcon,
        content = content,
        trailingIcon = trailingIcon,
        modifier = modifier,
        onClick = onClick,
        style = CellStyleDefaults.style(
            contentPadding = PaddingValues(16.dp),
            textStyle = TypographyStyle.B3_REGULAR
        ),
        colors = colors
    )
}

/**
 * Shows one caption-styled line of hint text after a small icon, spaced 12dp apart and centred
 * vertically.
 */
@Composable
fun CashbackHint(text: String) {
    Row(
        modifier = Modifier.padding(start = 24.dp, end = 24.dp, bottom = 16.dp),
        horizontalArrangement = Arrangement.spacedBy(12.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The icon's content description is null, so accessibility services skip it as decorative.
        Icon(painterResource(ViennaR.drawable.vienna_icon_shines_filled_16), null)
        ViennaText(
            text = text,
            color = ViennaColors.textPrimary(),
            style = LocalViennaTypography.current.caption
        )
    }
}
