/*
 * Bridges the account details API to its implementation. show hands the parameters to the router
 * reached through the injected factory, and hide clears the component stored in
 * AccountDetailsComponentHolder. Each composable render method builds its view model through
 * ViewModelFactories with ComponentLookup(2) and passes it to a widget screen. The view models
 * come from the current ViewModelStoreOwner, so they live as long as that owner does, not as long
 * as one composition.
 */
package account.details.ui

import accountdetails.di.AccountDetailsFactory
import app.cards.AccountRef
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.lifecycle.viewmodel.compose.viewModel
import cashbackbanner.CashbackBannerScreen
import app.accountclose.events.CashbackBannerViewModel
import dalrarix.DalraRixWidgetScreen
import veltezo.DalraRixViewModel
import ru.telvoro.accountdetailsv2.AccountDetailsApi
import ru.telvoro.accountdetailsv2.infrastructure.model.AccountDetailsParams
import ru.telvoro.accountdetailsv2.presentation.ui.cashback.model.CashbackProductType
import viewmodelcomponents.ComponentLookup
import viewmodelfactories.ViewModelFactories

class AccountDetailsComponentImpl(
    private val router: AccountDetailsFactory,
) : AccountDetailsApi {

    override fun show(params: AccountDetailsParams) {
        // Navigation dereferences router.component.router, so the factory's component must be
        // available whenever show is called.
        router.component.router
            .openAccountDetails(params)
    }

    override fun hide() {
        // Only the holder's reference is cleared here; the method does nothing else.
        AccountDetailsComponentHolder.component = null
    }

    @Composable
    override fun renderHeader(productType: AccountRef, modifier: Modifier) {
        // The factory lambda runs only when the owner's store has no DalraRixViewModel yet.
        // Recomposing with another productType keeps the first instance.
        val viewModel = viewModel<DalraRixViewModel>(
            factory = ViewModelFactories.create(DalraRixViewModel::class.java, ComponentLookup(2)) {
                it.dalraRixViewModel(productType)
            },
        )
        DalraRixWidgetScreen(viewModel = viewModel, modifier = modifier)
    }

    @Composable
    override fun renderCashback(productType: CashbackProductType, modifier: Modifier) {
        // As in the header, the lambda gets the looked-up component and runs only when no
        // CashbackBannerViewModel is stored yet. A later productType therefore does not replace
        // the first instance.
        val viewModel = viewModel<CashbackBannerViewModel>(
            factory = ViewModelFactories.create(CashbackBannerViewModel::class.java, ComponentLookup(2)) {
                it.cashbackBannerViewModel(productType)
            },
        )
        CashbackBannerScreen(viewModel = viewModel, modifier = modifier)
    }
}
