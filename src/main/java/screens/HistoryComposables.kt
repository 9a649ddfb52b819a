/*
 * Builds the composable pieces of a transaction history screen: a clickable icon-and-title row, a
 * top bar that switches between a period selector and a month-navigation layout, a card with two
 * transfer rows, and a dismissible tax deduction banner. Every action is passed in as a callback,
 * and none of these functions holds state of its own, so what is shown depends only on parameters
 * such as isPeriodMode, isActive and showActions. TransferButtons reuses HistoryActionButton for
 * both of its rows, so a styling change to that row changes both. Text comes from resource ids
 * resolved through app.utils.StringResources.getString.
 */
package screens

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.systemBars
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import banner.IconModel
import app.ui.compose4.ButtonDefaults
import app.ui.compose4.ButtonShape
import app.ui.compose4.IndicatorModel
import app.passport.ui.ContainerCard
import pellaza.PellaZaPlaceholder
import app.squircle.compose.DefaultViennaSquircleColors
import app.ui.layout.TextValue
import app.ui.layout.TitleFirstContent
import historybar.HistoryBarLayout
import app.historybar.PeriodSelector
import app.resources8.ViennaIconIds
import insets.insetsPadding
import app.layout.createListItemStyle
import app.producthistory.StringIds
import app.ui.colors.SquircleIconModel
import app.ui.colors.ViennaSquircleCell
import style.createSquircleStyle
import theme.ColorTokens
import app.ui.custombar.CustomBarIconButton
import app.ixtario.content.TypographyStyle
import ru.telvoro.dorlevan.domain.model.PeriodEntity
import ru.telvoro.dorlevan.presentation.ui.compose.historybar.HistoryBarState as HistoryBarStateUi

/**
 * Обычная кнопка действий в истории
 */
@Composable
fun HistoryActionButton(
    textId: Int,
    iconId: Int,
    onClick: () -> Unit
) {
    // The row is a squircle icon cell whose click handler goes through Modifier.clickable rather
    // than a dedicated parameter, and rightSideContent is null so nothing is drawn on the trailing
    // side. The four colours are passed by position to DefaultViennaSquircleColors in the same
    // slot order used by TaxDeductionBanner.
    ViennaSquircleCell(
        model = SquircleIconModel(
            icon = painterResource(iconId),
            colors = DefaultViennaSquircleColors(
                ColorTokens.dynamicColorLowerI,
                ColorTokens.containerColor,
                ColorTokens.disabledIconColor,
                ColorTokens.disabledContainerColor
            ),
            null
        ),
        content = TitleFirstContent(
            title = TextValue(app.utils.StringResources.getString(textId)),
            null
        ),
        rightSideContent = null,
        modifier = Modifier.clickable(onClick = onClick),
        style = createListItemStyle()
    )
}

/**
 * Панель истории операций: PeriodSelector при выбранном периоде, иначе HistoryBarLayout
 */
