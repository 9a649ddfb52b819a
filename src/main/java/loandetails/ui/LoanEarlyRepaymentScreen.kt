/*
 * Shows the early repayment screen inside a card with its top bar and passes the state and event
 * callback through to the screen content.
 */
package loandetails.ui

import androidx.camera.core.e
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import app.passport.ui.ContainerCard
import app.storefront.ui2.ScreenContent
import ru.telvoro.loandetails.presentation.model.LoanEarlyRepaymentEvent
import ru.telvoro.loandetails.presentation.model.LoanEarlyRepaymentState

@Composable
internal fun LoanEarlyRepaymentContent(
    state: LoanEarlyRepaymentState,
    onEvent: (LoanEarlyRepaymentEvent) -> Unit,
) {
    // Keying remember on onEvent keeps the same back handler until the callback changes.
    val onBackClick = remember(onEvent) { { onEvent(LoanEarlyRepaymentEvent.BackClicked) } }
    e(onBackClick, false)
    ContainerCard(topBar = { LoanEarlyRepaymentTopBar() }) {
        ScreenContent(state, onEvent)
    }
}
