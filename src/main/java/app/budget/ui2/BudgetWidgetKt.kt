/*
 * Renders the budget widget as Compose UI driven by one BudgetWidgetState observed from the view
 * model. BudgetWidget collects that state and hands it, with the view model's perform callback, to
 * BudgetWidgetContent, which picks a body for the current state and puts the footer below it. User
 * actions go back as BudgetWidgetEvent values: a card click sends OnWidgetClick and the error
 * retry button sends Refresh. ContentSection lays out the badge, title, subtitle and the
 * proportional ExpenseChart, while NoBudgetState shows two fixed informational cells.
 */
package app.budget.ui2

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import app.budget.viewmodel.BudgetWidgetViewModel
import theme.ColorTokens
import app.ui.theme2.LocalViennaTypography
import app.budget.BudgetStringIds
import app.support2.AmountFormatter
import app.ui.colors.SquircleIconModel
import app.ui.colors.ViennaSquircleCell
import app.ui.colors.SimpleCellContent
import app.ui.colors.colorsByToken
import app.ui.layout.TextValue
import app.ui.layout.TitleFirstContent
import app.ui.state.StatusItem
import ui.cell.TitleAndSubtitleContent
import app.ui.cell.cellTitleSize
import app.ui.cell.title.TitleText
import app.ui.semantics.backgroundColor
import ui.text.MaxLinesText
import app.squircle.compose.createColors
import app.resources8.ViennaIconIds
import app.util.ext.isPositive
import vienna.skeleton.SkeletonContainer
import alrazo.badge.ViennaBadge
import alrazo.badge.sizeWithSpacing
import alrazo.badge.colorsWithContainer
import ru.telvoro.alrazo.compose.widget.cell.title.v1.CellTitleSection
import ru.telvoro.alrazo.compose.widget.cell.title.v1.cellTitle
import ru.telvoro.budget.presentation.model.budgetwidget.BudgetWidgetEvent
import ru.telvoro.budget.presentation.model.budgetwidget.BudgetWidgetState
import ru.telvoro.budget.presentation.model.category.progressBarColor
import java.math.BigDecimal

/**
 * Виджет бюджета. Отображает заголовок, статус бюджета и диаграмму расходов по категориям.
 * @param modifier Modifier для кастомизации стилей.
 */
@Composable
fun BudgetWidget(modifier: Modifier, viewModel: BudgetWidgetViewModel) {
    // Loading is the initial value, so before the LiveData first emits the widget draws skeletons
    // instead of having no state.
    val state by viewModel.state().observeAsState(BudgetWidgetState.Loading)
    // The bound reference lets every child send events without holding the view model.
    BudgetWidgetContent(modifier, state, viewModel::perform)
}

/**
 * Stateless counterpart of BudgetWidget: all it shows comes from state, and all user input leaves
 * through onEvent.
 */
@Composable
fun BudgetWidgetContent(
    modifier: Modifier = Modifier,
    state: BudgetWidgetState,
    onEvent: (BudgetWidgetEvent) -> Unit,
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // weight(1f) gives the state body whatever height the footer leaves, which only takes
        // effect when the caller's modifier bounds the Column's height.
        Box(modifier = Modifier.weight(1f).fillMaxWidth()) {
            // Error and Loading are matched as single objects, while NoBudget and Content are
            // matched by type because they carry data.
            when (state) {
                is BudgetWidgetState.NoBudget -> NoBudgetState(state)
                // ErrorState is a BoxScope extension so it can centre itself inside this Box.
                BudgetWidgetState.Error -> ErrorState(onEvent)
                BudgetWidgetState.Loading -> LoadingState()
                is BudgetWidgetState.Content -> ContentSection(state, onEvent)
            }
        }
        // The footer appears for every state except Loading; while loading, a second LoadingState
        // stands in for it, so two skeleton blocks are shown.
        SkeletonContainer(
            loaded = state != BudgetWidgetState.Loading,
            modifier = Modifier.padding(horizontal = 24.dp),
            skeleton = { LoadingState() },
        ) {
            BudgetWidgetFooter(state, onEvent)
        }
    }
}

