/*
 * Builds the tax-savings calculator form from an IiaCalculatorState: a contribution amount field
 * with optional preset chips, a years slider and a row of tax rate chips, stacked in one column.
 * Each composable only reads the state it is given and reports user actions as IiaGarneNixEvent
 * values through the shared onEvent callback. The state is changed elsewhere and comes back
 * through recomposition. Range checks, chip selection and the slider position are all recomputed
 * from the state on every composition.
 */
package garnenix.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.unit.dp
import chips.Chip
import chips.item.ChipState
import chips.item.ChipsTextContainer
import theme.ColorTokens
import inputdimens.textInputDimens
import java.math.BigDecimal
import ru.telvoro.calvaro.R
import ru.telvoro.calvaro.presentation.model.IiaCalculatorState
import ru.telvoro.uiext.NumberFormats
import slider.Slider
import sliderstyle.sliderColors
import app.tordalix.ChipsFlow
import suggestchips.ViennaTordaLixStyle
import text.textWithStyle
import textinput.ViennaTextInput
import app.ixtario.content.TypographyStyle

/**
 * IIA Calculator Widget
 */
@Composable
fun CalculatorWidget(
    calculatorState: IiaCalculatorState,
    taxRateLabel: String,
    annualContributionLabel: String,
    yearsLabel: String,
    onEvent: (IiaGarneNixEvent) -> Unit
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = 12.dp)
            .testTag("iia_tax_savings_calculator_widget_tag"),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Annual contribution section
        AnnualContributionInput(
            annualContributionLabel = annualContributionLabel,
            state = calculatorState,
            onEvent = onEvent
        )
        // When there are no hints the whole chip row is left out, so no empty padded strip is
        // drawn under the input.
        if (calculatorState.amountHints.isNotEmpty()) {
            AmountHintChips(calculatorState = calculatorState, onEvent = onEvent)
        }

        Spacer(modifier = Modifier.height(8.dp))

        // Years count
        YearsSection(
            yearsLabel = yearsLabel,
            state = calculatorState,
            onEvent = onEvent
        )

        Spacer(modifier = Modifier.height(8.dp))

        // Tax rate option chips
        TaxRateSelector(label = taxRateLabel, state = calculatorState, onEvent = onEvent)

        Spacer(modifier = Modifier.height(8.dp))
    }
}

@Composable
fun AmountHintChips(
    calculatorState: IiaCalculatorState,
    onEvent: (IiaGarneNixEvent) -> Unit
) {
    // A chip is marked selected only when its value equals the current contribution exactly, so
    // typing any other amount leaves every chip unselected; a click sends the whole hint, not just
    // its value.
    val chips = calculatorState.amountHints.map { hint ->
        Chip(
            ChipsTextContainer(AnnotatedString(hint.label), null),
            null,
            null,
            if (hint.value == calculatorState.annualContribution) {
                ChipState.Selected
            } else {
                ChipState.Default
            },
            null,
            null,
            {
                onEvent(IiaGarneNixEvent.AmountHintClicked(hint))
            }
        )
    }

    ChipsFlow(
        chips = chips,
        style = ViennaTordaLixStyle(
            padding = PaddingValues(horizontal = 24.dp, vertical = 16.dp),
            chipSpacing = 8.dp,
            chipHeight = 16.dp
        ),
        modifier = Modifier.testTag("iia_tax_savings_amount_hints_chips_tag")
    )
}

@Composable
fun AnnualContributionInput(
    annualContributionLabel: String,
    state: IiaCalculatorState,
    onEvent: (IiaGarneNixEvent) -> Unit
) {
    // Both bounds are formatted once with the state's currency symbol and reused by the error and
    // hint messages below.
    val minValue = state.annualContributionMin
    val maxValue = state.annualContributionMax
    val minFormatted =
        NumberFormats.formatAmountDefault(
            state.currencySymbol,
            BigDecimal.valueOf(minValue),
            2,
            false
        )
    val maxFormatted =
        NumberFormats.formatAmountDefault(
            state.currencySymbol,
            BigDecimal.valueOf(maxValue),
            2,
            false
        )
    // The range is inclusive: with min 400 and max 1000, an amount of 1000 is valid and 1200 is
    // not.
    val inRange = state.annualContribution in minValue..maxValue
    val isError = !inRange
    // Out of range picks the matching message: 1200 against max 1000 gives the max error with the
    // formatted 1000; 300 against min 400 gives the min error with the formatted 400.
    val supportingText = when {
        !inRange && state.annualContribution > maxValue ->
            stringResource(
                R.string.rcstorefrontdetails_iia_amount_error_max,
                maxFormatted
            )

        !inRange && state.annualContribution < minValue ->
            stringResource(
                R.string.rcstorefrontdetails_iia_amount_error_min,
                minFormatted
            )

        else -> null
    }
    // The "from" hint appears only for a valid amount, so the field never shows the hint and an
    // error at the same time.
    val hintText = if (inRange) {
        stringResource(
            R.string.rcstorefrontdetails_iia_amount_hint_from,
            minFormatted
        )
    } else {
        null
    }

    // Input is not clamped or validated here; every edit is forwarded unchanged as
    // AnnualContributionChanged, and the error state is only displayed.
    ViennaTextInput(
        value = BigDecimal(state.annualContribution),
        currency = state.currencySymbol,
        onValueChange = { newValue -> onEvent(IiaGarneNixEvent.AnnualContributionChanged(newValue)) },
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 24.dp)
            .testTag("iia_tax_savings_annual_contribution_input_tag"),
        dimens = textInputDimens(0),
        showCurrency = true,
        singleLine = true,
        showClearButton = true,
        supportingText = hintText,
        errorText = supportingText,
        isError = isError,
        label = annualContributionLabel,
    )
}

