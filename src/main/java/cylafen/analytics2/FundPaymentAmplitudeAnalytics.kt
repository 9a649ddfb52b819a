/*
 * Sends payment-flow analytics events with parameters built from state that earlier calls store.
 * trackPaymentAmount and trackPaymentResult only record values and send nothing. The other methods
 * send an event whose map buildParams fills from that stored state, so the values must be recorded
 * before the events that should carry them.
 */
package cylafen.analytics2

import java.math.BigDecimal
import ru.telvoro.businessmodel.cylafen.fund.FundFormAnalyticsData
import ru.telvoro.ixveren.AmplitudeActions
import ru.telvoro.ixveren.infrastructure.analytics.FundPaymentAnalytics

class FundPaymentAmplitudeAnalytics(
  private val amplitude: AmplitudeActions
) : FundPaymentAnalytics {
  /**
   * Until trackPaymentResult runs, events report payment_type "rebuy", an empty fund_id and no
   * product_name.
   */
  private var firstPayment: Boolean = false

  private var product: FundFormAnalyticsData? = null

  private var fundId: String = ""

  private var amount: BigDecimal? = null

  override fun trackPaymentStarted() {
    amplitude.sendEvent(
      "CylaFen_ProductPayment_View",
      buildParams(false)
    )
  }

  override fun trackPaymentConfirmed() {
    amplitude.sendEvent(
      "CylaFen_ProductPaymentConfirmation_View",
      buildParams(true)
    )
  }

  override fun trackPaymentFailed() {
    amplitude.sendEvent(
      "CylaFen_ProductPayment_Click_Pay",
      buildParams(true)
    )
  }

  override fun trackPaymentAmount(amount: BigDecimal?) {
    this.amount = amount
  }

  override fun trackPaymentResult(
    fundId: String,
    firstPayment: Boolean,
    product: FundFormAnalyticsData?
  ) {
    this.fundId = fundId
    this.product = product
    this.firstPayment = firstPayment
  }

  /**
   * entry_point is null when data or its source is null.
   */
  override fun trackPaymentForm(data: FundFormAnalyticsData?) {
    amplitude.sendEvent(
      "CylaFen_ProductPaymentSucceed_View",
      buildParams(true) + mapOf("entry_point" to data?.source?.screen)
    )
  }

  /**
   * Missing values are left out rather than sent as null: amount appears only when withAmount is
   * true and an amount was recorded, so trackPaymentStarted never carries it.
   */
  private fun buildParams(withAmount: Boolean): Map<String, Any?> {
    return buildMap {
      put("payment_type", if (firstPayment) "first" else "rebuy")
      if (withAmount) amount?.let { put("amount", it) }
      product?.let { put("product_name", it.name) }
      put("product_type", "fund")
      put("fund_id", fundId)
      put("account_type", "BANK")
    }
  }
}