/**
 * Draws one rounded 12dp bar split into a balance segment, itself subdivided by category, and an
 * expenses segment.
 */
@Composable
fun ExpenseChart(
    categories: List<BudgetWidgetState.Content.CategoryWithBalance>,
    expenses: BigDecimal,
    balance: BigDecimal,
    modifier: Modifier,
) {
    // Полоса остатка (по категориям) и полоса расходов, ширина пропорциональна суммам
    Row(
        modifier = modifier.fillMaxWidth().clip(RoundedCornerShape(8.dp)),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
    ) {
        // Both segments get weights equal to their amounts, so their widths keep that ratio:
        // balance 3000 and expenses 1000 give 75% and 25% of the bar. Non-positive amounts are
        // left out because Compose rejects a weight that is not above zero.
        if (balance.isPositive()) {
            Row(
                modifier = Modifier.height(12.dp).weight(balance.toFloat()),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top,
            ) {
                // Category weights are relative, so they fill the balance segment even if they do
                // not add up to balance: categories at 2000 and 1000 take two thirds and one
                // third. If no category is positive, the segment stays empty and shows no colour.
                categories.forEach {
                    if (it.balance.isPositive()) {
                        Box(
                            Modifier
                                .height(12.dp)
                                .background(it.progressBarColor())
                                .weight(it.balance.toFloat())
                        )
                    }
                }
            }
        }
        // When neither balance nor expenses is positive, the Row has no children and draws
        // nothing.
        if (expenses.isPositive()) {
            Box(
                Modifier
                    .height(12.dp)
                    .background(ColorTokens.chartExpenses)
                    .weight(expenses.toFloat())
            )
        }
    }
}

@Composable
fun ContentSection(
    content: BudgetWidgetState.Content,
    onEvent: (BudgetWidgetEvent) -> Unit,
) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        cellTitle(
            titleContent = TitleAndSubtitleContent(TitleText(stringResource(BudgetStringIds.budget_widget_title))),
            modifier = Modifier.testTag("budget_widget_section_title"),
            size = cellTitleSize(paddings = PaddingValues(24.dp, 20.dp, 24.dp, 20.dp)),
        )

        // Modifier order matters here: the outer 8dp padding stays outside the clickable area, the
        // clip rounds both background and ripple, and the inner 16dp padding is still clickable.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 8.dp)
                .clip(RoundedCornerShape(20.dp))
                .background(ColorTokens.backgroundCard)
                .clickable(onClick = { onEvent(BudgetWidgetEvent.OnWidgetClick) })
                .padding(16.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            if (content.statusBadgeState != null) {
                // The badge's colour token is looked up in the colour map, with a default when it
                // is missing; the same background value feeds both the semantics property and the
                // container colour, so tests read what is drawn.
                val badgeBackground = colorsByToken()[content.statusBadgeState.backgroundColor]
                    ?: ColorTokens.badgeBackground
                ViennaBadge(
                    modifier = Modifier
                        .semantics { backgroundColor = badgeBackground }
                        .testTag("budget_widget_status_badge"),
                    text = content.statusBadgeState.message,
                    size = sizeWithSpacing(),
                    state = colorsWithContainer(
                        contentColor = colorsByToken()[content.statusBadgeState.textColor]
                            ?: ColorTokens.badgeText,
                        containerColor = badgeBackground,
                    ),
                )
                // With a badge shown, this 24dp gap comes before the title, and no extra gap is
                // added above the chart.
                Spacer(Modifier.height(24.dp))
            }

            MaxLinesText(
                text = content.title,
                modifier = Modifier.testTag("budget_widget_title"),
                style = LocalViennaTypography.current.h3,
                color = ColorTokens.textPrimary,
                maxLines = 1,
            )

            if (content.subtitle != null) {
                Spacer(Modifier.height(4.dp))
                MaxLinesText(
                    text = content.subtitle,
                    modifier = Modifier.testTag("budget_widget_subtitle"),
                    style = LocalViennaTypography.current.b3Regular,
                    color = ColorTokens.textSecondary,
                    maxLines = 1,
                )
            }

            // Without a badge the gap above the chart grows to make up for it: with a subtitle
            // 16dp plus the shared 16dp, without one 36dp plus 16dp.
            if (content.statusBadgeState == null) {
                Spacer(Modifier.height(if (content.subtitle != null) 16.dp else 36.dp))
            }

            Spacer(Modifier.height(16.dp))
            ExpenseChart(
                content.categories,
                content.expenses,
                content.balance,
                modifier = Modifier.testTag("budget_widget_chart")
            )
        }
    }
}

