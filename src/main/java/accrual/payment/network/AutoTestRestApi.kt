/*
 * Implements RestApi for automated tests by wrapping a real RestApi: most calls first register a
 * canned JSON response for that endpoint with the MockInterceptor, then delegate to the real API,
 * whose request the interceptor is expected to answer. The mock must be registered before the
 * delegated call. getPhoto and payEns answer locally and never reach the mocker or the wrapped
 * API.
 */
package accrual.payment.network

import app.autotest.MockInterceptor
import app.autotest.mock.GarroNiaMock
import retrofit2.Response
import ru.telvoro.taldaza.data.network.api.RestApi
import ru.telvoro.taldaza.domain.entity.AccrualPaymentEnsEntity
import ru.telvoro.taldaza.domain.entity.AccrualPaymentEntity
import ru.telvoro.taldaza.domain.entity.AccrualPaymentFnsEntity
import ru.telvoro.taldaza.domain.entity.AccrualPaymentZhkuEntity
import ru.telvoro.businessmodel.otp.OtpConfirmationResult
import okhttp3.ResponseBody
import okhttp3.ResponseBody.Companion.toResponseBody

class AutoTestRestApi(
	private val autoTestMocker: MockInterceptor,
	private val restApi: RestApi
) : RestApi {

	override suspend fun getAccounts() = run {
		(autoTestMocker.registerPathMock(restApi::getAccounts) as GarroNiaMock).respondOk(200, "taldaza_accounts.json")
		restApi.getAccounts()
	}

	// Returns a one-byte stub body instead of loading the photo.
	override suspend fun getPhoto(photoId: String): Response<ResponseBody> {
		val byteArray = byteArrayOf(1)
		return Response.success(byteArray.toResponseBody(null))
	}

	override suspend fun pay(entity: AccrualPaymentEntity) = run {
		// Two responses are chained on the same registered mock.
		autoTestMocker.registerPathMock(restApi::pay).respondOk(403, "taldaza_pay_v3_ao.json")
			.respondError(200, "taldaza_pay_v3.json")
		restApi.pay(entity)
	}

	/**
	 * Reports success without calling the network or the mocker.
	 */
	override suspend fun payEns(entity: AccrualPaymentEnsEntity) = OtpConfirmationResult.Success(null, Unit)

	override suspend fun payFns(entity: AccrualPaymentFnsEntity) = run {
		autoTestMocker.registerPathMock(restApi::payFns).respondOk(403, "accrualsfnspayment_pay_ao.json")
		restApi.payFns(entity)
	}

	override suspend fun payZhku(entity: AccrualPaymentZhkuEntity) = run {
		autoTestMocker.registerPathMock(restApi::payZhku).respondOk(403, "accrualszhkupayment_pay_ao.json")
		restApi.payZhku(entity)
	}
}