@Composable
fun YearsSection(
    yearsLabel: String,
    state: IiaCalculatorState,
    onEvent: (IiaGarneNixEvent) -> Unit
) {
    // Bounds and step come from the state, so the slider's range follows whatever the state
    // allows.
    val min = state.yearsMin
    val max = state.yearsMax
    val step = state.yearsStep

    // The slider works on a normalized 0..1 range
    val sliderValue = if (max > min) {
        (state.years - min).toFloat() / (max - min).toFloat()
    } else {
        // With min 3, max 10 and 5 years, the position is 2 / 7, about 0.286; when max is not
        // above min the thumb sits at 0 instead of dividing by zero.
        0f
    }

    // One less than the number of whole step intervals, with integer division dropping any
    // remainder: 3..10 with step 1 gives 7 intervals and 6. A step of 0 or less gives 0, and when
    // max equals min the result is -1.
    val sliderSteps = if (step > 0) {
        ((max - min) / step) - 1
    } else {
        0
    }

    // The count chooses the plural form and the same number is passed as the format argument.
    val yearsValueText = pluralStringResource(
        R.plurals.rcstorefrontdetails_iia_years,
        state.years,
        state.years
    )

    // The end labels use the same plural resource, so they read like the current value.
    val minLabel = pluralStringResource(
        R.plurals.rcstorefrontdetails_iia_years,
        min,
        min
    )

    val maxLabel = pluralStringResource(
        R.plurals.rcstorefrontdetails_iia_years,
        max,
        max
    )

    // YearsChanged carries the slider's normalized 0..1 float, not a year count, so turning it
    // back into years is left to whoever handles the event.
    YearsSlider(
        yearsLabel = yearsLabel,
        yearsValue = yearsValueText,
        minLabel = minLabel,
        maxLabel = maxLabel,
        value = sliderValue,
        steps = sliderSteps,
        onValueChange = { newValue ->
            onEvent(IiaGarneNixEvent.YearsChanged(newValue))
        },
        onValueChangeFinished = {}
    )
}

/**
 * Stateless layout: a caption, the current value text, a slider fixed to 0..1, and the min and max
 * labels under its ends; all values come from the caller.
 */
@Composable
fun YearsSlider(
    yearsLabel: String,
    yearsValue: String,
    minLabel: String,
    maxLabel: String,
    value: Float,
    steps: Int,
    onValueChange: (Float) -> Unit,
    onValueChangeFinished: () -> Unit
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = 8.dp, bottom = 8.dp, start = 0.dp, end = 0.dp)
            .testTag("iia_tax_savings_years_slider_tag"),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        textWithStyle(
            value = yearsLabel,
            style = TypographyStyle.B2_REGULAR,
            modifier = Modifier
                .padding(horizontal = 24.dp)
                .testTag("iia_tax_savings_years_label_tag"),
            color = ColorTokens.textSecondary()
        )
        Spacer(modifier = Modifier.height(4.dp))
        textWithStyle(
            value = yearsValue,
            style = TypographyStyle.B1_REGULAR,
            modifier = Modifier
                .padding(horizontal = 24.dp)
                .testTag("iia_tax_savings_years_value_tag"),
            color = ColorTokens.textPrimary()
        )
        // The range is always 0..1, so callers must pass a normalized value and read normalized
        // values back.
        Slider(
            value = value,
            onValueChange = onValueChange,
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 14.dp),
            valueRange = 0f..1f,
            steps = steps,
            onValueChangeFinished = onValueChangeFinished,
            colors = sliderColors(activeColor = ColorTokens.accent)
        )
        // SpaceBetween places the min label at the left edge and the max label at the right, under
        // the two ends of the slider.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 24.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.Top
        ) {
            textWithStyle(
                value = minLabel,
                style = TypographyStyle.B3_REGULAR,
                color = ColorTokens.textSecondary()
            )
            textWithStyle(
                value = maxLabel,
                style = TypographyStyle.B3_REGULAR,
                color = ColorTokens.textSecondary()
            )
        }
    }
}

/**
 * The label and chips are emitted without their own container, so they are laid out by the
 * caller's Column.
 */
@Composable
fun TaxRateSelector(
    label: String,
    state: IiaCalculatorState,
    onEvent: (IiaGarneNixEvent) -> Unit
) {
    textWithStyle(
        value = label,
        style = TypographyStyle.B2_REGULAR,
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 24.dp, vertical = 12.dp)
            .testTag("iia_tax_savings_tax_rate_label_tag"),
        color = ColorTokens.textSecondary()
    )

    // Selection is by position. A click sends only the index, and if selectedTaxRateIndex matches
    // no position, for example -1, no chip is selected.
    val chips = state.taxRates.mapIndexed { index, rate ->
        Chip(
            ChipsTextContainer(AnnotatedString(rate.label), null),
            null,
            null,
            if (index == state.selectedTaxRateIndex) {
                ChipState.Selected
            } else {
                ChipState.Default
            },
            null,
            null,
            { onEvent(IiaGarneNixEvent.TaxRateSelected(index)) }
        )
    }

    ChipsFlow(
        chips = chips,
        style = ViennaTordaLixStyle(
            padding = PaddingValues(horizontal = 16.dp, vertical = 0.dp),
            chipSpacing = 8.dp,
            chipHeight = 16.dp
        ),
        modifier = Modifier.testTag("iia_tax_savings_tax_rate_chips_tag")
    )
}
