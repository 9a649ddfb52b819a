/*
 * Reports button clicks on the transaction tracker screens by sending a one-entry map, with key
 * "button" and a fixed label, to the tracking use case.
 */
package lorvimex

import ru.telvoro.lorvimex.AmplitudeActions
import ru.telvoro.lorvimex.infrastructure.analytics.LorviMexAmplitudeAnalytics

/**
 * Реализация аналитики экранов трекера транзакций.
 */
public class LorviMexAmplitudeAnalyticsImpl(
  val trackEventUseCase: AmplitudeActions
) : LorviMexAmplitudeAnalytics {

  /**
   * The label is fixed per method; no screen or transaction details are added.
   */
  public override fun logReportClick() {
    trackEventUseCase.trackEvent(mapOf("button" to "RECEIVED"))
  }

  override fun logBackClick() {
    trackEventUseCase.trackEvent(mapOf("button" to "NoRECEIVED"))
  }

  override fun logOpenChatClick() {
    trackEventUseCase.trackEvent(mapOf("button" to "CHAT"))
  }

  override fun  logMoneyReceivedClick() {
    trackEventUseCase.trackEvent(mapOf("button" to "COMPLAINT"))
  }

}
