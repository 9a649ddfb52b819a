/*
 * Shows a calendar row that opens the repayment schedule. It is drawn only when the payment is
 * ready, and a tap emits ScheduleClicked.
 */
package app.loanrepayment.ui

import androidx.compose.runtime.Composable
import ru.telvoro.loanrepayment.presentation.model.LoanRepaymentState
import ru.telvoro.loanrepayment.presentation.model.LoanRepaymentEvent
import loanrepayment.impl.StringResources
import app.ui.colors.SquircleIconModel
import app.ui.colors.ViennaSquircleCell
import app.ui.layout.TitleFirstContent
import app.ui.layout.TextValue
import app.ui.layout.IconContent
import theme.ColorTokens
import app.resources8.ViennaIconIds
import app.bundle.painterResource
import app.bundle.stringResource
import app.squircle.compose.DefaultViennaSquircleColors

@Composable
internal fun ScheduleRow(
    state: LoanRepaymentState.Content,
    onEvent: (LoanRepaymentEvent) -> Unit
) {
    // When paymentReady is false no row is emitted, so the schedule cannot be opened.
    if (state.paymentReady) {
        // The icon takes its four colours from theme tokens in the order
        // DefaultViennaSquircleColors expects: background, border, icon background, icon. A
        // chevron on the right marks the row as navigable.
        ViennaSquircleCell(
            model = SquircleIconModel(
                icon = painterResource(ViennaIconIds.vienna_icon_calendar),
                colors = DefaultViennaSquircleColors(
                    ColorTokens.squircleBackground(),
                    ColorTokens.squircleBorder(),
                    ColorTokens.squircleIconBackground(),
                    ColorTokens.squircleIcon()
                )
            ),
            content = TitleFirstContent(
                primaryTitle = TextValue(
                    stringResource(StringResources.loanrepayment_schedule_title)
                )
            ),
            rightSideContent = IconContent(
                iconResId = painterResource(ViennaIconIds.vienna_icon_chevron)
            ),
            onClick = { onEvent(LoanRepaymentEvent.ScheduleClicked) }
        )
    }
}
