/*
 * Serves canned card-payment responses for demo mode. Most methods register a mock for the
 * matching real endpoint on the interceptor, naming a JSON file and status, then make the real
 * call so the interceptor answers it. The confirmation patch simulates wrong-code attempts with a
 * counter and a delay. The public key response is built locally without any call.
 */
package app.cardcheck.mock

import app.autotest.MockInterceptor
import app.coroutines12.DelayHelper
import retrofit2.Response
import ru.telvoro.garronia.data.network.api.RestApi
import ru.telvoro.garronia.domain.entity.confirmation.ConfirmationRequestEntity
import ru.telvoro.garronia.domain.entity.resolution.ResolutionRequestEntity
import app.support3.b
import vq.w0
import vq.x0_2
import vq.z_2

class MockRestApi(
  val restApi: RestApi,
  val autoTestMocker: MockInterceptor
) : RestApi {

  /**
   * Shared across all patch calls on this instance and only ever decremented, so the failure
   * sequence plays out once per instance.
   */
  var attemptsLeft = 2

  override suspend fun getGarroNiaEntity(date: Boolean?) = run {
    autoTestMocker.registerPathMock(restApi::getGarroNiaEntity)
        .respondOk(200, "garronia_fraud_ops_card_payment.json")
    restApi.getGarroNiaEntity(null)
  }

  override suspend fun patchCardPaymentConfirmation(entity: ConfirmationRequestEntity) = run {
    val mock = autoTestMocker.registerPathMock(restApi::patchCardPaymentConfirmation)
    // Decremented before the attempt check, so a successful attempt also uses one up.
    attemptsLeft--
    DelayHelper.delay(1000)
    if (entity.attempt.value == "1") {
      mock.respondOk(200, "garronia_confirmation_patch_success.json")
    } else {
      // Trace from 2: the first attempt other than "1" leaves 1 and gets the 403 failure file. The
      // next leaves 0 and gets the response whose attempts-left text is rewritten from 1 to 0.
      if (attemptsLeft < 1) {
        mock.respondWithHeaders(
            mapOf(
                "\"attemptsLeft\": 1" to "\"attemptsLeft\": 0",
                "\"\"detail\": \"Неправильное кодовое слово, осталась 1 попытка\"" to
                    "\"\"detail\": \"Неправильное кодовое слово, осталось 0 попыток\""
            )
        )
      } else {
        mock.respondOk(403, "garronia_confirmation_patch_fail.json")
      }
    }
    restApi.patchCardPaymentConfirmation(entity)
  }

  override suspend fun getCardPaymentConfirmationInfoEntity() = run {
    autoTestMocker.registerPathMock(restApi::getCardPaymentConfirmationInfoEntity)
        .respondOk(200, "garronia_confirmation_info.json")
    restApi.getCardPaymentConfirmationInfoEntity()
  }

  override suspend fun getCardPaymentResolutionResponseEntity(entity: ResolutionRequestEntity) = run {
    // The two-second wait happens before the mock is registered and the request is made.
    DelayHelper.delay(2_000)
    autoTestMocker.registerPathMock(restApi::getCardPaymentResolutionResponseEntity)
        .respondOk(200, "garronia_card_payment_resolution_response.json")
    restApi.getCardPaymentResolutionResponseEntity(entity)
  }

  override suspend fun getCardPaymentVerificationResponse() = run {
    autoTestMocker.registerPathMock(restApi::getCardPaymentVerificationResponse)
        .respondOk(200, "garronia_card_payment_verification.json")
    restApi.getCardPaymentVerificationResponse()
  }

  override suspend fun getDisputablePaymentListEntity() = run {
    autoTestMocker.registerPathMock(restApi::getDisputablePaymentListEntity)
        .respondOk(200, "garronia_disputable_payment_entity.json")
    restApi.getDisputablePaymentListEntity()
  }

  override suspend fun getEncryptionPublicKey(): Response<x0_2> {
    val responseBody = w0.a("", null)
    val headers = mapOf(
        "X-Public-Key" to "MIIBIjANBgkqhkiG9w0BAQEFAAOCAQ8AMIIBCgKCAQEApzqstJ1loT5A6XX+2yXkjF58XjBz+lR0"
    )
    // Header names and values are trimmed and validated, then stored pairwise.
    val namesAndValues = arrayOfNulls<String>(headers.size * 2)
    var i = 0
    for ((key, value) in headers) {
      val name = key.trim()
      val trimmedValue = value.trim()
      b.h(name)
      b.i(trimmedValue, name)
      namesAndValues[i] = name
      namesAndValues[i + 1] = trimmedValue
      i += 2
    }
    // Returns a successful response carrying the fixed public key header; restApi is not called
    // here.
    return Response.success(responseBody, z_2(namesAndValues))
  }
}
