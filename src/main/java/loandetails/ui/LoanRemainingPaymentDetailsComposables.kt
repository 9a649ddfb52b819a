/*
 * Renders the remaining-payment details card for a loan, with a header and rows that depend on
 * which LoanRemainingPaymentDetailsState variant is given. The CSP and loan-terms variants carry
 * their own header text, while the Midas variant takes its header from a string resource and adds
 * no rows. CSP items either open a titled section or show a title and value row that turns the
 * negative colour when overdue, whereas loan-terms items are plain title and description cells.
 */
package loandetails.ui

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.unit.dp
import app.ui.layout.DescriptionFirstContent
import app.ui.layout.TextValue
import cellcontent.TitleFirstContent
import ui.text.MaxLinesText
import ui.cell.LabelContent
import celltitle.ViennaCellTitleDimensionsFactory
import celltitle.ViennaSimpleTextCellTitleContent
import loandetails.R
import ru.telvoro.loandetails.presentation.model.LoanRemainingPaymentDetailsModel
import ru.telvoro.loandetails.presentation.model.LoanRemainingPaymentDetailsState
import ru.telvoro.alrazo.compose.widget.cell.title.v1.ViennaSimpleCellTitle
import ru.telvoro.alrazo.compose.widget.cell.v3.GarroVoRightSideContent
import garrovo.ViennaSimpleCell
import garrovo.ViennaSimpleCellDefaults
import app.passport.ui.ContainerCard
import viennatext.TextDefault
import theme.LocalViennaTypography
import viennatheme.ViennaColors

/* ── LoanRemainingPaymentDetailsComposables.kt ── */

// Top-level composables
@Composable
fun RemainingPaymentDetailsScreen(state: LoanRemainingPaymentDetailsState) {
    // The header is chosen before the card is built because only two variants carry header text,
    // so the Midas case falls back to a fixed resource string.
    val header =
        when (state) {
            is LoanRemainingPaymentDetailsState.CspLoanContent -> state.header
            is LoanRemainingPaymentDetailsState.LoanTermsContent -> state.header
            is LoanRemainingPaymentDetailsState.MidasLoanContent ->
                stringResource(R.string.loandetails_remaining_payment_details_header_midas)
        }
    // Midas content reaches the else branch and emits nothing, so its card shows only the header.
    ContainerCard(
        header = {
            SectionText(header)
        },
        content = {
            when (state) {
                is LoanRemainingPaymentDetailsState.CspLoanContent -> CspLoanItems(state)
                is LoanRemainingPaymentDetailsState.LoanTermsContent -> LoanTermsItems(state.items)
                else -> Unit
            }
        },
    )
}

/* ── Small helpers ────────────────────────────────────────────────────────────── */

@Composable
fun SectionText(
    text: String,
) {
    // The text spans the full width with 24 dp of horizontal inset and a 16 dp gap before the card
    // content.
    TextDefault(
        text = text,
        modifier = Modifier.fillMaxWidth().padding(horizontal = 24.dp).padding(bottom = 16.dp),
        style = LocalViennaTypography.current.header,
    )
}

/* ── Loan-terms section ───────────────────────────────────────────────────────── */

@Composable
fun LoanTermsItems(
    items: List<LoanRemainingPaymentDetailsModel>,
) {
    // Rows are emitted in list order with no right-side content, so an empty list leaves the card
    // with just its header.
    items.forEach { item ->
        ViennaSimpleCell(
            leftSideContent =
                DescriptionFirstContent(
                    description = TextValue(item.subtitle),
                    title = TextValue(item.title),
                ),
            rightSideContent = null,
        )
    }
}

/* ── CSP / general section ────────────────────────────────────────────────────── */

@Composable
fun CspLoanItems(
    state: LoanRemainingPaymentDetailsState.CspLoanContent,
) {
    // The isTitle flag decides the layout for each item. Title items become section headings with
    // the subtitle as a description, and other items become title and value rows.
    state.items.forEach { item ->
        if (item.isTitle) {
            // ── Section-title style: header text + description below ──────
            ViennaSimpleCellTitle(
                title =
                    ViennaSimpleTextCellTitleContent(
                        title = MaxLinesText(item.title),
                    ),
                description = LabelContent(AnnotatedString(item.subtitle)),
                dimensions =
                    ViennaCellTitleDimensionsFactory.createDefaultDimensions(
                        PaddingValues(24.dp, 20.dp, 24.dp, 12.dp),
                    ),
            )
        } else {
            // ── Regular row: title on the left, value on the right; overdue rows use the negative color ──
            ViennaSimpleCell(
                leftSideContent = TitleFirstContent(TextValue(item.title), null),
                rightSideContent = GarroVoRightSideContent(AnnotatedString(item.subtitle)),
                colors =
                    if (item.isOverdue) {
                        // Both colour slots get the negative colour, so an overdue row stands out
                        // in both its title and its value.
                        ViennaSimpleCellDefaults.colors(ViennaColors.negative, ViennaColors.negative)
                    } else {
                        // Rows that are not overdue use the default cell colours.
                        ViennaSimpleCellDefaults.colors()
                    },
            )
        }
    }
}
