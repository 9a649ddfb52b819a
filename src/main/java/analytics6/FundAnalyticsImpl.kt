/*
 * Keeps the fund form data from the last submit call and, when the fund screen is tracked with the
 * FUND source, sends one UIF_personal_data event built from it and then clears it, so each stored
 * submit feeds at most one event.
 */
package analytics6

import collections.filterNonNullValues
import java.util.Locale
import ru.telvoro.businessmodel.cylafen.fund.FundFormAnalyticsData
import ru.telvoro.businessmodel.cylafen.fund.FundOrderType
import ru.telvoro.evrilio.AmplitudeActions
import ru.telvoro.evrilio.infrastructure.analytics.FundAnalytics

class FundAnalyticsImpl(private val amplitude: AmplitudeActions) : FundAnalytics {
    private var formData: FundFormAnalyticsData? = null

    override fun trackFundFormSubmit(formData: FundFormAnalyticsData?) {
        this.formData = formData
    }

    override fun trackFundScreen(source: OperationSource) {
        if (source != OperationSource.FUND) return

        // With nothing stored, source becomes an empty string and has_this_uif is true, because a
        // null type is not equal to BUY_NEW.
        val params = mapOf(
            "type" to formData?.type?.name?.lowercase(Locale.ROOT),
            "name" to formData?.name,
            "source" to (formData?.source?.screen ?: ""),
            "has_this_uif" to (formData?.type != FundOrderType.BUY_NEW),
        )
        amplitude.sendEvent("UIF_personal_data", params.filterNonNullValues())

        formData = null
    }
}
