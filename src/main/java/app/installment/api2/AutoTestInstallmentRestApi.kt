/*
 * Wraps a real installment REST API for automated tests. Each override first registers a mock on
 * the MockInterceptor, with respondOk(200, ...) naming a JSON fixture. It then delegates the same
 * call to the wrapped restApi and returns that result, and every method keeps this order of
 * register then call.
 */
package app.installment.api2

import app.autotest.MockInterceptor
import app.network.http.HttpMethod
import ru.telvoro.qualetra.data.network.api.ldp.LdpInstallmentRestApi
import ru.telvoro.qualetra.data.network.dto.AvailabilityDto
import ru.telvoro.qualetra.data.network.dto.OptionsDetailsDto
import ru.telvoro.qualetra.data.network.dto.OptionsDetailsDtoV3
import ru.telvoro.qualetra.data.network.dto.OptionsDto
import ru.telvoro.qualetra.data.network.dto.TextDto

class AutoTestInstallmentRestApi(
	private val autoTestMocker: MockInterceptor,
	private val restApi: LdpInstallmentRestApi,
    ) : LdpInstallmentRestApi {
	
	override suspend fun getInstallmentAvailability(dto: AvailabilityDto) = with(autoTestMocker){
		// Availability is the only call registered by an explicit HTTP method and path; the other
		// calls pass a reference to the wrapped method instead.
		createRequestMock(HttpMethod.POST, "api/ldp-cc-agreement/ronline/v1.0/account/instalment/availability")
			.respondOk(200, "get_installment_availability.json")
		// The mock is registered before this call, so it already exists when the request is
		// issued.
		restApi.getInstallmentAvailability(dto)
	}
	
	override suspend fun getInstallmentBenefits() = with(autoTestMocker){
		registerPathMock(restApi::getInstallmentBenefits)
			.respondOk(200, "get_installment_benefits.json")
		restApi.getInstallmentBenefits()
	}
	
	override suspend fun getInstallmentOptions(dto: OptionsDto) = with(autoTestMocker){
		registerPathMock(restApi::getInstallmentOptions)
			.respondOk(200, "get_installment_options.json")
		restApi.getInstallmentOptions(dto)
	}
	
	override suspend fun getInstallmentOptionsDetails(dto: OptionsDetailsDto) = with(autoTestMocker){
		registerPathMock(restApi::getInstallmentOptionsDetails)
			.respondOk(200, "get_installment_options_details.json")
		restApi.getInstallmentOptionsDetails(dto)
	}
	
	override suspend fun getInstallmentOptionsDetailsV3(dto: OptionsDetailsDtoV3) = with(autoTestMocker){
		registerPathMock(restApi::getInstallmentOptionsDetailsV3)
			.respondOk(200, "get_installment_options_details_v3.json")
		restApi.getInstallmentOptionsDetailsV3(dto)
	}
	
	override suspend fun getInstallmentText(dto: TextDto) = with(autoTestMocker){
		registerPathMock(restApi::getInstallmentText)
			.respondOk(200, "get_installment_text_response.json")
		restApi.getInstallmentText(dto)
	}
}
