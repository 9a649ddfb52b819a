/*
 * Renders the total-balance block of the header. TotalBalanceLoading shows a skeleton while the
 * model is Loading, then either the content or the error view. TotalBalanceContent lays out the
 * description, the filters button inside its tooltip and the amount. TotalBalanceAmount shrinks
 * the amount to fit, and CurrencyAmount splits off the trailing currency symbol. User actions
 * become BalanceHeaderEvent values passed to one onEvent callback.
 */
package app.chart2

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.rememberTextMeasurer
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import com.bumptech.glide.d_2

import ru.telvoro.zenlator.R
import ru.telvoro.zenlator.presentation.model.TotalBalanceModel

import skeleton.SkeletonContainer
import vienna.skeleton.SkeletonSingleModel
import skeleton.SkeletonDefaults
import vienna.skeleton.ViennaSkeletonListModel

import texts.AppRichText
import texts.AppText

import theme.ColorTokens
import theme.LocalAppTypography

import app.ui.lambda3.ItemPosition
import app.ui.lambda3.Side
import app.ui.lambda3.ViennaTooltipBoxPositions
import app.ui.lambda3.ViennaTooltipProperties

import app.tooltip.TooltipComposables

import tooltiplayout.ElementPaddingScope

import app.shared.ui.ComposeUtils

/**
 * Measures the amount text up front instead of letting it wrap or clip, because CurrencyAmount
 * disables soft wrapping.
 */
@Composable
public fun TotalBalanceAmount(
    content: TotalBalanceModel.Content,
    amountBottomPad: Dp,
    onCurrencyClick: () -> Unit
): Unit {
    val textMeasurer = rememberTextMeasurer()
    val amountTextStyle: TextStyle = LocalAppTypography.current.largeTitle
    val touchTargetSide: Dp = 32.dp
    val horizontalPadding: Dp = 24.dp

    Box(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = horizontalPadding)
            .padding(top = 4.dp, bottom = amountBottomPad)
    ) {
        // The end padding reserves a 32dp touch target plus another 24dp, so constraints.maxWidth
        // here is narrower than the row.
        BoxWithConstraints(
            modifier = Modifier
                .padding(end = touchTargetSide + horizontalPadding)
                .align(Alignment.CenterStart)
                .testTag("total_balance_amount_tag")
        ) {
            // Shrinks the amount font when it does not fit the available width.
            val amountWidth = textMeasurer.measure(content.amount, amountTextStyle).size.width
            // Scales the font by maxWidth / measured width. For example, a 400px amount in 300px
            // at 32sp becomes 24sp. The sp check keeps scaling to sizes that carry a real sp unit,
            // and an amount that already fits keeps the theme style.
            val fittedStyle = if (amountWidth > constraints.maxWidth && amountTextStyle.fontSize.isSp) {
                amountTextStyle.copy(
                    fontSize = amountTextStyle.fontSize * (constraints.maxWidth.toFloat() / amountWidth)
                )
            } else {
                amountTextStyle
            }
            CurrencyAmount(
                amount = content.amount,
                amountTextStyle = fittedStyle,
                isAmountClickable = content.isAmountClickable,
                onCurrencyClick = onCurrencyClick
            )
        }
    }
}


/**
 * Treats the last non-whitespace character as the currency symbol and everything before it as the
 * value. Any whitespace after the symbol is dropped.
 */
@Composable
public fun CurrencyAmount(
    amount: String,
    amountTextStyle: TextStyle,
    isAmountClickable: Boolean,
    onCurrencyClick: () -> Unit
) {
    // For "1 234 ₽" this gives index 6. The value part becomes "1 234 " with its trailing space,
    // and the symbol part becomes "₽".
    val splitIndex = (0..amount.lastIndex)
        .reversed()
        .firstOrNull { !amount[it].isWhitespace() } ?: -1

    // An empty or all-whitespace amount has no symbol to split, so it is drawn as one unclickable
    // text.
    if (splitIndex < 0) {
        AppRichText(
            text = AnnotatedString(amount),
            softWrap = false,
            style = amountTextStyle
        )
        return
    }

    val valuePart = amount.substring(0, splitIndex)
    val currencyPart = amount[splitIndex].toString()
    val currencyColor = if (isAmountClickable) {
        ColorTokens.accentPrimary
    } else {
        Color.Unspecified
    }

    Row(
        modifier = Modifier.fillMaxWidth()
    ) {
        // A weight with fill = false lets the value shrink when space runs out while the symbol
        // keeps its size. Baseline alignment keeps both parts on one text line.
        AppRichText(
            text = AnnotatedString(valuePart),
            modifier = Modifier
                .weight(1f, fill = false)
                .alignByBaseline(),
            softWrap = false,
            style = amountTextStyle
        )
        // Only the symbol reacts to taps, with no ripple. When it is not clickable, the click is
        // disabled and the symbol keeps the inherited text colour.
        AppRichText(
            text = AnnotatedString(currencyPart),
            modifier = Modifier
                .alignByBaseline()
                .testTag("total_balance_currency_symbol_tag")
                .clickable(
                    interactionSource = remember { MutableInteractionSource() },
                    indication = null,
                    enabled = isAmountClickable,
                    onClick = onCurrencyClick
                ),
            color = currencyColor,
            softWrap = false,
            style = amountTextStyle
        )
    }
}


