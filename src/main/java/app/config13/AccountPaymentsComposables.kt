/*
 * Renders the account payments list. PaymentsScreen observes the view model's state LiveData and
 * passes it, along with the view model's perform method, to PaymentsContent. PaymentsContent draws
 * one squircle cell per payment inside a ContainerCard and gives the card a cell with the
 * empty-payments string as its emptyContent. Each cell reports its click back to the view model as
 * a SquircleCellClick event carrying that payment.
 */
package app.config13

import accountpayments.AccountPaymentsViewModel
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.bundle.BundleFactory
import app.passport.ui.ContainerCard
import app.squircle.compose.DefaultViennaSquircleColors
import app.ui.colors.SquircleIconModel
import app.ui.helpers.UiHelpers
import app.ui.layout.TextValue
import app.ui.layout.TitleFirstContent
import theme.ColorTokens
import ru.telvoro.brimemex.R
import ru.telvoro.brimemex.presentation.ui.payments.model.AccountPaymentsEvent
import ru.telvoro.brimemex.presentation.ui.payments.model.AccountPaymentsState
import ui.accountpayments.AccountPaymentsEmpty
import ui.accountpayments.PaymentCell
import ui.accountpayments.PaymentModel

@Composable
fun PaymentsScreen(viewModel: AccountPaymentsViewModel) {
    // AccountPaymentsEmpty is the value used until the LiveData first emits, so the screen has a
    // state on its first composition.
    val state: AccountPaymentsState by viewModel.state().observeAsState(AccountPaymentsEmpty)
    PaymentsContent(
        state = state,
        onEvent = viewModel::perform
    )
}

@Composable
private fun PaymentsContent(
    state: AccountPaymentsState,
    onEvent: (AccountPaymentsEvent) -> Unit
) {
    ContainerCard(
        appBarPadding = PaddingValues(top = 4.dp, bottom = 24.dp),
        emptyContent = {
            PaymentCell(
                title = stringResource(id = R.string.account_payments_empty)
            )
        }
    ) {
        state.list.forEach { payment ->
            PaymentDetailsContent(
                payment = payment,
                onEvent = onEvent
            )
        }
    }
}

@Composable
private fun PaymentDetailsContent(
    payment: PaymentModel,
    onEvent: (AccountPaymentsEvent) -> Unit
) {
    val titleData = TitleFirstContent(TextValue(payment.name), null)

    // The painter comes from the payment's iconRes, while the four squircle colors are fixed theme
    // tokens shared by every payment.
    val icon = SquircleIconModel(
        BundleFactory.painterResource(payment.iconRes),
        DefaultViennaSquircleColors(
            ColorTokens.dynamicColorUpperM0(),
            ColorTokens.dynamicColorLowerI(),
            ColorTokens.dynamicColorLowerH(),
            ColorTokens.dynamicColorUpperI0()
        ),
        null
    )

    // Keyed on onEvent and payment, the same click lambda is reused across recompositions while
    // both are unchanged. A new payment or a new handler creates a fresh lambda, so a click never
    // reports a stale payment.
    val onSquircleCellClick = remember(onEvent, payment) {
        {
            onEvent(AccountPaymentsEvent.SquircleCellClick(payment))
        }
    }

    UiHelpers.SquircleCell(
        titleData,
        icon,
        onSquircleCellClick
    )
}
