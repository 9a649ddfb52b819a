/*
 * Routes each RestApi call to either the network API or the canned FakeRestApi, reading the
 * demo-mode flag on every call. The two read calls first register auto-test responses, keyed on
 * method references of the network API, and then delegate. The OTP calls delegate with no mock
 * registration.
 */
package salaryaccount.demo

import app.autotest.MockInterceptor
import retrofit2.Response
import ru.telvoro.core.model.DemoMode
import ru.telvoro.salaryaccount.NetworkActions
import ru.telvoro.salaryaccount.data.network.api.RestApi
import ru.telvoro.salaryaccount.data.network.dto.BalanceDto
import ru.telvoro.salaryaccount.data.network.dto.OtpResponse
import ru.telvoro.salaryaccount.data.network.dto.SalaryAccountTermsDto
import ru.telvoro.salaryaccount.data.network.dto.SendOtpRequest
import ru.telvoro.salaryaccount.data.network.dto.ValidateOtpRequest
import ru.telvoro.salaryaccount.data.network.dto.ValidateOtpResponse

/**
 * Sends each RestApi call to FakeRestApi while demo mode is on, otherwise to
 * networkActions.getRestApi().
 */
class DemoAwareRestApi(
    private val demoMode: DemoMode,
    networkActions: NetworkActions,
    private val autoTestMocker: MockInterceptor
) : RestApi {

    /**
     * Both APIs are created once at construction. The network API is fetched even when demo mode
     * is on, because the mock registrations use its method references.
     */
    private val networkApi = networkActions.getRestApi()
    private val fakeApi = FakeRestApi()

    /**
     * Not cached, so a change to demo mode affects the very next request.
     */
    private fun currentApi(): RestApi {
        return if (demoMode.isEnabled()) fakeApi else networkApi
    }

    override suspend fun getSalaryBalanceById(id: Long): List<BalanceDto> {
        // Registers the canned auto-test response for this call before delegating.
        autoTestMocker.registerPathMock(networkApi::getSalaryBalanceById).respondOk(
            200,
            "salarybalance.json"
        )
        // The mock is registered on every call, demo mode included, before either API answers.
        return currentApi().getSalaryBalanceById(id)
    }

    override suspend fun getTariffTerms(id: Long): SalaryAccountTermsDto {
        autoTestMocker.registerPathMock(networkApi::getTariffTerms).respondOk(
            200,
            "salaryaccountterms.json"
        )
        return currentApi().getTariffTerms(id)
    }

    /**
     * No auto-test mock is registered for either OTP call.
     */
    override suspend fun sendOtpToEmail(request: SendOtpRequest): OtpResponse {
        return currentApi().sendOtpToEmail(request)
    }

    override suspend fun validateOtp(request: ValidateOtpRequest): Response<ValidateOtpResponse> {
        return currentApi().validateOtp(request)
    }
}
