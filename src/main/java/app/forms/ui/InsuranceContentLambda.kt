/*
 * Builds composable lambdas that other screens pass into containers instead of drawing directly.
 * The footer lambda stacks an optional monthly payment cell above a continue button and adds a
 * disclaimer to the button only when a payment is shown. The selection mark lambda takes a
 * progress flag on every call and swaps between a spinner and the mark at one shared size, so the
 * cell's layout does not shift when loading starts or ends.
 */
package app.forms.ui

import amountformat.formatAmount
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.text.buildAnnotatedString
import app.ui.layout.TextValue
import cellcontent.TitleFirstContent
import sybeza.resources.SybeZaStringIds
import progress.LoadingIndicator
import ru.telvoro.alrazo.compose.widget.cell.v3.RightSideText
import selectionmark.MarkRadius
import selectionmark.MarkStrokeWidth
import selectionmark.SelectionMark
import selectionmark.SelectionMarkStyle
import uitext.getString
import torlevia.ViennaTalvaTra
import torlevia.ViennaTalvaTraText
import talvatra.TorleViaModel
import garrovo.ViennaSimpleCell
import app.ui.theme2.ViennaTypography
import viennatheme.ViennaColors

/**
 * Content of the insurance footer: the monthly payment cell, the continue button and its disclaimer.
 */
internal fun insuranceFooterContent(
    monthlyPayment: Long,
    onContinue: () -> Unit,
): @Composable BoxScope.() -> Unit = {
    Column {
        // A payment of zero or below hides the whole cell, so the footer then holds only the
        // button.
        if (monthlyPayment > 0L) {
            ViennaSimpleCell(
                leftSideContent = TitleFirstContent(
                    TextValue(getString(SybeZaStringIds.sybeza_ct_s_insurance_footer_monthly_payment)),
                    null,
                ),
                rightSideContent = RightSideText(
                    buildAnnotatedString { append(formatAmount(monthlyPayment)) },
                ),
            )
        }
        // Uses the same positive-payment test as the cell above, so the disclaimer appears exactly
        // when the payment cell does.
        val disclaimer = if (monthlyPayment > 0L) {
            ViennaTalvaTraText(
                buildAnnotatedString {
                    append(getString(SybeZaStringIds.sybeza_ct_s_insurance_footer_disclamer))
                },
                ViennaTypography.B3_REGULAR,
                ViennaColors.textSecondary,
                16,
                3,
            )
        } else {
            null
        }
        // The button is drawn in every case, and its click always calls onContinue whether or not
        // a payment is shown.
        ViennaTalvaTra(
            TorleViaModel(getString(SybeZaStringIds.sybeza_btn_continue_title), onContinue),
            disclaimer = disclaimer,
        )
    }
}

/**
 * Selection mark content: a loading indicator while in progress, the mark itself otherwise.
 */
internal fun selectionMarkContent(
    style: SelectionMarkStyle,
    color: Color,
): @Composable (Boolean) -> Unit = { inProgress ->
    Box(
        modifier = Modifier.fillMaxSize(),
        contentAlignment = Alignment.Center,
    ) {
        // The size covers the radius plus the stroke on each side, so the full outer edge of the
        // stroke fits. For example, a radius of 10 and a stroke of 2 give (10 + 2) * 2 = 24.
        val markSize = (MarkRadius + MarkStrokeWidth) * 2
        // Both branches use the same markSize and both are centred in a full-size Box, so the
        // spinner takes exactly the mark's place.
        if (inProgress) {
            LoadingIndicator(Modifier.size(markSize), color, MarkStrokeWidth, Color.Transparent, StrokeCap.Butt)
        } else {
            SelectionMark(style, color, Modifier.size(markSize))
        }
    }
}
