/*
 * Sends analytics events for the fund order form through the injected AmplitudeActions, each
 * tracking method picking a fixed event name and a parameter map. Most maps start from
 * amplitudeFormParams, which turns the form data into shared keys. Methods that take nullable data
 * send nothing when it is null, and the BrasaVo source switches to separate broker events with
 * fixed screen values.
 */
package cylafen.analytics2

import java.math.BigDecimal
import ru.telvoro.businessmodel.cylafen.fund.FundFormAnalyticsData
import ru.telvoro.businessmodel.cylafen.fund.FundOrderType
import ru.telvoro.businessmodel.cylafen.fund.FundSourceScreen
import ru.telvoro.ixveren.AmplitudeActions
import ru.telvoro.ixveren.infrastructure.analytics.FundAmplitudeAnalytics

class FundOrderAmplitudeAnalytics(
  private val amplitude: AmplitudeActions
) : FundAmplitudeAnalytics {

  override fun trackAmountChanged(data: FundFormAnalyticsData?, quantity: BigDecimal?) {
    // Null data sends no event; total_price is always sent as null and quantity is passed through
    // as given, possibly null.
    data?.let {
      amplitude.sendEvent(
        "UIF_payment_confirmed",
        amplitudeFormParams(it) + mapOf("total_price" to null, "quantity" to quantity)
      )
    }
  }

  override fun trackFormOpened(data: FundFormAnalyticsData) {
    amplitude.sendEvent("UIF_all_shares_clicked", amplitudeFormParams(data))
  }

  override fun trackLimitReached(data: FundFormAnalyticsData?, quantity: BigDecimal?) {
    if (data == null) return
    // A BrasaVo source sends only the deposit event, with a fixed screen value and none of the
    // form parameters, and then returns.
    if (data.source == FundSourceScreen.BrasaVo) {
      amplitude.sendEvent(
        "broker_deposit_completed",
        mapOf("screen" to "invest_box_view")
      )
      return
    }
    amplitude.sendEvent(
      "broker_order_completed",
      mapOf("security_type" to "uif") +
        amplitudeFormParams(data) +
        mapOf("total_price" to null, "quantity" to quantity)
    )
  }

  override fun trackFormSubmitted(data: FundFormAnalyticsData) {
    amplitude.sendEvent("UIF_operation_docs", amplitudeFormParams(data))
  }

  override fun trackFormClosed(data: FundFormAnalyticsData?) {
    if (data != null) {
      amplitude.sendEvent(
        "UIF_payment_view",
        mapOf("security_type" to "uif") +
          amplitudeFormParams(data)
      )
    }
    // This check runs independently of the block above, so a BrasaVo form sends both events,
    // payment view first; null data leaves source null and so sends neither.
    if (data?.source == FundSourceScreen.BrasaVo) {
      amplitude.sendEvent(
        "broker_interact_invest_box_started",
        mapOf(
          "screen" to "invest_box_view",
          "type" to "buy"
        )
      )
    }
  }

  /**
   * Builds the keys shared by most events: type BUY_NEW gives type "buy_new" and has_this_uif
   * false, any other type gives true, and a null source becomes an empty string.
   */
  private fun amplitudeFormParams(
    data: FundFormAnalyticsData
  ): Map<String, Any?> = mapOf(
    "type" to data.type.name.lowercase(),
    "name" to data.name,
    "source" to (data.source?.screen ?: ""),
    "has_this_uif" to (data.type != FundOrderType.BUY_NEW)
  )
}
