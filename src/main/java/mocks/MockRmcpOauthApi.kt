/*
 * Stands in for RmcpOauthApi in autotests by wrapping a real instance. getUserDetails and
 * changePasswordOtp first register canned JSON responses against that endpoint's method reference
 * on the MockInterceptor, then make the real call. setPassword and registerUser never touch
 * restApi or the mocker.
 */
package mocks

import app.autotest.MockInterceptor
import app.autotest.mock.GarroNiaMock
import ru.telvoro.sso.data.network.api.rmcp.RmcpOauthApi
import ru.telvoro.businessmodel.otp.OtpConfirmationResult
import ru.telvoro.sso.data.network.dto.SetPasswordRequestDto
import ru.telvoro.sso.domain.entity.AuthResponseEntity
import ru.telvoro.sso.domain.entity.UserDetailsResponseEntity
import ru.telvoro.sso.domain.entity.ProfileCredentialsEntity
import ru.telvoro.sso.domain.entity.SetPasswordResponseEntity
import ru.telvoro.sso.domain.entity.UserRegistrationDetailsEntity

class MockRmcpOauthApi(
    private val autoTestMocker: MockInterceptor,
    private val restApi: RmcpOauthApi
): RmcpOauthApi {
    /**
     * The cast to GarroNiaMock throws ClassCastException if the registration returns another mock
     * type.
     */
    override suspend fun getUserDetails(): UserDetailsResponseEntity {
        (autoTestMocker.registerPathMock(restApi::getUserDetails) as GarroNiaMock).respondOk(200, "rmcp_user_details.json")

        return restApi.getUserDetails()
    }

    override suspend fun changePasswordOtp(profileCredentialsEntity: ProfileCredentialsEntity): OtpConfirmationResult<AuthResponseEntity> {
        // One registration gets both a respondOk and a respondError entry, each with its own
        // status code and JSON file.
        autoTestMocker.registerPathMock(restApi::changePasswordOtp)
            .respondOk(403, "rmcp_change_password_otp_active_operation.json")
                .respondError(200, "sso_change_password.json")

        return restApi.changePasswordOtp(profileCredentialsEntity)
    }

    override suspend fun setPassword(passwordRequestDto: SetPasswordRequestDto): SetPasswordResponseEntity {
        // Returns a fresh default SetPasswordResponseEntity without reading passwordRequestDto.
        return SetPasswordResponseEntity()
    }

    /**
     * Does nothing and returns Unit, so callers see success for any input.
     */
    override suspend fun registerUser(userRegisterDetailsEntity: UserRegistrationDetailsEntity) {
    }
}
