package app.budget.ui2

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import budget.R
import cell.Headline
import cell.Simple
import cell.Toggle
import cell.TrailingIcon
import cellview.Cell
import cellview.CellDefaults
import cellview.CellIconDefaults
import datetime.formatDate
import label.GaugeLabel
import label.GaugeLabelDefaults
import listitem.ItemInfo
import listitem.ListItem
import money.formatAmount
import navbutton.NavigationButton
import navigation.AppNavigationBar
import navigation.AppNavigationBarDefaults
import navigation.NavigationActions
import numbers.isOverLimit
import styles.ListItemDefaults
import text.TitleText
import theme.LocalViennaTypography
import theme.ViennaColors
import tint.ColorTint
import title.TitleConfig
import title.TitleDefaults
import ui.Surface2State
import ui.namedColors
import vienna.R as ViennaR
import app.budget.viewmodel.BudgetDetailsViewModel

import ru.telvoro.budget.presentation.model.budgetdetails.BudgetDetailsEvent
import ru.telvoro.budget.presentation.model.budgetdetails.BudgetDetailsState
import ru.telvoro.budget.presentation.model.category.backgroundColor
import ru.telvoro.budget.presentation.model.category.iconColor
import ru.telvoro.budget.presentation.model.category.progressBarColor
import ru.telvoro.budget.presentation.model.category.viennaIcon
import ru.telvoro.businessmodel.history.CurrencyEntity
import ru.telvoro.alrazo.compose.widget.cell.title.v1.TitleBasic

import java.math.BigDecimal
import java.time.LocalDate

@Composable
fun Actions(
    actions: Boolean,
    handleEvent: (BudgetDetailsEvent) -> Unit
) {
    val config = TitleConfig(TitleText(stringResource(R.string.budget_details_actions_title)))
    val style = TitleDefaults.style(
        PaddingValues(
            start = 24.dp,
            top = 20.dp,
            end = 24.dp,
            bottom = 20.dp
        )
    )
    // Modifiers apply from the outside in. The secondary background fills the whole bounds, the
    // padding then shrinks the area by 8dp at the top, and the primary background with rounded top
    // corners fills only that inner area. The result is an 8dp secondary-colored strip, with that
    // color also showing behind the rounded corners.
    TitleBasic(
        config,
        null,
        Modifier
            .background(ViennaColors.backgroundSecondary)
            .padding(top = 8.dp)
            .background(
                ViennaColors.backgroundPrimary,
                RoundedCornerShape(topStart = 20.dp, topEnd = 20.dp)
            ),
        style = style,
    )

    // The toggle shows the actions value exactly as passed in. A click only sends
    // BudgetDetailsEvent.Notification, so the switch changes only when the caller recomposes with
    // a new actions value.
    Cell(
        Headline(
            Simple(stringResource(R.string.budget_details_toggle_notification_title)),
            Simple(stringResource(R.string.budget_details_toggle_notification_description))
        ),
        Toggle(actions),
        onClick = remember(handleEvent) { {
            handleEvent(BudgetDetailsEvent.Notification)
        } },
        colors = CellDefaults.colors(),
    )

    Cell(
        Headline(Simple(stringResource(R.string.budget_details_edit_button)), null),
        TrailingIcon(null, painterResource(ViennaR.drawable.vienna_icon_edit)),
        onClick = remember(handleEvent) { {
            handleEvent(BudgetDetailsEvent.Edit)
        } },
        colors = CellDefaults.colors(),
        iconColors = CellIconDefaults.colors(contentColor = ViennaColors.textPrimary),
    )

    Cell(
        Headline(Simple(stringResource(R.string.budget_details_delete_button)), null),
        TrailingIcon(null, painterResource(ViennaR.drawable.vienna_icon_trash_delete)),
        onClick = remember(handleEvent) { {
            handleEvent(BudgetDetailsEvent.Delete)
        } },
        colors = CellDefaults.colors(),
        iconColors = CellIconDefaults.colors(contentColor = ViennaColors.textPrimary),
    )
}

