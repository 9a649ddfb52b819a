/*
 * Shows the remaining loan payment inside a full-width card at least 56 dp tall.
 * remainingPaymentContent reads the model from the state and, when hasProgressBar is set, first
 * draws the remaining amount as a title over a progress bar; paymentAmounts then draws the amount
 * row. With the bar the row shows the paid amount on the left and the full amount on the right;
 * without it, only the remaining amount.
 */
package loan3

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import card.CardStyles
import card.ViennaCard
import progress.ViennaProgressBar
import app.progressbar.DefaultProgressBarStyle
import app.utils.StringResources
import ru.telvoro.loandetails.presentation.model.LoanRemainingPaymentModel
import ru.telvoro.loandetails.presentation.model.widgets.LoanRemainPaymentWidgetState
import skeleton.SkeletonItem
import vienna.skeleton.SkeletonSingleModel
import vienna.skeleton.SkeletonStyles
import theme.ColorTokens
import theme.LocalViennaTypography

@Composable
fun remainingPaymentWidget(
    state: LoanRemainPaymentWidgetState,
    onDetailsClicked: () -> Unit
) = ViennaCard(
    modifier = Modifier.fillMaxWidth(),
    style = CardStyles.style(minHeight = 56.dp)
) {
    remainingPaymentContent(state.model)
}

@Composable
fun remainingPaymentContent(
    model: LoanRemainingPaymentModel
) {
    // Without the bar the remaining amount still appears, because paymentAmounts then shows it in
    // the row instead.
    if (model.hasProgressBar) {
        progressBar(model.remainingPayment, model.paidPercent)
    }
    paymentAmounts(model.paidAmount, model.fullAmount, model.remainingPayment, model.hasProgressBar)
}

@Composable
fun placeholder() {
    // A 144 by 18 dp skeleton bar with 10 dp vertical padding, so it takes 10 + 18 + 10 = 38 dp of
    // height.
    SkeletonItem(
        SkeletonSingleModel(
            padding = PaddingValues(vertical = 10.dp),
            width = 144.dp,
            height = 18.dp,
            cornerRadius = 4.dp,
            style = SkeletonStyles.defaultSkeletonStyle(),
            false,
            false
        )
    )
}


@Composable
fun paymentAmounts(
    paidAmount: String,
    fullAmount: String,
    remainingPayment: String,
    hasProgressBar: Boolean
) {
    Spacer(Modifier.size(8.dp))
    // The same flag picks the left text, so the remaining amount is shown once, either as the
    // bar's title or here.
    val textToShow = if (hasProgressBar) paidAmount else remainingPayment
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.SpaceBetween
    ) {
        StringResources.text(
            textToShow,
            color = ColorTokens.textPrimary(),
            style = LocalViennaTypography.current.amount
        )
        // SpaceBetween pushes the full amount to the right edge; when it is absent the single text
        // stays at the left.
        if (hasProgressBar) {
            StringResources.text(
                fullAmount,
                color = ColorTokens.textPrimary(),
                style = LocalViennaTypography.current.amount
            )
        }
    }
}

@Composable
fun progressBar(
    title: String,
    progress: Float
) {
    // With the bar there are 20 dp above the title and 8 dp between title and bar, then
    // paymentAmounts adds another 8 dp before the row.
    Spacer(Modifier.size(20.dp))
    StringResources.text(
        title,
        style = LocalViennaTypography.current.b1Medium
    )
    Spacer(Modifier.size(8.dp))
    // progress is passed through unchanged; the completed part uses the accent color over the
    // progress track color.
    ViennaProgressBar(
        progress = progress,
        style = DefaultProgressBarStyle(
            complete = ColorTokens.accent(),
            background = ColorTokens.progressTrack
        )
    )
}
