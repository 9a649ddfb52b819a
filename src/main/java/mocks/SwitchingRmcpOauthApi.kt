/*
 * Sends each RmcpOauthApi call either to the real network API or to MockRmcpOauthApi, checking
 * demoMode.isEnabled() on every call rather than once. Switching demo mode therefore takes effect
 * on the next request. Both targets are built lazily, and the mock wraps the real API, so building
 * the mock also builds the real one, while using the real one alone never builds the mock.
 */
package mocks

import app.autotest.MockInterceptor
import ru.telvoro.core.model.DemoMode
import ru.telvoro.sso.NetworkActions
import ru.telvoro.sso.data.network.api.rmcp.RmcpOauthApi
import ru.telvoro.businessmodel.otp.OtpConfirmationResult
import ru.telvoro.sso.data.network.dto.SetPasswordRequestDto
import ru.telvoro.sso.domain.entity.AuthResponseEntity
import ru.telvoro.sso.domain.entity.UserDetailsResponseEntity
import ru.telvoro.sso.domain.entity.ProfileCredentialsEntity
import ru.telvoro.sso.domain.entity.SetPasswordResponseEntity
import ru.telvoro.sso.domain.entity.UserRegistrationDetailsEntity

class SwitchingRmcpOauthApi(
    private val demoMode: DemoMode,
    internal val autoTestMocker: MockInterceptor,
    networkActions: NetworkActions
): RmcpOauthApi {

    /**
     * Referring to realRestApi before its declaration works because both are lazy and are resolved
     * only on first access.
     */
    private val mockRestApi by lazy { MockRmcpOauthApi(autoTestMocker, realRestApi) }
    /**
     * networkActions is captured only here, and the default synchronized lazy calls
     * getRmcpOauthApi at most once.
     */
    private val realRestApi by lazy { networkActions.getRmcpOauthApi() }

    /**
     * A getter, not a stored value, so the demo-mode check runs each time restApi is read.
     */
    private val restApi get() = if(demoMode.isEnabled()) mockRestApi else realRestApi

    override suspend fun getUserDetails(): UserDetailsResponseEntity {
        return restApi.getUserDetails()
    }

    override suspend fun changePasswordOtp(profileCredentialsEntity: ProfileCredentialsEntity): OtpConfirmationResult<AuthResponseEntity> {
        return restApi.changePasswordOtp(profileCredentialsEntity)
    }

    override suspend fun setPassword(passwordRequestDto: SetPasswordRequestDto): SetPasswordResponseEntity? {
        return restApi.setPassword(passwordRequestDto)
    }

    override suspend fun registerUser(userRegisterDetailsEntity: UserRegistrationDetailsEntity) {
        return restApi.registerUser(userRegisterDetailsEntity)
    }
}
