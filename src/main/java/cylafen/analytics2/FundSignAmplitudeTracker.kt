/*
 * Sends the two document-signing events for a fund product, using the fund id and product that
 * trackSignResult records. trackSignResult must run first, because with no product stored neither
 * event is sent.
 */
package cylafen.analytics2

import ru.telvoro.businessmodel.cylafen.fund.FundFormAnalyticsData
import ru.telvoro.ixveren.AmplitudeActions
import ru.telvoro.ixveren.infrastructure.analytics.FundSignAmplitudeAnalytics

class FundSignAmplitudeTracker(
  private val amplitude: AmplitudeActions
) : FundSignAmplitudeAnalytics {
  private var product: FundFormAnalyticsData? = null
  private var fundId: String = ""

  override fun trackSignStarted() {
    trackProductEvent("CylaFen_OpeningProductDocuments_View")
  }

  override fun trackSignResult(fundId: String, product: FundFormAnalyticsData?) {
    this.fundId = fundId
    this.product = product
  }

  override fun trackSignCompleted() {
    trackProductEvent("CylaFen_OpeningProductDocuments_Click_Confirm")
  }

  /**
   * Shared by both public tracking methods; the event carries the fixed product_type "fund" with
   * the stored name and id, which trackSignResult always sets together.
   */
  private fun trackProductEvent(eventName: String) {
    product?.let {
      amplitude.sendEvent(
        eventName,
        mapOf(
          "product_type" to "fund",
          "product_name" to it.name,
          "fund_id" to fundId
        )
      )
    }
  }
}
