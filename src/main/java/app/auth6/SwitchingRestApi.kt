/*
 * Picks between the real and the demo SSO API on every call. Both implementations are created
 * lazily and then cached. Each RestApi method forwards to whatever currentApi returns at that
 * moment, so toggling demo mode retargets the next call without rebuilding anything. Building the
 * mock also forces building the real API, because the mock is constructed with realApi.value.
 */
package app.auth6

import android.content.Context
import app.autotest.MockInterceptor
import ru.telvoro.core.model.DemoMode
import ru.telvoro.sso.NetworkActions
import ru.telvoro.sso.data.network.api.oauth.RestApi
import ru.telvoro.sso.data.network.dto.CheckForAvailableEmailsRequest
import ru.telvoro.sso.data.network.dto.RecoveryByEmailRequest
import ru.telvoro.sso.domain.entity.AuthEntity
import ru.telvoro.sso.domain.entity.IntentRefreshEntity
import ru.telvoro.sso.domain.entity.LogoutTokenEntity
import ru.telvoro.sso.domain.entity.MfaTokenEntity
import ru.telvoro.sso.domain.entity.ProfileCredentialsEntity

// Routes every call to the mock API in demo mode, otherwise to the real API.
class SwitchingRestApi(
    val demoMode: DemoMode,
    val autoTestMocker: MockInterceptor,
    networkActions: NetworkActions,
    context: Context,
) : RestApi {

    /**
     * DeferredInit with kind 0 receives this and reads autoTestMocker and realApi.value from it.
     * Reading mockApi.value during construction, before realApi below is assigned, would therefore
     * fail; any access after construction is fine.
     */
    val mockApi = lazy(DeferredInit(networkActions, context, this, 0))
    /**
     * NetworkActionProvider builds the real API on first use. The synchronized lazy is shared by
     * currentApi and by the mock, so at most one real instance exists per SwitchingRestApi.
     */
    val realApi: Lazy<RestApi> = lazy(NetworkActionProvider(networkActions, 0))

    /**
     * demoMode.isEnabled() is read on every call, not cached. The cast is needed because
     * DeferredInit returns Any, which makes mockApi a Lazy<Any>.
     */
    fun currentApi(): RestApi = when {
        demoMode.isEnabled() -> mockApi.value as MockRestApi
        else -> realApi.value
    }

    /**
     * Every override forwards its arguments unchanged. Because the choice is made per call, a
     * multi-step flow can reach different implementations if demo mode changes partway through.
     */
    override suspend fun token(login: AuthEntity.Login) = currentApi().token(login)

    override suspend fun token(phone: AuthEntity.Phone) = currentApi().token(phone)

    override suspend fun token(password: AuthEntity.MfaUsernamePassword) = currentApi().token(password)

    override suspend fun token(password: AuthEntity.Password) = currentApi().token(password)

    override suspend fun token(token: AuthEntity.RefreshToken) = currentApi().token(token)

    override suspend fun token(token: AuthEntity.ExchangeToken) = currentApi().token(token)

    override suspend fun token(sms: AuthEntity.Sms, newPassword: String) = currentApi().token(sms, newPassword)

    override suspend fun token(word: AuthEntity.CodeWord) = currentApi().token(word)

    override suspend fun token(card: AuthEntity.Card) = currentApi().token(card)

    override suspend fun token(email: AuthEntity.Email) = currentApi().token(email)

    override suspend fun token(pan: AuthEntity.CardPan) = currentApi().token(pan)

    override suspend fun changePasswordAfterRecoveryByEmail(password: AuthEntity.Password) = currentApi().changePasswordAfterRecoveryByEmail(password)

    override suspend fun logoutFull(request: LogoutTokenEntity) = currentApi().logoutFull(request)

    override suspend fun changePassword(
        login: String,
        entity: ProfileCredentialsEntity,
    ) = currentApi().changePassword(login, entity)

    override suspend fun recoveryAccessViaEmail(email: AuthEntity.AccessViaEmail) = currentApi().recoveryAccessViaEmail(email)

    override suspend fun changeCardPassword(password: AuthEntity.Password) = currentApi().changeCardPassword(password)

    /**
     * The result is whatever the chosen API returns; in MockRestApi, logout and logoutFull both
     * return Unit.
     */
    override suspend fun logout(token: String) = currentApi().logout(token)

    override suspend fun putChangePassword(
        login: String,
        entity: ProfileCredentialsEntity,
    ) = currentApi().putChangePassword(login, entity)

    override suspend fun getIntentToken(entity: IntentRefreshEntity) = currentApi().getIntentToken(entity)

    override suspend fun checkForAvailableEmails(request: CheckForAvailableEmailsRequest) = currentApi().checkForAvailableEmails(request)

    override suspend fun sendOtpCodeForRecoveryByEmail(email: AuthEntity.RecoveryAccessViaEmail) = currentApi().sendOtpCodeForRecoveryByEmail(email)

    override suspend fun getEmailForRecovery(entity: MfaTokenEntity) = currentApi().getEmailForRecovery(entity)

    override suspend fun recoveryByEmail(request: RecoveryByEmailRequest) = currentApi().recoveryByEmail(request)

    override suspend fun otpSend(request: MfaTokenEntity) = currentApi().otpSend(request)
}
