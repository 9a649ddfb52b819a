/*
 * Renders the calculator result card, choosing one of four bodies from the state of
 * CalculatorResultModel: an error message with a retry button, an empty-state message, a loading
 * skeleton, or the computed figures followed by a button. Every body is drawn inside the one
 * rounded, padded Column built by CalculatorResult, and the ColumnScope receivers let the text
 * bodies align themselves within it. User actions leave only through onEvent, as OnRetryClick or
 * OnContentClick, and nothing is remembered between recompositions.
 */
package calculator

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import apptitle.AppTitleDefaults
import apptitle.AppTitleModel
import button.Button
import buttonstyle.ButtonDefaults
import cell.Cell
import cell.CellDefaults
import app.ui.layout.TitleFirstContent as CellTitle
import celltitle.CellTitleText
import ru.telvoro.fennolia.R
import ru.telvoro.fennolia.presentation.model.calculator.CalculatorResultModel
import ru.telvoro.alrazo.compose.widget.cell.title.v1.AppTitle
import ru.telvoro.alrazo.compose.widget.cell.v3.CellContent
import vienna.skeleton.Skeleton
import skeleton.SkeletonColors
import skeleton.SkeletonModel
import skeleton.SkeletonStyle
import theme.ColorTokens
import theme.LocalViennaTypography
import titletext.AppTitleText
import app.ixtario.content.TypographyStyle

@Composable
internal fun CalculatorResult(
    model: CalculatorResultModel,
    onEvent: (CalculatorEvent) -> Unit
) {
    // Clip, then background, then padding: the padding sits inside the coloured area, so the 16 dp
    // and 24 dp insets show as card background around the content rather than as outer margin.
    Column(
        modifier = Modifier.fillMaxWidth(1f)
            .clip(RoundedCornerShape(20.dp))
            .background(ColorTokens.dynamicColorLowerA())
            .padding(horizontal = 16.dp, vertical = 24.dp)
    ) {
        // Error, Empty and Loading are matched by equality against a single value each, while
        // Content is matched by type because its instances carry the result data that
        // ContentResult reads.
        when (model) {
            CalculatorResultModel.Error -> ErrorResult(onEvent)
            CalculatorResultModel.Empty -> EmptyResult()
            // The skeleton takes no callbacks, so nothing in the card can be clicked until the
            // model leaves the Loading state.
            CalculatorResultModel.Loading -> LoadingResult()
            is CalculatorResultModel.Content -> ContentResult(model, onEvent)
        }
    }
}

/**
 * Rows appear in a fixed order: title, profit percentage, each entry of contentRows in list order,
 * the optional broker commission, the optional profit amount, and finally the button.
 */
@Composable
private fun ColumnScope.ContentResult(
    model: CalculatorResultModel.Content,
    onEvent: (CalculatorEvent) -> Unit
) {
    AppTitle(
        AppTitleModel(
            AppTitleText(stringResource(R.string.fennolia_calculator_result_title))
        ),
        null,
        dimensions = AppTitleDefaults.appTitleV1Dimensions(
            contentPadding = PaddingValues(bottom = 16.dp)
        ),
        modifier = Modifier
            .testTag("calculator_total_title_tag")
    )

    // The profit percentage arrives as a ready string in model.profitPercent; no number formatting
    // happens in this composable.
    Cell(
        title = CellTitle(
            CellTitleText(
                AnnotatedString(stringResource(R.string.fennolia_profit_title)),
                Int.MAX_VALUE
            ),
            null
        ),
        contentStart = CellContent(AnnotatedString(model.profitPercent)),
        dimensions = CellDefaults.cellDimensions(
            contentStartPadding = PaddingValues(),
            contentTypography = TypographyStyle.B2_MEDIUM
        ),
        modifier = Modifier
            .testTag("calculator_annual_yield_tag")
    )

    // The lambda parameter shadows the outer model, so inside this block model is the row, not the
    // Content. The tag appends the raw title, so a row titled "Tax" gets
    // "calculator_content_row_tagTax", and two rows with the same title get the same tag.
    model.contentRows.forEach { model ->
        Cell(
            title = CellTitle(
                CellTitleText(AnnotatedString(model.title), Int.MAX_VALUE),
                null
            ),
            contentStart = CellContent(AnnotatedString(model.value)),
            dimensions = CellDefaults.cellDimensions(
                contentStartPadding = PaddingValues()
            ),
            modifier = Modifier
                .testTag("calculator_content_row_tag${model.title}")
        )
    }

    // The row is drawn only when brokerCommission is non-null. Its colour and typography follow
    // the separate isBrokerCommissionZero flag rather than the string itself, so the model has to
    // keep the flag and the text consistent.
    model.brokerCommission?.let { commision ->
        Cell(
            title = CellTitle(
                CellTitleText(
                    AnnotatedString(stringResource(R.string.fennolia_broker_commission_title)),
                    Int.MAX_VALUE
                ),
                null
            ),
            contentStart = CellContent(
                AnnotatedString(
                    commision,
                    SpanStyle(
                        color = if (model.isBrokerCommissionZero) {
                            ColorTokens.dynamicColorUpperO0()
                        } else {
                            ColorTokens.dynamicColorUpperM0()
                        }
                    )
                )
            ),
            dimensions = CellDefaults.cellDimensions(
                contentStartPadding = PaddingValues(),
                contentTypography = if (model.isBrokerCommissionZero) {
                    // A zero commission uses the medium weight and a non-zero one the regular
                    // weight, in step with the colour choice above.
                    TypographyStyle.B2_MEDIUM
                } else {
                    TypographyStyle.B2_REGULAR
                }
            ),
            modifier = Modifier
                .testTag("calculator_broker_commission_tag")
        )
    }

    // Both profitAmount and profitAmountTitle must be non-null; if only one of them is present,
    // the whole row is skipped rather than shown half-filled.
    if (
        model.profitAmount != null
        && model.profitAmountTitle != null
    ) {
        // H2 typography and 16 dp vertical padding make this amount the largest figure in the
        // card, set apart from the rows above it.
        Cell(
            title = CellTitle(
                CellTitleText(AnnotatedString(model.profitAmountTitle), Int.MAX_VALUE),
                null
            ),
            contentStart = CellContent(AnnotatedString(model.profitAmount)),
            dimensions = CellDefaults.cellDimensions(
                contentStartPadding = PaddingValues(vertical = 16.dp),
                contentTypography = TypographyStyle.H2
            ),
            modifier = Modifier
                .testTag("calculator_profit_tag")
        )
    }

    // The button is always present in the content state; OnContentClick carries no payload, so
    // whatever the handler needs comes from its own state, not from this call.
    Button(
        text = stringResource(R.string.fennolia_button_title),
        onClick = { onEvent.invoke(CalculatorEvent.OnContentClick) },
        modifier = Modifier
            .fillMaxWidth(1f)
            .padding(top = 16.dp)
            .testTag("calculator_card_buy_button_tag")
    )
}

