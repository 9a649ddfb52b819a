/*
 * Implements the SSO RestApi for demo mode in two ways. The token overloads for login, phone,
 * passwords, refresh and exchange tokens, SMS and code word, plus logoutFull,
 * sendOtpCodeForRecoveryByEmail and otpSend, first register a 200 stub with the MockInterceptor
 * and then issue the same call on the real restApi. The remaining methods never call restApi
 * directly. Instead they wrap a call object with the Retrofit BehaviorDelegate through
 * UiHelpers.createMockCallWrapper and run it with UiHelpers.executeReturning.
 */
package app.auth6

import android.content.Context
import pelmenia.apiadapter.ApiCallAdapter
import app.autotest.MockInterceptor
import meltevan.network.ApiCallSuspendLambda
import com.google.gson.Gson
import app.coroutines9.MultiActionSuspendLambda
import app.network.http.HttpMethod
import app.mapping6.CardAccountMapper
import retrofit2.mock.BehaviorDelegate
import ru.telvoro.sso.data.network.api.oauth.RestApi
import ru.telvoro.sso.data.network.dto.CheckForAvailableEmailsRequest
import ru.telvoro.sso.data.network.dto.RecoveryByEmailRequest
import ru.telvoro.sso.domain.entity.AuthEntity
import ru.telvoro.sso.domain.entity.IntentRefreshEntity
import ru.telvoro.sso.domain.entity.LogoutTokenEntity
import ru.telvoro.sso.domain.entity.MfaTokenEntity
import ru.telvoro.sso.domain.entity.ProfileCredentialsEntity
import app.ui.compose12.UiHelpers

