/*
 * Stands in for the KYC RestApi during automated tests. The confirm and reject calls return
 * success at once and never reach the wrapped API. Each fetch first registers a canned 200
 * response, taken from a named JSON file, with the mock interceptor for the matching RestApi
 * method. It then calls the real method, so the request runs with that mock already in place.
 * Registration must come before the call for the mock to apply to it.
 */
package kyc.mock

import app.autotest.MockInterceptor
import ru.telvoro.businessmodel.otp.OtpConfirmationResult
import ru.telvoro.kyc.data.network.api.RestApi
import ru.telvoro.kyc.domain.entity.ApplicationInfoEntity
import ru.telvoro.kyc.domain.entity.UserDetailsEntity
import ru.telvoro.kyc.domain.entity.UserDetailsResponseEntity
import ru.telvoro.kyc.domain.entity.VerificationCheckEntity

internal class MockRestApi(
    private val restApi: RestApi,
    private val autoTestMocker: MockInterceptor,
) : RestApi {
    /**
     * Returns success without calling restApi, so no OTP request is made.
     */
    override suspend fun confirmCustomerInfo(): OtpConfirmationResult<Unit> =
        OtpConfirmationResult.Success(null, null)

    override suspend fun rejectCustomerInfo(): OtpConfirmationResult<Unit> =
        OtpConfirmationResult.Success(null, null)

    override suspend fun getApplicationInfoEntity(): ApplicationInfoEntity =
        with(autoTestMocker) {
            // The method reference tells the interceptor which endpoint to mock, and the file name
            // selects the body returned with status 200.
            registerPathMock(restApi::getApplicationInfoEntity).respondOk(
                200,
                "kyc_get_application.json",
            )

            restApi.getApplicationInfoEntity()
        }

    override suspend fun getKycVerificationCheckEntity(): VerificationCheckEntity =
        with(autoTestMocker) {
            registerPathMock(restApi::getKycVerificationCheckEntity).respondOk(
                200,
                "kyc_verification_application_check_en.json",
            )

            restApi.getKycVerificationCheckEntity()
        }

    override suspend fun getKycVerificationCustomerInfo(): UserDetailsResponseEntity =
        with(autoTestMocker) {
            registerPathMock(restApi::getKycVerificationCustomerInfo).respondOk(
                200,
                "kyc_verification_user_details_rmcp.json",
            )

            restApi.getKycVerificationCustomerInfo()
        }

    /**
     * This uses a different JSON file from getKycVerificationCustomerInfo, because it returns
     * UserDetailsEntity instead of UserDetailsResponseEntity.
     */
    override suspend fun getKycVerificationTemporaryCustomerInfo(): UserDetailsEntity =
        with(autoTestMocker) {
            registerPathMock(restApi::getKycVerificationTemporaryCustomerInfo).respondOk(
                200,
                "kyc_verification_user_details.json",
            )

            restApi.getKycVerificationTemporaryCustomerInfo()
        }
}
