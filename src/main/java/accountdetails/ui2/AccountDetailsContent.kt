/*
 * Draws the account details panel as a full-width column with rounded bottom corners: balance,
 * account name, the cards section, an optional credit status banner, a spacer and the installment
 * tooltip button. The screen entry point reads the view model's model as Compose state and passes
 * view model methods down as the click callbacks, so the private layout only reads the model and
 * raises events.
 */
package accountdetails.ui2

import androidx.camera.core.AccountName
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import balance.AccountBalance
import theme.ViennaColors
import app.accountdetails.AccountDetailsViewModel

import ru.telvoro.brimemex.presentation.model.AccountDetailsEvent
import ru.telvoro.brimemex.presentation.model.AccountDetailsModel
import ru.telvoro.brimemex.presentation.model.AccountStateTypeModel

@Composable
private fun showAccountDetails(
    model: AccountDetailsModel,
    onAccountNumberInfoClick: (event: AccountDetailsEvent) -> Unit,
    onOpenNewCardClick: () -> Unit,
    onCardClick: (Long) -> Unit
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(bottomEnd = 16.dp, bottomStart = 16.dp))
            .background(ViennaColors.backgroundPrimary)
    ) {
        AccountBalance(
            accountBalanceText = model.formattedBalance
        )
        AccountName(
            accountNameText = model.nameAndMaskedCba
        )
        showCards(
            cards = model.cards,
            currency = model.currency,
            onCardClick = onCardClick,
            onOpenNewCardClick = onOpenNewCardClick
        )

        // These four states suppress the credit status banner; any other state shows it.
        val notAwaitingCreditCardAccountStateList = listOf(
            AccountStateTypeModel.RESTRICTED,
            AccountStateTypeModel.AWAITING,
            AccountStateTypeModel.HOLIDAYS,
            AccountStateTypeModel.ARRESTED
        )
        // The banner is emitted inside the if-expression, so it sits above the spacer. For
        // example, RESTRICTED gives no banner and a 16dp gap, while a null status or any unlisted
        // state gives the banner and a 24dp gap, because contains(null) is false.
        val spacerModifier = if (notAwaitingCreditCardAccountStateList.contains(model.creditCardAccountStatus?.state)) {
            Modifier.height(16.dp)
        } else {
            CreditStatusBanner(model, onAccountNumberInfoClick)
            Modifier.height(24.dp)
        }
        Spacer(modifier = spacerModifier)
        InstallmentTooltipButton(model, onAccountNumberInfoClick)
    }
}

@Composable
fun showAccountDetailsScreen(viewModel: AccountDetailsViewModel) {
    // The default AccountDetailsModel() is what gets drawn until the flow emits its first value;
    // each later emission recomposes the layout.
    val model = viewModel.accountDetailsModel.collectAsState(AccountDetailsModel()).value
    showAccountDetails(
        model = model,
        onAccountNumberInfoClick = viewModel::perform,
        onOpenNewCardClick = viewModel::openNewCardClick,
        onCardClick = viewModel::onCardClick
    )
}
