/*
 * Implements the MelriNexApi entry points: two composables render discount content with a
 * DiscountsBannerViewModel built by MelriNexComponentHolder, and the remaining methods forward
 * navigation to a Router. The Router is obtained by invoking the getter on each call rather than
 * once at construction. Both composables disable the first page request while demo mode reports an
 * auto test.
 */
package melrinex.ui

import app.analytics5.AnalyticsScreen
import analytics.AnalyticsSource
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.lifecycle.viewmodel.compose.viewModel
import app.galvevia.di.DependencyGetter
import melrinex.ui.MelriNexComponentHolder
import discountsui.CashbackScreen
import discountsui.DiscountsContent
import melrinex.cashback.DiscountsBannerViewModel
import ru.telvoro.businessmodel.card.Card
import ru.telvoro.core.model.DemoMode
import ru.telvoro.melrinex.MelriNexApi
import ru.telvoro.melrinex.presentation.navigation.Router

class MelriNexApiImpl(
    private val router: DependencyGetter<Router>,
    private val demoMode: DemoMode
) : MelriNexApi {
    @Composable
    override fun DiscountsScreen(
        modifier: Modifier,
        entryPoint: AnalyticsScreen
    ) {
        DiscountsContent(
            modifier = modifier,
            viewModel = viewModel<DiscountsBannerViewModel> {
                // The factory lambda runs only when no DiscountsBannerViewModel exists yet in the
                // current ViewModelStoreOwner, so a later entryPoint is not applied to an existing
                // instance.
                MelriNexComponentHolder.get().discountsViewModel(entryPoint)
            },
            firstPageRequestAllowed = !demoMode.isInAutoTest()
        )
    }

    override fun openWebView(offerId: String, entryPoint: String) {
        router().showDialog(offerId, entryPoint)
    }

    @Composable
    override fun DiscountsList(modifier: Modifier, entryPoint: AnalyticsScreen) {
        CashbackScreen(
            modifier = modifier,
            viewModel = viewModel<DiscountsBannerViewModel> {
                // With no key, this screen and DiscountsScreen share one instance when shown under
                // the same owner.
                MelriNexComponentHolder.get().discountsViewModel(entryPoint)
            },
            firstPageRequestAllowed = !demoMode.isInAutoTest()
        )
    }

    override fun openPdf(offerId: String, entryPoint: String) {
        router().openPromoRules(offerId, entryPoint)
    }

    override fun showCardDetails(card: Card) {
        router().openCardSettings(card)
    }

    override fun navigateCardDetails(card: Card, entryPoint: AnalyticsSource) {
        // AnalyticsSource is unwrapped to its value string because the Router takes plain strings;
        // openWebView and openPdf already receive strings.
        router().openCardCashback(card, entryPoint.value)
    }

    override fun showOfferDetails(id: Long, entryPoint: AnalyticsSource) {
        router().openTransactionDetails(id, entryPoint.value)
    }

}