@Composable
fun Summary(
    limit: BigDecimal,
    balancePercent: Float,
    balance: BigDecimal,
    currencySymbol: String,
    dates: String,
    statusBadgeState: BudgetDetailsState.StatusBadgeState?
) {
    // The backgrounds come before padding, so they also cover the padded area. The secondary color
    // shows only behind the rounded bottom corners of the primary shape.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .background(ViennaColors.backgroundSecondary)
            .background(
                color = ViennaColors.backgroundPrimary,
                shape = RoundedCornerShape(bottomEnd = 20.dp, bottomStart = 20.dp)
            )
            .padding(
                start = 24.dp,
                end = 24.dp,
                bottom = 40.dp
            ),
        contentAlignment = Alignment.TopCenter
    ) {

        // Progress Bar
        ProgressBar(
            colorTrack = ViennaColors.backgroundTertiary,
            color = namedColors()[dates] ?: ViennaColors.accent,
            progress = balancePercent,
        )

        // The Box stacks its children at TopCenter, so this column overlaps the gauge. The canvas
        // spans 38dp to 203dp from the top (38dp padding plus 165dp height), and the column starts
        // at 175dp, so the amount text begins 28dp above the arc's ends, inside its bowl.
        Column(
            modifier = Modifier.padding(top = 175.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Text(
                text = balance.formatAmount(currencySymbol),
                style = LocalViennaTypography.current.heading
            )

            // Labels
            Row(
                modifier = Modifier
                    .padding(top = 18.dp)
                    .fillMaxWidth()
            ) {
                // The side texts get weight 1f each and split the leftover width equally, while
                // the middle caption keeps its own width and stays centered whatever the amount
                // lengths are.
                Text(
                    text = BigDecimal.ZERO.formatAmount(currencySymbol),
                    modifier = Modifier.weight(1f),
                    style = LocalViennaTypography.current.caption
                )
                Text(
                    text = stringResource(R.string.budget_details_remaining_subtitle),
                    textAlign = TextAlign.Center,
                    style = LocalViennaTypography.current.caption
                )
                Text(
                    text = limit.formatAmount(currencySymbol),
                    modifier = Modifier.weight(1f),
                    textAlign = TextAlign.End,
                    style = LocalViennaTypography.current.caption
                )
            }

            // The badge is drawn only when a status is present. Its text and background colors are
            // looked up by name, falling back to textPrimary and accent when the name is not
            // found.
            statusBadgeState?.let {
                GaugeLabel(
                    modifier = Modifier.padding(top = 24.dp),
                    text = it.message,
                    style = GaugeLabelDefaults.style(),
                    colors = GaugeLabelDefaults.colors(
                        namedColors()[it.textColor] ?: ViennaColors.textPrimary,
                        namedColors()[it.backgroundColor] ?: ViennaColors.accent
                    ),
                )
            }
        }
    }
}

/**
 * Lays out a top bar with back and edit buttons, then a body holding the summary gauge, one row
 * per category item and the actions section, in that order. Every click leaves through handleEvent
 * as a BudgetDetailsEvent.
 */
@Composable
fun Content(
    state: BudgetDetailsState,
    handleEvent: (BudgetDetailsEvent) -> Unit,
) {
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(ViennaColors.backgroundPrimary)
    ) {
        val title = stringResource(R.string.budget_details_title)
        // The date is read from LocalDate.now() on each composition. The same string feeds both
        // the bar subtitle and Summary.
        val dates = LocalDate.now().formatDate()

        // Top Bar
        val backIcon = painterResource(ViennaR.drawable.vienna_icon_back)
        val navigationButton = NavigationButton(
            null,
            null,
            remember(handleEvent) { { handleEvent(BudgetDetailsEvent.Back) } },
            backIcon
        )
        val editIcon = painterResource(ViennaR.drawable.vienna_icon_edit)
        val actions = NavigationActions(
            listOf(
                NavigationButton(
                    null,
                    null,
                    remember(handleEvent) { { handleEvent(BudgetDetailsEvent.Edit) } },
                    editIcon
                ),
            )
        )
        AppNavigationBar(
            modifier = Modifier.statusBarsPadding(),
            title = AnnotatedString(title),
            subtitle = AnnotatedString(dates),
            navigationButton = navigationButton,
            actions = actions,
            colors = AppNavigationBarDefaults.colors(ViennaColors.backgroundPrimary),
        )

        // Body
        Surface2State(
            remember(handleEvent) { {
                handleEvent(BudgetDetailsEvent.Retry)
            } }
        ) {
            Column {
                // Limit Spent
                Summary(state.totalSpent, state.percentage, state.tracked, state.currency.symbol, dates, state.status)

                // Items
                state.items.forEach { item ->
                    CategoryItem(Modifier, item, state.currency, remember(handleEvent, item) {
                        { handleEvent(BudgetDetailsEvent.Item(item.id)) }
                    })
                }

                // Actions
                Actions(state.actions, handleEvent)
            }
        }
    }
}

@Composable
fun BudgetDetailsScreen(viewModel: BudgetDetailsViewModel) {
    // collectAsState turns the view model's stream into Compose state, so each new value
    // recomposes the screen. While the value is null, nothing is drawn.
    val state = viewModel.state().collectAsState().value
    if (state != null) {
        // Passing viewModel::perform routes every event from the screen to that single method.
        Content(state, viewModel::perform)
    }
}

