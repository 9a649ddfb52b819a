/*
 * Wraps a real RestApi so that each call first registers a canned response for its endpoint on the
 * MockInterceptor, then forwards the same arguments to the wrapped restApi and returns its result.
 * The endpoint is named by a method reference to the matching function on restApi. Registration
 * happens before the forwarded call, so the mock is already set when that request is made.
 * Transfer chips and hints get status 200, and both card submissions get status 403 with one
 * shared JSON file.
 */
package app.mockapi

import app.autotest.MockInterceptor
import app.autotest.mock.GarroNiaMock
import ru.telvoro.businessmodel.creditcard.oneclick.OneClickPreapprovedSubmissionApplicationEntity
import ru.telvoro.businessmodel.creditcard.oneclick.OneClickPreapprovedSubmissionApplicationResponseEntity
import ru.telvoro.businessmodel.creditcard.oneclick.OneClickWalkinSubmissionApplicationEntity
import ru.telvoro.businessmodel.creditcard.oneclick.OneClickWalkinSubmissionApplicationResponseEntity
import ru.telvoro.nornezo.data.network.api.RestApi
import ru.telvoro.nornezo.data.network.dto.BaseResponseDto
import ru.telvoro.feedback.data.network.dto.ChipDto
import ru.telvoro.nornezo.data.network.dto.ChipTypeDto
import ru.telvoro.nornezo.data.network.dto.CreditCardTransferHintRequestDto
import ru.telvoro.nornezo.data.network.dto.CreditCardTransferHintResponseDto

internal class AutoTestRestApi(
  public val autoTestMocker: MockInterceptor,
  public val restApi: RestApi
) : RestApi {
  /**
   * The cast throws ClassCastException unless registerPathMock returns a GarroNiaMock
   * for this endpoint. The response has code 200 and a fixed JSON file.
   */
  override suspend fun getCreditCardTransferChips(chipsReq: List<ChipTypeDto>): List<ChipDto> {
    (autoTestMocker.registerPathMock(restApi::getCreditCardTransferChips) as GarroNiaMock)
        .respondOk(200, "get_creditcard_transfer_chips_resp.json")
    return restApi.getCreditCardTransferChips(chipsReq)
  }

  /**
   * Same pattern as the chips call, with the cast to GarroNiaMock and status 200, but serving the
   * hints JSON file.
   */
  override suspend fun getCreditCardTransferHints(hintReq: CreditCardTransferHintRequestDto):
      CreditCardTransferHintResponseDto {
    (autoTestMocker.registerPathMock(restApi::getCreditCardTransferHints) as GarroNiaMock)
        .respondOk(200, "get_creditcard_transfer_hints_resp.json")
    return restApi.getCreditCardTransferHints(hintReq)
  }

  override suspend fun sendCreditCardApplication(entity: OneClickWalkinSubmissionApplicationEntity):
      BaseResponseDto<OneClickWalkinSubmissionApplicationResponseEntity> {
    // Here respondOk is called on the registerPathMock result without a cast, with status 403 and
    // the same file the preapproved submission uses.
    autoTestMocker.registerPathMock(restApi::sendCreditCardApplication).respondOk(403, "ao_preapprove_subbmission_mock.json")
    return restApi.sendCreditCardApplication(entity)
  }

  override suspend
      fun sendPreapprovedCreditCardApplication(entity: OneClickPreapprovedSubmissionApplicationEntity):
      BaseResponseDto<OneClickPreapprovedSubmissionApplicationResponseEntity> {
    autoTestMocker.registerPathMock(restApi::sendPreapprovedCreditCardApplication).respondOk(403, "ao_preapprove_subbmission_mock.json")
    return restApi.sendPreapprovedCreditCardApplication(entity)
  }
}
