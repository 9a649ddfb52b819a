/*
 * Payment screen for a fund redemption, titled from a string resource; its lazily created
 * FundRedemptionPresenter also serves as the base view model.
 */
package ru.telvoro.ixveren.presentation.ui.operations.redemption

import app.util.y1_2
import app.fund.viewmodel.FundFormBaseViewModel
import app.fund.viewmodel.ScreenShown
import fund.redemption.form.FundRedemptionPresenter
import kotlin.LazyThreadSafetyMode.NONE
import ru.telvoro.businessmodel.cylafen.fund.FundFormAnalyticsData
import ru.telvoro.ixveren.presentation.ui.common.view.PaymentFragment

class RedemptionFragment : PaymentFragment() {

    override val presenter by lazy(NONE) {
        createViewModel<FundRedemptionPresenter>()
    }

    override val title: String
        get() = getString(ru.telvoro.model.`fun`.operations.R.string.rcfundoperations_redemption_title_text)

    override fun provideViewModel(): FundFormBaseViewModel {
        return presenter
    }

    /**
     * Runs on every start, so ScreenShown is sent again each time the screen comes back into view.
     */
    override fun onStart() {
        super.onStart()
        // requireArguments throws when the fragment has no arguments; the analytics value is read
        // under the key analytics_data.
        val analyticsData = y1_2.g(requireArguments(), "analytics_data", FundFormAnalyticsData::class.java)
        presenter.handleViewEvent(
            ScreenShown(
                analyticsData = analyticsData
            )
        )
    }
}