/**
 * Builds nine placeholder bars: one 28 dp bar 216 dp wide, then seven 28 dp bars each with a 32 dp
 * top gap, then one 56 dp bar with a 52 dp top gap.
 */
@Composable
private fun LoadingResult() {
    Skeleton(
        false,
        SkeletonModel(
            style = listOf(
                SkeletonStyle(
                    paddingValues = PaddingValues(),
                    width = 216.dp,
                    height = 28.dp,
                    cornerRadius = 8.dp,
                    skeletonColor = SkeletonColors.skeletonColor(),
                    false,
                    false
                ),
            ) + List(7) {
                // List(7) creates seven identical styles, so changing that count changes how many
                // 28 dp placeholder bars are drawn between the first and the last.
                SkeletonStyle(
                    paddingValues = PaddingValues(
                        top = 32.dp,
                    ),
                    width = null,
                    height = 28.dp,
                    cornerRadius = 8.dp,
                    skeletonColor = SkeletonColors.skeletonColor(),
                    false,
                    false
                )
            } + listOf(
                SkeletonStyle(
                    paddingValues = PaddingValues(
                        top = 52.dp,
                    ),
                    width = null,
                    height = 56.dp,
                    cornerRadius = 8.dp,
                    skeletonColor = SkeletonColors.skeletonColor(),
                    false,
                    false
                )
            ),
            paddingValues = PaddingValues()
        ),
        content = {}
    )
}

/**
 * Shows a title, a description and a retry button; OnRetryClick is the only event sent from here,
 * and the caller decides how to reload.
 */
@Composable
private fun ColumnScope.ErrorResult(
    onEvent: (CalculatorEvent) -> Unit
) {
    Text(
        text = stringResource(R.string.fennolia_calculator_result_error_title),
        modifier = Modifier.testTag("calculator_error_result_title"),
        textAlign = TextAlign.Center,
        style = LocalViennaTypography.current.h4
    )

    // align(Alignment.CenterHorizontally) is a ColumnScope modifier, which is why ErrorResult and
    // EmptyResult are declared as ColumnScope extensions.
    Text(
        text = stringResource(R.string.fennolia_calculator_result_error_description),
        modifier = Modifier
            .padding(top = 15.dp)
            .align(Alignment.CenterHorizontally)
            .testTag("calculator_error_result_description"),
        color = ColorTokens.dynamicColorUpperP0(),
        textAlign = TextAlign.Center,
        style = LocalViennaTypography.current.b1
    )

    // secondaryDimensions gives the retry button a different set of dimensions from the button in
    // ContentResult, which uses the default.
    Button(
        text = stringResource(R.string.fennolia_error_button_title),
        onClick = { onEvent.invoke(CalculatorEvent.OnRetryClick) },
        dimensions = ButtonDefaults.secondaryDimensions(),
        modifier = Modifier
            .padding(top = 12.dp)
            .fillMaxWidth(1f)
            .testTag("calculator_error_result_retry_button")
    )
}

/**
 * Matches ErrorResult without the button and reuses the same test tags, so a test that must tell
 * the empty state from the error state has to check the text rather than the tag.
 */
@Composable
private fun ColumnScope.EmptyResult() {
    Text(
        text = stringResource(R.string.fennolia_calculator_result_empty_title),
        modifier = Modifier.testTag("calculator_error_result_title"),
        textAlign = TextAlign.Center,
        style = LocalViennaTypography.current.h4
    )

    Text(
        text = stringResource(R.string.fennolia_calculator_result_empty_description),
        modifier = Modifier
            .padding(top = 15.dp)
            .align(Alignment.CenterHorizontally)
            .testTag("calculator_error_result_description"),
        color = ColorTokens.dynamicColorUpperP0(),
        textAlign = TextAlign.Center,
        style = LocalViennaTypography.current.b1
    )
}
