package kyc.mock

import app.autotest.MockInterceptor
import ru.telvoro.businessmodel.otp.OtpConfirmationResult
import ru.telvoro.kyc.data.network.api.RestApi

internal class MockRestApi(
    private val restApi: RestApi,
    private val autoTestMocker: MockInterceptor,
) : RestApi {
    /**
     * Returns success with null fields without making any request.
     */
    override suspend fun confirmCustomerInfo(): OtpConfirmationResult =
        OtpConfirmationResult.Success(null, null)

    override suspend fun rejectCustomerInfo(): OtpConfirmationResult =
        OtpConfirmationResult.Success(null, null)

    /**
     * The mock for this method's path, HTTP 200 with the named JSON file, is registered before the
     * real call, so the call is answered from it.
     */
    override suspend fun getApplicationInfoEntity(): ApplicationEntityDto =
        with(autoTestMocker) {
            registerPathMock(restApi::getApplicationInfoEntity)(
                200,
                "kyc_get_application.json",
            )

            restApi.getApplicationInfoEntity()
        }

    /**
     * Same pattern as above with a different JSON file.
     */
    override suspend fun getKycVerificationCheckEntity(): ApplicationCheckEntityDto =
        with(autoTestMocker) {
            registerPathMock(restApi::getKycVerificationCheckEntity)(
                200,
                "kyc_verification_application_check_en.json",
            )

            restApi.getKycVerificationCheckEntity()
        }

    override suspend fun getKycVerificationCustomerInfo(): CustomerInfoDto =
        with(autoTestMocker) {
            registerPathMock(restApi::getKycVerificationCustomerInfo)(
                200,
                "kyc_verification_user_details_rmcp.json",
            )

            restApi.getKycVerificationCustomerInfo()
        }

    override suspend fun getKycVerificationTemporaryCustomerInfo(): CustomerInfoDto =
        with(autoTestMocker) {
            registerPathMock(restApi::getKycVerificationTemporaryCustomerInfo)(
                200,
                "kyc_verification_user_details.json",
            )

            restApi.getKycVerificationTemporaryCustomerInfo()
        }
}