/**
 * Centred error message whose retry button sends Refresh for the view model to reload.
 */
@Composable
fun BoxScope.ErrorState(onEvent: (BudgetWidgetEvent) -> Unit) {
    StatusItem(
        modifier = Modifier.align(Alignment.Center),
        titleText = stringResource(BudgetStringIds.budget_widget_error_title),
        subtitleText = stringResource(BudgetStringIds.budget_widget_error_subtitle),
        buttonText = stringResource(BudgetStringIds.budget_widget_error_retry_button),
        buttonAction = { onEvent(BudgetWidgetEvent.Refresh) }
    )
}

/**
 * Placeholder with a hidden title row and two cells, all filled with skeleton lists; it takes no
 * arguments, so it serves both as the body and as the footer skeleton.
 */
@Composable
fun LoadingState() {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        CellTitleSection(
            isTitleVisible = false,
            size = cellTitleSize(paddings = PaddingValues(24.dp, 20.dp, 24.dp, 12.dp)),
            content = { SkeletonList() },
        )

        SimpleCellContent(content = { SkeletonList() })
        SimpleCellContent(content = { SkeletonList() })
    }
}

@Composable
fun NoBudgetState(budget: BudgetWidgetState.NoBudget) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        cellTitle(
            titleContent = TitleAndSubtitleContent(TitleText(stringResource(BudgetStringIds.budget_widget_no_budget_title))),
            size = cellTitleSize(paddings = PaddingValues(24.dp, 20.dp, 24.dp, 12.dp)),
        )

        // A positive totalExpense gives a title that includes the amount, formatted with the
        // currency symbol, plus its description; zero or a negative total takes the other title
        // and description pair. The pair holds the title first and the description second.
        val categoryData = if (budget.expenses.totalExpense.isPositive()) {
            stringResource(
                BudgetStringIds.budget_widget_no_budget_category_title,
                AmountFormatter.format(budget.expenses.totalExpense, budget.expenses.currency.symbol)
            ) to
                    stringResource(BudgetStringIds.budget_widget_no_budget_category_description)
        } else {
            stringResource(BudgetStringIds.budget_widget_no_budget_ntb_category_title) to
                stringResource(BudgetStringIds.budget_widget_no_budget_ntb_category_description)
        }

        // The first cell shows the chosen expense texts under a chart icon; the second, below,
        // always shows the same notification texts. Neither has right-side content.
        ViennaSquircleCell(
            model = SquircleIconModel(
                icon = painterResource(ViennaIconIds.vienna_icon_chart_bar_2),
                colors = createColors(
                    background = ColorTokens.iconBackground,
                    content = ColorTokens.textPrimary,
                )
            ),
            content = TitleFirstContent(
                title = TextValue(categoryData.first),
                content = TextValue(categoryData.second),
            ),
            rightSideContent = null,
            modifier = Modifier.fillMaxWidth(),
        )

        ViennaSquircleCell(
            model = SquircleIconModel(
                icon = painterResource(ViennaIconIds.vienna_icon_notification),
                colors = createColors(
                    background = ColorTokens.iconBackground,
                    content = ColorTokens.textPrimary,
                )
            ),
            content = TitleFirstContent(
                title = TextValue(stringResource(BudgetStringIds.budget_widget_no_budget_notification_title)),
                content = TextValue(stringResource(BudgetStringIds.budget_widget_no_budget_notification_description)),
            ),
            rightSideContent = null,
            modifier = Modifier.fillMaxWidth(),
        )
    }
}
