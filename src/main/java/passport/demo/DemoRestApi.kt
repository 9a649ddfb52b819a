/*
 * Implements the passport RestApi by sending each call to the mock API while demo mode is enabled
 * and to the real API otherwise.
 */
package passport.demo

import okhttp3.MultipartBody
import ru.telvoro.core.model.DemoMode
import ru.telvoro.eltavo.data.network.api.RestApi
import ru.telvoro.eltavo.data.network.dto.PassportRequestDto

class DemoRestApi(
    private val isDemo: DemoMode,
    private val mockRestApi: MockRestApi,
    private val restApi: RestApi
) : RestApi {

    /**
     * Demo mode is checked on every call, so switching it takes effect on the next request.
     */
    override suspend fun sendPassportData(passportRequestDto: PassportRequestDto) =
        if (isDemo.isEnabled()) {
            mockRestApi.sendPassportData(passportRequestDto)
        } else {
            restApi.sendPassportData(passportRequestDto)
        }

    override suspend fun uploadPassport(part: MultipartBody.Part) {
        if (isDemo.isEnabled()) {
            mockRestApi.uploadPassport(part)
        } else {
            restApi.uploadPassport(part)
        }
    }
}
