/*
 * Implements EcomRepository by forwarding each card id to EcomApi, so every method is a single
 * suspending network call.
 */
package carddetails.repo

import ru.telvoro.carddetailsv2.data.network.api.ecom.EcomApi
import ru.telvoro.carddetailsv2.data.network.dto.CheckPinsetRequestDto
import ru.telvoro.carddetailsv2.domain.repo.EcomRepository

class EcomRepositoryImpl(
  val api: EcomApi
) : EcomRepository {

  override suspend fun fetchEcomSettings(cardId: Long) =
    api.checkShouldSetPin(CheckPinsetRequestDto(cardId))

  override suspend fun updateEcomSettings(cardId: Long) {
    // The API result is discarded; callers only wait for the call to finish or throw.
    api.checkPinChangeAvailable(cardId)
  }
}
