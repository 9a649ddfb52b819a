/*
 * Wraps LoginApi so that each of the eight login and token-refresh calls first gives the mocker a
 * POST on its own auth path with status 200. It then forwards the request body unchanged to
 * restApi and returns its LoginResponse. Every method names the same demo file, so all login
 * variants and the anonymous refresh are described with one response body and differ only in path.
 * The request body never reaches the mocker.
 */
package ru.telvoro.brivilix3.data.network.mock

import ru.telvoro.brivilix3.data.network.LoginApi
import ru.telvoro.brivilix3.data.network.model.request.InvestUserLoginRequest
import ru.telvoro.brivilix3.data.network.model.request.OrganizationLoginRequest
import ru.telvoro.brivilix3.data.network.model.request.SelfEmployedLoginRequest
import ru.telvoro.brivilix3.data.network.model.request.UnauthorizedLoginRequest
import ru.telvoro.brivilix3.data.network.model.request.UnauthorizedRefreshTokenRequest
import ru.telvoro.brivilix3.data.network.model.request.UserLoginRequest
import ru.telvoro.brivilix3.data.network.model.response.LoginResponse
import ru.telvoro.brivilix3.external.ChatApiMocker
import ru.telvoro.brivilix3.external.ChatHttpMethod

/**
 * Авторизация — заглушки POST-запросов входа и обновления анонимного токена
 * с демо-ответом и HTTP-кодом 200; затем вызов передаётся в {@link LoginApi}.
 */
class LoginApiMock(
    private val autoTestMocker: ChatApiMocker,
    private val restApi: LoginApi,
) : LoginApi {

    override suspend fun loginRo(body: UserLoginRequest): LoginResponse {
        // loginRo pairs with the plain login path. Each variant below pairs with its own distinct
        // prefixed path, such as rcap-login or ri-login.
        autoTestMocker.defaultMockWith(
            ChatHttpMethod.POST,
            "/mobile/channels/auth/login/",
            200,
            "channels-auth-demo.json"
        )
        return restApi.loginRo(body)
    }

    override suspend fun loginRcap(body: UserLoginRequest): LoginResponse {
        autoTestMocker.defaultMockWith(
            ChatHttpMethod.POST,
            "/mobile/channels/auth/rcap-login/",
            200,
            "channels-auth-demo.json"
        )
        return restApi.loginRcap(body)
    }

    override suspend fun loginRi(body: InvestUserLoginRequest): LoginResponse {
        autoTestMocker.defaultMockWith(
            ChatHttpMethod.POST,
            "/mobile/channels/auth/ri-login/",
            200,
            "channels-auth-demo.json"
        )
        return restApi.loginRi(body)
    }

    /**
     * loginRbo and loginRboPlus take the same OrganizationLoginRequest type. They differ only in
     * the path given to the mocker and the restApi method called.
     */
    override suspend fun loginRbo(body: OrganizationLoginRequest): LoginResponse {
        autoTestMocker.defaultMockWith(
            ChatHttpMethod.POST,
            "/mobile/channels/auth/rbo-login/",
            200,
            "channels-auth-demo.json"
        )
        return restApi.loginRbo(body)
    }

    override suspend fun loginRboPlus(body: OrganizationLoginRequest): LoginResponse {
        autoTestMocker.defaultMockWith(
            ChatHttpMethod.POST,
            "/mobile/channels/auth/rbo-plus-login/",
            200,
            "channels-auth-demo.json"
        )
        return restApi.loginRboPlus(body)
    }

    override suspend fun loginSelfEmployed(body: SelfEmployedLoginRequest): LoginResponse {
        autoTestMocker.defaultMockWith(
            ChatHttpMethod.POST,
            "/mobile/channels/auth/self-employed-login/",
            200,
            "channels-auth-demo.json"
        )
        return restApi.loginSelfEmployed(body)
    }

    /**
     * The anonymous login and refresh calls take their own request types but name the same demo
     * file as the user logins. The mocked body is therefore identical for issuing a token and for
     * refreshing it.
     */
    override suspend fun loginUnauthorized(body: UnauthorizedLoginRequest): LoginResponse {
        autoTestMocker.defaultMockWith(
            ChatHttpMethod.POST,
            "/mobile/channels/auth/anon-login/",
            200,
            "channels-auth-demo.json"
        )
        return restApi.loginUnauthorized(body)
    }

    override suspend fun refreshUnauthorized(body: UnauthorizedRefreshTokenRequest): LoginResponse {
        autoTestMocker.defaultMockWith(
            ChatHttpMethod.POST,
            "/mobile/channels/auth/anon-refresh/",
            200,
            "channels-auth-demo.json"
        )
        return restApi.refreshUnauthorized(body)
    }
}