@Composable
fun HistoryBar(
    period: PeriodEntity,
    isPeriodMode: Boolean,
    isActive: Boolean,
    showActions: Boolean,
    historyBarState: HistoryBarStateUi,
    onAllFilterClick: () -> Unit,
    onDateClick: () -> Unit,
    onClearClick: () -> Unit,
    onChartClick: () -> Unit,
    onSearchClick: () -> Unit,
    onPreviousMonthClick: () -> Unit,
    onNextMonthClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    // Chart and search buttons, in that order; the period branch shows them only when showActions
    // is true, while the month branch always shows them.
    val actionButtons = listOf(
        CustomBarIconButton(
            icon = painterResource(ViennaIconIds.vienna_icon_chart_bar_2),
            color = ColorTokens.dynamicColorLowerI,
            onClick = onChartClick
        ),
        CustomBarIconButton(
            icon = painterResource(ViennaIconIds.vienna_icon_search),
            color = ColorTokens.dynamicColorLowerI,
            onClick = onSearchClick
        )
    )

    // The filter button has a circular indicator that is visible only while isActive is true,
    // drawn with a 2 dp border. It is passed only to PeriodSelector, so onAllFilterClick can fire
    // only in period mode.
    val filterButton = CustomBarIconButton(
        icon = painterResource(ViennaIconIds.vienna_icon_filter),
        color = ColorTokens.dynamicColorLowerI,
        indicator = IndicatorModel(isVisible = isActive, shape = ButtonShape.CIRCLE, true),
        indicatorStyle = ButtonDefaults.indicatorStyle(border = BorderStroke(width = 2.dp, color = ColorTokens.dynamicColorLowerA)),
        onClick = onAllFilterClick
    )
    
    // isPeriodMode alone picks the branch. When it is true, the period entity drives
    // PeriodSelector; when it is false, historyBarState drives HistoryBarLayout, which also wires
    // the previous-month and next-month callbacks. Both branches share onDateClick and
    // onClearClick, and both get system bar insets plus 16 dp of padding.
    if (isPeriodMode) {
        // Период выбран
        PeriodSelector(
            period = period,
            onSelectDateClick = onDateClick,
            onClearClick = onClearClick,
            contentPadding = insetsPadding(WindowInsets.systemBars, 16.dp),
            filterButton = filterButton,
            actionButtons = if (showActions) actionButtons else listOf()
        )
    } else {
        // Обычная история
        HistoryBarLayout(
            state = historyBarState,
            onDateClick = onDateClick,
            onClearClick = onClearClick,
            onPreviousMonthClick = onPreviousMonthClick,
            onNextMonthClick = onNextMonthClick,
            contentPadding = insetsPadding(WindowInsets.systemBars, 16.dp),
            actionButtons = actionButtons
        )
    }
}

/**
 * Кнопки переводов в ContainerCard
 */
@Composable
fun TransferButtons(
    onMe2MeClick: () -> Unit,
    onCard2CardClick: () -> Unit
) {
    // The card has 4 dp of top padding, 24 dp of bottom padding and a PellaZaPlaceholder header,
    // and its two rows stack in declaration order.
    ContainerCard(
        contentPadding = PaddingValues(top = 4.dp, bottom = 24.dp),
        header = { PellaZaPlaceholder() }
    ) {
        // The first row triggers onMe2MeClick, which is the me-to-me transfer.
        HistoryActionButton(
            textId = StringIds.transactionhistory_v3_all_iday_1_subtitle,
            iconId = ViennaIconIds.vienna_icon_onetime_transfer_me2me,
            onClick = onMe2MeClick
        )
        // The second row triggers onCard2CardClick, which is the card-to-card transfer.
        HistoryActionButton(
            textId = StringIds.transactionhistory_v3_all_iday_1_button_text,
            iconId = ViennaIconIds.vienna_icon_onetime_transfer_c2c,
            onClick = onCard2CardClick
        )
    }
}

/**
 * Баннер налогового вычета
 */
@Composable
fun TaxDeductionBanner(
    modifier: Modifier,
    onBannerClick: () -> Unit,
    onDismissClick: () -> Unit
) {
    // The banner text is resolved from its string id on each composition. The squircle style has
    // zero content padding and B2 regular typography. The caller's modifier is passed through
    // unchanged, so the caller decides where the banner is placed.
    banner.SimpleTaxDeductionBanner(
        text = app.utils.StringResources.getString(
            StringIds.transactionhistory_v3_tax_deduction_banner_text
        ),
        icon = IconModel(icon = painterResource(ViennaIconIds.vienna_icon_money_bag_rouble)),
        dismissIcon = painterResource(ViennaIconIds.vienna_icon_clear_white_16),
        onBannerClick = onBannerClick,
        onDismissClick = onDismissClick,
        modifier = modifier,
        style = createSquircleStyle(
            contentPadding = PaddingValues(),
            backgroundColor = ColorTokens.bannerBackgroundColor,
            colors = DefaultViennaSquircleColors(
                ColorTokens.bannerIconColor,
                ColorTokens.containerColor,
                ColorTokens.bannerDisabledIconColor,
                ColorTokens.disabledContainerColor
            ),
            typography = TypographyStyle.B2_REGULAR
        )
    )
    
}
