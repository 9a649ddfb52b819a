/*
 * Routes every RestApi call to one of two implementations based on demo mode: mockRestApi when it
 * is enabled, commonRestApi otherwise. Each override only asks resolveApi for the target and
 * passes its arguments and result through unchanged, so no state is kept between calls.
 */
package app.mockapi

import ru.telvoro.businessmodel.creditcard.oneclick.OneClickPreapprovedSubmissionApplicationEntity
import ru.telvoro.businessmodel.creditcard.oneclick.OneClickPreapprovedSubmissionApplicationResponseEntity
import ru.telvoro.businessmodel.creditcard.oneclick.OneClickWalkinSubmissionApplicationEntity
import ru.telvoro.businessmodel.creditcard.oneclick.OneClickWalkinSubmissionApplicationResponseEntity
import ru.telvoro.nornezo.data.network.api.RestApi
import ru.telvoro.nornezo.data.network.dto.BaseResponseDto
import ru.telvoro.nornezo.data.network.dto.ChipDto
import ru.telvoro.nornezo.data.network.dto.ChipTypeDto
import ru.telvoro.nornezo.data.network.dto.CreditCardTransferHintRequestDto
import ru.telvoro.nornezo.data.network.dto.CreditCardTransferHintResponseDto
import ru.telvoro.core.model.DemoMode

public class SwitchingRestApi(
  public val isDemo: DemoMode,
  public val mockRestApi: RestApi,
  public val commonRestApi: RestApi
) : RestApi {
  /**
   * The check runs on every call rather than once at construction, so a change to demo mode
   * applies from the next request; for example, a call made while isEnabled() returns true goes to
   * mockRestApi.
   */
  public fun resolveApi(): RestApi = if(isDemo.isEnabled()) mockRestApi else commonRestApi

  override suspend fun getCreditCardTransferChips(chipsReq: List<ChipTypeDto>): List<ChipDto> {
    return resolveApi().getCreditCardTransferChips(chipsReq)
  }

  override suspend fun getCreditCardTransferHints(hintReq: CreditCardTransferHintRequestDto):
      CreditCardTransferHintResponseDto {
    return resolveApi().getCreditCardTransferHints(hintReq)
  }

  /**
   * Submissions switch the same way as reads, so in demo mode an application is sent to
   * mockRestApi.
   */
  override suspend fun sendCreditCardApplication(entity: OneClickWalkinSubmissionApplicationEntity):
      BaseResponseDto<OneClickWalkinSubmissionApplicationResponseEntity> {
    return resolveApi().sendCreditCardApplication(entity)
  }

  override suspend
      fun sendPreapprovedCreditCardApplication(entity: OneClickPreapprovedSubmissionApplicationEntity):
      BaseResponseDto<OneClickPreapprovedSubmissionApplicationResponseEntity> {
    return resolveApi().sendPreapprovedCreditCardApplication(entity)
  }
}