@Composable
fun CategoryItem(
    modifier: Modifier,
    category: BudgetDetailsState.CategoryWithLimitAndBalance,
    currency: CurrencyEntity,
    onClick: () -> Unit
) {
    // The whole item is clickable with indication set to null, so taps give no ripple or press
    // highlight. The remembered interaction source keeps one instance across recompositions.
    Column(
        modifier = modifier
            .clickable(
                interactionSource = remember { MutableInteractionSource() },
                indication = null,
                onClick = onClick
            )
    ) {
        val icon = painterResource(category.viennaIcon())
        val backgroundColor = category.backgroundColor()
        val iconColor = category.iconColor()
        ListItem(
            ItemInfo(
                icon,
                ColorTint(
                    backgroundColor,
                    ViennaColors.backgroundDisabled,
                    iconColor,
                    ViennaColors.iconDisabled
                )
            ),
            Headline(Simple(category.name, 1), null),
            null,
            Modifier.fillMaxWidth(),
            style = ListItemDefaults.style(
                padding = PaddingValues(start = 24.dp, top = 12.dp, end = 24.dp, bottom = 0.dp)
            ),
        )
        // The bar and amount row are indented 88dp from the start and 24dp from the end, with 8dp
        // between the bar and the amounts.
        Column(
            modifier = Modifier.padding(start = 88.dp, end = 24.dp, bottom = 12.dp),
            verticalArrangement = Arrangement.spacedBy(8.dp)
        ) {
            // Spent part of the limit, then the remaining part
            Row(
                Modifier
                    .fillMaxWidth()
                    .background(ViennaColors.backgroundTertiary, RoundedCornerShape(16.dp))
            ) {
                // The two boxes split the track's width by weight, which Compose requires to be
                // greater than zero; that is why each box is skipped at the boundary. Example: 0.3
                // gives a colored segment weighted 0.3 and an empty one weighted 0.7, so 30% of
                // the width is colored. At 1.5 only the colored box exists, so it fills the whole
                // track. At -0.2 only the empty box (weight 1.2) remains, and no color shows.
                if (category.balancePercentage > 0f) {
                    Box(
                        Modifier
                            .height(6.dp)
                            .weight(category.balancePercentage)
                            .background(category.progressBarColor(), RoundedCornerShape(16.dp))
                    )
                }
                // The empty box keeps the track at 6dp height and holds the uncolored share of the
                // width, so the track background shows through it.
                if (category.balancePercentage < 1f) {
                    Box(
                        Modifier
                            .height(6.dp)
                            .weight(1f - category.balancePercentage)
                    )
                }
            }
            Row {
                // When isOverLimit() is true, the sign is dropped with abs() and the amount is
                // placed in the exceeded-by string; for example, a balance of -250 would appear as
                // 250 inside it. Otherwise the balance is formatted with its sign as is.
                val balanceString = if (category.balance.isOverLimit()) {
                    stringResource(
                        R.string.budget_details_category_item_exceeded_by,
                        category.balance.abs().formatAmount(currency.symbol)
                    )
                } else {
                    category.balance.formatAmount(currency.symbol)
                }
                // The same isOverLimit() check picks the error color, so the text and its color
                // always switch together.
                val balanceColor = if (category.balance.isOverLimit()) ViennaColors.textError else ViennaColors.textPrimary
                Text(
                    text = balanceString,
                    color = balanceColor,
                    textAlign = TextAlign.Start,
                    style = LocalViennaTypography.current.caption,
                )
                // The weighted spacer takes all free width, pushing the limit text to the row's
                // end.
                Spacer(Modifier.weight(1f))
                Text(
                    text = category.limit.formatAmount(currency.symbol),
                    color = ViennaColors.textTertiary,
                    textAlign = TextAlign.End,
                    style = LocalViennaTypography.current.caption,
                )
            }
        }
    }
}

/**
 * Draws a semicircular gauge. The canvas sits below 38dp of top padding, is inset 6dp on each side
 * and is 165dp tall. The full track is drawn first so the progress arc paints over it.
 */
@Composable
fun ProgressBar(
    colorTrack: Color,
    color: Color,
    progress: Float,
) {
    Canvas(
        modifier = Modifier
            .padding(top = 38.dp)
            .padding(horizontal = 6.dp)
            .height(165.dp)
            .fillMaxWidth()
    ) {
        // 1. Draw Track (full half-circle)
        drawGaugeArc(colorTrack, 1f)

        // 2. Draw Progress
        drawGaugeArc(color, progress)
    }
}

// Draws the upper half of an ellipse twice the canvas height, so the arc spans the whole canvas
fun DrawScope.drawGaugeArc(color: Color, fraction: Float) {
    // A start angle of -180° is the leftmost point and a positive sweep runs clockwise over the
    // top. For example, a fraction of 0.5 sweeps 90° and ends at the top center. The fraction is
    // not clamped, so values above 1 continue past the right end. The stroke is centered on the
    // ellipse edge, and the round caps extend each end by half the 6dp width.
    drawArc(
        color = color,
        startAngle = -180f,
        sweepAngle = fraction * 180f,
        useCenter = false,
        size = Size(size.width, size.height * 2),
        style = Stroke(
            width = 6.dp.toPx(),
            cap = StrokeCap.Round
        )
    )
}
