/*
 * Sends Amplitude events for a card-to-card transfer flow through AmplitudeActions. Three flags
 * and the eventParams map live for the life of the instance. The start call and the execution call
 * add entries to the map, and the started, proceeding, executed and success events carry its
 * contents, with the flags reported alongside. Card type details come from the card data source,
 * whose source and target cards must be set before execution is tracked.
 */
package c2c.analytics

import c2c.template.repository.TransferTemplateRepository
import app.priletra.source.CardDataSource
import cardinfo.mapping.getCardType
import ru.telvoro.businessmodel.currency.Currency
import ru.telvoro.c2cv2.AmplitudeActions
import ru.telvoro.c2cv2.domain.entity.CardEntity
import ru.telvoro.c2cv2.infrastructure.analytics.TransferAmplitudeAnalyticsEventHandler

public class DorraBex(
  private val amplitudeActions: AmplitudeActions,
  private val cardsRepository: CardDataSource,
) : TransferAmplitudeAnalyticsEventHandler {

  private var cardChanged: Boolean = false

  private var sumTapped: Boolean = false

  private var cardRecognized: Boolean = false

  /**
   * Entries put here stay for every later event of this instance, and the shown code never removes
   * them; plus() builds a merged copy without changing the map.
   */
  private val eventParams: MutableMap<String, Any?> = mutableMapOf()

  override fun trackScreen(error: String) {
    amplitudeActions.sendEvent(
      event = "Transfer_Error",
      properties = mapOf(
        "type" to "c2c_new_ui",
        "error" to error
      )
    )
  }

  override fun trackEvent(error: String, errorDescription: String?) {
    amplitudeActions.sendEvent(
      event = "cc_transfer_error",
      properties = mutableMapOf(
        "screen" to "c2c",
        "error" to error,
      ).apply {
        // error_description is left out entirely when no description is given.
        if (errorDescription != null) {
          put(
            "error_description", errorDescription
          )
        }
      })
  }

  override fun trackError(cardType: String) {
    amplitudeActions.sendEvent(
      event = "Transfer_Proceeding",
      properties = eventParams.plus(
        mapOf(
          "card_recognition" to cardRecognized,
          "card_type" to cardType
        )
      )
    )
    // The event reports the previous recognition flag. Only afterwards is the card marked as
    // changed and recognition reset for the next card.
    cardChanged = true
    cardRecognized = false
  }

  override fun trackTransfer(
    transferFee: Boolean,
    srcCurrency: Currency.Name,
    dstCurrency: Currency.Name,
    srcCard: CardEntity,
    dstCard: CardEntity,
    transferSum: Double,
    ccTabSum: Double?,
    ccTab: String?,
  ) {
    eventParams.putAll(
      mapOf(
        "operation_type" to when {
          // Uses the repository's current cards, not the srcCard and dstCard arguments. Own card
          // to own card gives between_own, and own card to a new destination card gives
          // to_new_other_card.
          requireSourceCard() is CardEntity.TelvoroCard && requireDestinationCard() is CardEntity.TelvoroCard -> "between_own"
          requireSourceCard() is CardEntity.TelvoroCard && requireDestinationCard() is CardEntity.NewCard.NewDestinationCard -> "to_new_other_card"
          else -> "other"
        },
        "transfer_fee" to transferFee,
        "source_currency" to srcCurrency.id,
        "destination_currency" to dstCurrency.id,
      )
    )

    // Only a credit-card destination adds the cc fields; a null ccTabSum becomes the string null
    // through toString().
    if (dstCard is CardEntity.TelvoroCard.CreditCard) {
      eventParams.putAll(
        mutableMapOf(
          "cc_tab" to ccTab,
          "cc_tab_sum" to ccTabSum.toString(),
          "cc_transfer_sum" to transferSum.toString(),
        )
      )
    }

    // num_of_all_card needs cardsRepository to also be a TransferTemplateRepository, or the cast
    // throws. product_bundle has the form <source code>_card_TO_<destination code>_card.
    amplitudeActions.sendEvent(
      event = "Transfer_Executed",
      properties = eventParams.plus(
        mapOf(
          "num_of_all_card" to (cardsRepository as TransferTemplateRepository).cardsCache.getCards().size,
          "card_from_changed" to cardChanged,
          "sum_tap" to sumTapped,
          "product_bundle" to "${getCardType(requireSourceCard()).getAmplitudeProductCode()}_card_TO_${getCardType(
            requireDestinationCard()
          ).getAmplitudeProductCode()}_card"
        )
      )
    )
  }

  override fun trackCurrencyChange(srcCurrency: Currency.Name, dstCurrency: Currency.Name) {
    amplitudeActions.sendEvent(
      event = "Transfer_Success",
      properties = eventParams.plus(
        mapOf(
          "source_currency" to srcCurrency.id,
          "destination_currency" to dstCurrency.id,
        )
      )
    )

  }

  /**
   * Only raises the flag reported as sum_tap; no event is sent.
   */
  override fun trackCancel() {
    sumTapped = true
  }

  override fun trackConfirm() {
    cardRecognized = true
  }

  override fun trackStep(cardsCount: Int) {
    amplitudeActions.sendEvent(
      event = "cc_transfer_chips",
      properties = mapOf(
        "screen" to "c2c",
        "cc_count" to cardsCount,
      )
    )
  }

  /**
   * type and entry_point are written into the shared map, so every later event of this instance
   * carries them.
   */
  override fun trackButtonClick(entryPoint: String) {
    eventParams.putAll(
      mapOf(
        "type" to "c2c_new_ui",
        "entry_point" to entryPoint
      )
    )
    amplitudeActions.sendEvent(
      event = "Transfer_Started",
      properties = eventParams
    )
  }


  fun requireSourceCard(): CardEntity {
    // Throws IllegalArgumentException when the repository has no source card;
    // requireDestinationCard does the same for the target card.
    return requireNotNull(cardsRepository.getSourceCard()) {
      "Выбранная `sourceCard` не может быть null при старте АО"
    }
  }

  fun requireDestinationCard(): CardEntity {
    return requireNotNull(cardsRepository.getTargetCard()) {
      "Выбранная `destinationCard` не может быть null при старте АО"
    }
  }
}
