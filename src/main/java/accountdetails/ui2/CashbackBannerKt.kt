/*
 * Shows the cashback banner only when the installment state's currency is not rubles. Until the
 * LiveData emits, the id of a default Currency() decides visibility.
 */
package accountdetails.ui2

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.lifecycle.map
import app.accountdetails.AccountDetailsViewModel
import ru.telvoro.businessmodel.currency.Currency
import ru.telvoro.brimemex.CashbackBannerActions

@Composable
fun CashbackBanner(
    cashbackBannerActions: CashbackBannerActions,
    viewModel: AccountDetailsViewModel,
) {
    val currencyId =
        viewModel.installmentTsState
            .map {
                it.currency.id
            }
            .observeAsState(Currency().id)
    val isRub = Currency.Factory.isRub(currencyId.value)
    if (!isRub) {
        // The fully qualified call goes to the same-package CashbackBanner that takes a modifier,
        // not back into this function.
        accountdetails.ui2.CashbackBanner(
            modifier = Modifier.padding(start = 8.dp, top = 8.dp, end = 8.dp)
        )
    }
}
