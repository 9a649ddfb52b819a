/*
 * Supplies the exchange screen's title and form view model to the shared payment fragment. Each
 * time the fragment starts, it reports a screen-shown event carrying the analytics data from its
 * arguments.
 */
package ru.telvoro.ixveren.presentation.ui.operations.exchange

import androidx.core.os.BundleCompat
import app.fund.viewmodel.FundFormBaseViewModel
import app.fund.viewmodel.ScreenShown
import brinezo.res.StringIds
import org.koin.androidx.viewmodel.ext.android.getViewModel
import ru.telvoro.businessmodel.cylafen.fund.FundFormAnalyticsData
import ru.telvoro.ixveren.presentation.ui.common.view.PaymentFragment

class ExchangeFragment : PaymentFragment() {
    override fun getTitle(): String = getString(StringIds.rcfundoperations_exchange_title_text)

    /**
     * NONE skips synchronisation, so the view model must first be read on the main thread only.
     */
    private val lazyPresenter: Lazy<FundFormBaseViewModel> =
        lazy(LazyThreadSafetyMode.NONE) { getViewModel<FundFormBaseViewModel>() }

    override fun provideViewModel(): FundFormBaseViewModel = lazyPresenter.value

    override fun onStart() {
        super.onStart()
        // requireArguments throws if no arguments were set, while a missing "analytics_data" entry
        // still passes null into ScreenShown.
        val bundle = requireArguments()
        provideViewModel().handleViewEvent(
            ScreenShown(
                BundleCompat.getParcelable(
                    bundle,
                    "analytics_data",
                    FundFormAnalyticsData::class.java
                )
            )
        )
    }

    private companion object {
        const val initialIndex: Int = 0
    }
}
