/*
 * Routes every card-payment API call either to the real network API or to a mock wrapper of it,
 * depending on demo mode. Each method forwards its arguments unchanged through currentApi.
 */
package app.cardcheck.mock

import app.autotest.MockInterceptor
import ru.telvoro.garronia.NetworkActions
import ru.telvoro.garronia.data.network.api.RestApi
import ru.telvoro.garronia.domain.entity.confirmation.ConfirmationRequestEntity
import ru.telvoro.garronia.domain.entity.resolution.ResolutionRequestEntity
import ru.telvoro.core.model.DemoMode

class DemoAwareRestApi(
  val isDemo: DemoMode,
  networkActions: NetworkActions,
  autoTestMocker: MockInterceptor
) : RestApi {

  val restApi = networkActions.getRestApi()
  /**
   * The mock wraps the same real instance, so demo responses still go through its calls and the
   * interceptor.
   */
  val mockRestApi = MockRestApi(restApi, autoTestMocker)

  override suspend fun getGarroNiaEntity(date: Boolean?) =
    currentApi().getGarroNiaEntity(date)

  override suspend fun patchCardPaymentConfirmation(entity: ConfirmationRequestEntity) =
    currentApi().patchCardPaymentConfirmation(entity)

  override suspend fun getCardPaymentConfirmationInfoEntity() =
    currentApi().getCardPaymentConfirmationInfoEntity()

  override suspend fun getCardPaymentResolutionResponseEntity(entity: ResolutionRequestEntity) =
    currentApi().getCardPaymentResolutionResponseEntity(entity)

  override suspend fun getCardPaymentVerificationResponse() =
    currentApi().getCardPaymentVerificationResponse()

  override suspend fun getDisputablePaymentListEntity() =
    currentApi().getDisputablePaymentListEntity()

  override suspend fun getEncryptionPublicKey() =
    currentApi().getEncryptionPublicKey()

  fun currentApi(): RestApi {
    // Demo mode is read on each call, so switching it takes effect on the next request without
    // recreating this object.
    return if (isDemo.isEnabled()) mockRestApi else restApi
  }
}
