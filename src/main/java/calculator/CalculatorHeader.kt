/*
 * Renders the top block of the calculator: a card with model.bondName and its icon, a cell with
 * the maturity date, and the amount slider, stacked in one column. It keeps no state of its own.
 * Every value comes from CalculatorHeaderModel, and slider activity leaves only as CalculatorEvent
 * values sent through onEvent, so the caller owns the amount and supplies the updated model.
 */
package calculator

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.unit.dp
import cell.Cell
import cell.CellDefaults
import app.ui.layout.TitleFirstContent as CellTitle
import celltitle.CellTitleText
import brivolio.disclaimer.BondCard
import components.SliderComposable
import ru.telvoro.fennolia.R
import ru.telvoro.fennolia.presentation.model.calculator.CalculatorHeaderModel
import ru.telvoro.alrazo.compose.widget.cell.v3.CellContent
import app.squircle.compose.DefaultViennaSquircleColors
import theme.ColorTokens
import app.ixtario.content.TypographyStyle

@Composable
internal fun CalculatorHeader(
    model: CalculatorHeaderModel,
    onEvent: (CalculatorEvent) -> Unit
) {
    // Clip is applied before background so the colour is painted only inside the shape; only the
    // bottom corners get the 20 dp radius, and the top corners stay square.
    Column(
        modifier = Modifier
            .clip(RoundedCornerShape(bottomEnd = 20.dp, bottomStart = 20.dp))
            .background(ColorTokens.dynamicColorLowerA())
    ) {
        BondCard(
            bondName = model.bondName,
            imageUrl = model.iconUrl,
            colors = DefaultViennaSquircleColors(
                ColorTokens.dynamicColorLowerB(),
                ColorTokens.dynamicColorLowerH(),
                ColorTokens.dynamicColorUpperP0(),
                ColorTokens.dynamicColorUpperI0()
            ),
            contentPadding = PaddingValues(
                start = 16.dp,
                end = 16.dp,
                top = 24.dp,
                bottom = 12.dp
            )
        )

        // The maturity date is shown exactly as the model's string, with no date formatting here;
        // the test tag lets UI tests find this row.
        Cell(
            title = CellTitle(
                CellTitleText(stringResource(R.string.fennolia_maturity_date_title)),
                null
            ),
            contentStart = CellContent(AnnotatedString(model.maturityDate)),
            dimensions = CellDefaults.cellDimensions(
                contentStartPadding = PaddingValues(horizontal = 16.dp),
                contentTypography = TypographyStyle.B2_MEDIUM
            ),
            modifier = Modifier.testTag("calculator_maturity_date_tag")
        )

        // Two different events leave here: each change carries the new value as
        // OnChangeInvestementAmount(it), while the finished callback sends
        // OnInvestementAmountChangeFinished with no value, so the handler can tell intermediate
        // values from the final one.
        SliderComposable(
            model = model.amountSliderModel,
            onEvent = { onEvent.invoke(CalculatorEvent.OnChangeInvestementAmount(it)) },
            onChangeFinished = { onEvent.invoke(CalculatorEvent.OnInvestementAmountChangeFinished) }
        )
    }
}
