/*
 * Stands in for the gateway API in demo mode. Two reads register an autotest mock, with a JSON
 * file, for a real API method and then call that method. The form and signing calls return fixed
 * successes, and checkActiveMeeting goes straight to the real API.
 */
package lansaria.mock

import app.autotest.MockInterceptor
import okhttp3.ResponseBody
import retrofit2.Response
import ru.telvoro.businessmodel.otp.OtpConfirmationResult
import ru.telvoro.lansaria.data.network.dto.FormWithChangesParamsDto
import ru.telvoro.lansaria.data.network.dto.FormWithoutChangesParamsDto
import ru.telvoro.lansaria.data.network.ntbgatewayapi.NtbGatewayRestApi

class MockNtbGatewayRestApi(
    private val autoTestMocker: MockInterceptor,
    private val restApi: NtbGatewayRestApi // Actual, not mocked
) : NtbGatewayRestApi {

    override suspend fun getBankCardsData() =
        autoTestMocker.registerPathMock(restApi::getBankCardsData)
            .respondOk(200, "lansaria_bank_cards_data.json")
            .run { restApi.getBankCardsData() }

    override suspend fun getPersonalData() =
        autoTestMocker.registerPathMock(restApi::getPersonalData)
            .respondOk(200, "lansaria_personal_data.json")
            .run { restApi.getPersonalData() }

    /**
     * Success with status 200 and a null body, so a caller reading the body gets null.
     */
    override suspend fun getSopd(): Response<ResponseBody> = Response.success<ResponseBody>(200, null)

    override suspend fun getApplicationFormWithChanges(requestBody: FormWithChangesParamsDto): Response<ResponseBody> =
        Response.success<ResponseBody>(200, null)

    override suspend fun getApplicationFormWithoutChanges(requestBody: FormWithoutChangesParamsDto): Response<ResponseBody> =
        Response.success<ResponseBody>(200, null)

    override suspend fun signApplicationForm(): OtpConfirmationResult<Unit> = OtpConfirmationResult.Success(null, null)

    override suspend fun checkActiveMeeting() =
        restApi.checkActiveMeeting()

    override suspend fun signSopd(): OtpConfirmationResult<Unit> = OtpConfirmationResult.Success(null, null)
}
