/*
 * Entry contract for the PIN feature: it resets state, opens the PIN screen, checks availability
 * and exposes events.
 */
package ru.telvoro.cardpinv2

import kotlinx.coroutines.flow.Flow

import ru.telvoro.businessmodel.cardpin.CardPinEntryPoint

interface CardPinApi {

   fun reset()

   fun openPinScreen(
      cardId: Long,
      cardNumber: String,
      entryPoint: CardPinEntryPoint
   )

   suspend fun checkPinChangeAvailable(cardId: Long): Result<Unit>

   fun events(): Flow<*>
}