/**
 * The description takes all remaining row width, pushing the filters button to the end. The amount
 * row below forwards a currency tap as the chart-button event.
 */
@Composable
public fun TotalBalanceContent(
    model: TotalBalanceModel.Content,
    onEvent: (BalanceHeaderEvent) -> Unit,
    amountBottomPad: Dp
) {
    Column(modifier = Modifier.fillMaxWidth()) {
        Row(
            modifier = Modifier.padding(horizontal = 24.dp),
            horizontalArrangement = Arrangement.SpaceBetween
        ) {
            AppText(
                text = model.description,
                modifier = Modifier
                    .weight(1f, fill = true)
                    .padding(top = 20.dp, end = 12.dp, bottom = 12.dp)
                    .testTag("total_balance_tag"),
                style = LocalAppTypography.current.h1
            )

            // A tap on the tooltip bubble and a tap on the filters button send different events.
            FiltersTooltip(
                shouldOpen = model.isShowFiltersTooltip,
                onClick = { onEvent(TotalBalanceEvent.Tooltip.Click) },
                content = { FiltersButton(onClick = { onEvent(TotalBalanceEvent.Filters.Click) }) }
            )
        }

        TotalBalanceAmount(
            content = model,
            amountBottomPad = amountBottomPad,
            onCurrencyClick = { onEvent(TotalBalanceEvent.Amount.ChartButtonClick) }
        )
    }
}


/**
 * Wraps its content in a bottom-chevron tooltip whose title and subtitle come from string
 * resources. Whether the tooltip is shown is decided by the caller through shouldOpen rather than
 * held here.
 */
@Composable
public fun FiltersTooltip(
    shouldOpen: Boolean,
    modifier: Modifier = Modifier,
    onClick: () -> Unit,
    content: @Composable () -> Unit
) {
    val title = stringResource(R.string.zenlator_filters_tooltip_title)
    val subtitle = stringResource(R.string.zenlator_filters_tooltip_subtitle)
    TooltipComposables.Tooltip(
        tooltipData = ViennaTooltipProperties(
            title = title,
            subtitle = subtitle
        ),
        orientationSet = ViennaTooltipBoxPositions(
            bubbleChevronSide = Side.Bottom,
            bubbleChevronPosition = ItemPosition.Last
        ),
        style = ComposeUtils.rememberTooltipStyle(
            ElementPaddingScope.tooltipLayout(contentPadding = PaddingValues(top = 20.dp))
        ),
        modifier = modifier,
        shouldOpen = shouldOpen,
        isArrowVisible = true,
        onBubbleClick = onClick,
        content = content
    )
}


/**
 * Shown in place of the amount when loading failed. A centred message sits above a link-coloured
 * text whose modifier sends the error click event through onEvent.
 */
@Composable
public fun BalanceError(onEvent: (BalanceHeaderEvent) -> Unit) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 24.dp)
            .padding(vertical = 20.dp),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        AppText(
            text = stringResource(R.string.zenlator_balance_error_title),
            color = ColorTokens.textSecondary,
            style = LocalAppTypography.current.body
        )
        AppText(
            text = stringResource(R.string.zenlator_balance_error_button),
            modifier = d_2.x(Modifier.padding(top = 8.dp)) { onEvent(BalanceError.Click) },
            color = ColorTokens.linkPrimary,
            style = LocalAppTypography.current.body
        )
    }
}


/**
 * The skeleton stands in for two rows: 160x16dp for the description, then 240x44dp for the amount
 * after a 4dp gap. Its layout padding of 24, 20, 24 and 30dp matches the content view's horizontal
 * and top padding and the 30dp bottom pad used when there is no delta. Any model other than
 * Loading counts as ready content.
 */
@Composable
public fun TotalBalanceLoading(
    model: TotalBalanceModel,
    onEvent: (BalanceHeaderEvent) -> Unit,
    amountBottomPad: Dp
) {
    val descriptionRowHeight: Dp = 16.dp
    val amountRowHeight: Dp = 44.dp
    val amountRowMargin: Dp = 4.dp
    val amountRowCorners = 8f

    val expectedContentState: Boolean = model !is TotalBalanceModel.Loading

    SkeletonContainer(expectedContentState, ViennaSkeletonListModel(
        skeletons = listOf(
            SkeletonSingleModel(
                dimensions = PaddingValues(),
                elementWidth = 160.dp,
                height = descriptionRowHeight,
                corners = amountRowCorners,
                style = SkeletonDefaults.colors(),
                isVisible = true,
                isCircle = false
            ),
            SkeletonSingleModel(
                dimensions = PaddingValues(top = amountRowMargin),
                elementWidth = 240.dp,
                height = amountRowHeight,
                corners = amountRowCorners,
                style = SkeletonDefaults.colors(),
                isVisible = true,
                isCircle = false
            )
        ),
        layoutDimensions = PaddingValues(24.dp, 20.dp, 24.dp, 30.dp)
    )) {
        // Loading reaches the empty branch, so the slot draws nothing and only the skeleton is
        // visible.
        when (model) {
            is TotalBalanceModel.Content -> TotalBalanceContent(
                model = model,
                onEvent = onEvent,
                amountBottomPad = amountBottomPad
            )
            is TotalBalanceModel.Error -> BalanceError(onEvent)
            else -> {}
        }
    }
}