// Demo-mode API: requests are answered with mock JSON responses.
internal class MockRestApi(
    val gson: Gson,
    val delegate: BehaviorDelegate<RestApi>,
    val context: Context,
    val autoTestMocker: MockInterceptor,
    val restApi: RestApi,
) : RestApi {

    /**
     * Registers a stub for POST oauth/id/token with sso_auth_by_login.json, then delegates. The
     * stub is registered before the call so it is in place when restApi sends the request. Each
     * sibling overload repeats this pattern with its own file.
     */
    override suspend fun token(login: AuthEntity.Login) = run {
        autoTestMocker.createRequestMock(
            method = HttpMethod.POST,
            urlPart = "oauth/id/token",
        )
            .respondOk(200, "sso_auth_by_login.json")
        // The returned value comes from restApi, not from reading the JSON file here, so parsing
        // and error handling belong to restApi.
        restApi.token(login)
    }

    override suspend fun token(phone: AuthEntity.Phone) = run {
        autoTestMocker.createRequestMock(
            method = HttpMethod.POST,
            urlPart = "oauth/id/token",
        )
            .respondOk(200, "sso_auth_by_phone.json")
        restApi.token(phone)
    }

    override suspend fun token(password: AuthEntity.MfaUsernamePassword) = run {
        autoTestMocker.createRequestMock(
            method = HttpMethod.POST,
            urlPart = "oauth/id/token",
        )
            .respondOk(200, "sso_username_password.json")
        restApi.token(password)
    }

    override suspend fun token(password: AuthEntity.Password) = run {
        autoTestMocker.createRequestMock(
            method = HttpMethod.POST,
            urlPart = "oauth/id/token",
        )
            .respondOk(200, "sso_enter_password.json")
        restApi.token(password)
    }

    override suspend fun token(token: AuthEntity.RefreshToken) = run {
        autoTestMocker.createRequestMock(
            method = HttpMethod.POST,
            urlPart = "oauth/id/token",
        )
            .respondOk(200, "sso_refresh_token.json")
        restApi.token(token)
    }

    override suspend fun token(token: AuthEntity.ExchangeToken) = run {
        autoTestMocker.createRequestMock(
            method = HttpMethod.POST,
            urlPart = "oauth/id/token",
        )
            .respondOk(200, "sso_exchange_token.json")
        restApi.token(token)
    }

    override suspend fun token(sms: AuthEntity.Sms, newPassword: String) = run {
        // Chooses the response file by whether the SMS entity carries an email recovery session. A
        // null emailRecoverySession selects sso_otp_send.json, and any non-null value selects
        // sso_otp_send_email_recover.json. newPassword is only passed through to restApi.
        val responseFile = when {
            sms.emailRecoverySession == null -> "sso_otp_send.json"
            else -> "sso_otp_send_email_recover.json"
        }
        autoTestMocker.createRequestMock(
            method = HttpMethod.POST,
            urlPart = "oauth/id/token",
        )
            .respondOk(200, responseFile)
        restApi.token(sms, newPassword)
    }

    override suspend fun token(word: AuthEntity.CodeWord) = run {
        autoTestMocker.createRequestMock(
            method = HttpMethod.POST,
            urlPart = "oauth/id/token",
        )
            .respondOk(200, "sso_code_word.json")
        restApi.token(word)
    }

    /**
     * Card, email and card-PAN logins skip the interceptor. The call object is wrapped together
     * with the BehaviorDelegate, and ReturnsBlockFunction, built from this and an integer, is
     * handed to executeReturning alongside it.
     */
    override suspend fun token(card: AuthEntity.Card) =
        UiHelpers.executeReturning(UiHelpers.createMockCallWrapper(CardTokenCall(card, null), delegate), ReturnsBlockFunction(this, 8))

    override suspend fun token(email: AuthEntity.Email) =
        UiHelpers.executeReturning(UiHelpers.createMockCallWrapper(EmailTokenCall(email, null), delegate), ReturnsBlockFunction(this, 11))

    override suspend fun token(pan: AuthEntity.CardPan) =
        UiHelpers.executeReturning(UiHelpers.createMockCallWrapper(CardPanTokenCall(pan, null), delegate), ReturnsBlockFunction(this, 6))

    override suspend fun changeCardPassword(password: AuthEntity.Password) =
        UiHelpers.executeReturning(
            UiHelpers.createMockCallWrapper(
                ChangeCardPasswordCall(password, null),
                delegate,
            ), ReturnsBlockFunction(this, 9)
        )

    /**
     * changePassword and putChangePassword build the same ChangePasswordCall. They differ only in
     * its last argument (0 here, 1 below) and in the ReturnsBlockFunction integer.
     */
    override suspend fun changePassword(
        login: String,
        entity: ProfileCredentialsEntity,
    ) = UiHelpers.executeReturning(
        UiHelpers.createMockCallWrapper(
            ChangePasswordCall(login, entity, null, 0),
            delegate,
        ), ReturnsBlockFunction(this, 2)
    )

    override suspend fun putChangePassword(
        login: String,
        entity: ProfileCredentialsEntity,
    ) = UiHelpers.executeReturning(
        UiHelpers.createMockCallWrapper(
            ChangePasswordCall(login, entity, null, 1),
            delegate,
        ), ReturnsBlockFunction(this, 10)
    )

    override suspend fun recoveryAccessViaEmail(email: AuthEntity.AccessViaEmail) =
        UiHelpers.executeReturning(
            UiHelpers.createMockCallWrapper(
                RecoveryAccessViaEmailCall(email, null),
                delegate,
            ), ReturnsBlockFunction(this, 7)
        )

    override suspend fun changePasswordAfterRecoveryByEmail(password: AuthEntity.Password) =
        UiHelpers.executeReturning(
            UiHelpers.createMockCallWrapper(
                ChangeCardPasswordCallTwo(
                    password,
                    null,
                ), delegate
            ), ReturnsBlockFunction(this, 3)
        )

    /**
     * Stubs a path produced by an ApiCallAdapter over restApi rather than a literal URL, then
     * sends the real request. The block body makes this method return Unit whatever logoutFull
     * yields.
     */
    override suspend fun logoutFull(request: LogoutTokenEntity) {
        autoTestMocker.createPathMock(ApiCallAdapter(restApi, 8))
            .respondOk(200, "sso_full_logout.json")
        restApi.logoutFull(request)
    }

    /**
     * The executeReturning result is discarded, so logout always returns Unit. Unlike the other
     * delegate-backed calls, it passes a CardAccountMapper as the second argument.
     */
    override suspend fun logout(token: String) {
        UiHelpers.executeReturning(UiHelpers.createMockCallWrapper(ApiCallSuspendLambda(6, token, null), delegate), CardAccountMapper(21))
    }

    /**
     * getIntentToken, getEmailForRecovery, checkForAvailableEmails and recoveryByEmail all wrap a
     * MultiActionSuspendLambda of the request and null. They differ only in its trailing integer
     * and in the ReturnsBlockFunction integer.
     */
    override suspend fun getIntentToken(entity: IntentRefreshEntity) =
        UiHelpers.executeReturning(UiHelpers.createMockCallWrapper(MultiActionSuspendLambda(entity, null, 24), delegate), ReturnsBlockFunction(this, 4))

    override suspend fun getEmailForRecovery(request: MfaTokenEntity) =
        UiHelpers.executeReturning(UiHelpers.createMockCallWrapper(MultiActionSuspendLambda(request, null, 23), delegate), ReturnsBlockFunction(this, 1))

    override suspend fun checkForAvailableEmails(request: CheckForAvailableEmailsRequest) =
        UiHelpers.executeReturning(UiHelpers.createMockCallWrapper(MultiActionSuspendLambda(request, null, 22), delegate), ReturnsBlockFunction(this, 0))

    override suspend fun sendOtpCodeForRecoveryByEmail(request: AuthEntity.RecoveryAccessViaEmail) = run {
        // Builds the stub from a function reference to restApi.sendOtpCodeForRecoveryByEmail
        // instead of a URL string, so no path literal is kept in this method.
        autoTestMocker.registerPathMock(restApi::sendOtpCodeForRecoveryByEmail)
            .respondOk(200, "sso_send_otp_recover_access_by_email.json")
        restApi.sendOtpCodeForRecoveryByEmail(request)
    }

    override suspend fun recoveryByEmail(request: RecoveryByEmailRequest) =
        UiHelpers.executeReturning(
            UiHelpers.createMockCallWrapper(
                MultiActionSuspendLambda(request, null, 25),
                delegate,
            ), ReturnsBlockFunction(this, 5)
        )

    /**
     * Follows the same stub-then-delegate shape as logoutFull but with a different adapter
     * integer, and returns the call's result to the caller.
     */
    override suspend fun otpSend(request: MfaTokenEntity) = run {
        autoTestMocker.createPathMock(ApiCallAdapter(restApi, 9))
            .respondOk(200, "sso_otp_request.json")
        restApi.otpSend(request)
    }
}
