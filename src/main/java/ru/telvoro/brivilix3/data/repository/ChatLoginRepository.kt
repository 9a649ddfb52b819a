package ru.telvoro.brivilix3.data.repository

import dagger.Lazy

import java.time.Instant
import java.time.ZoneId

import javax.inject.Inject

import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

import ru.telvoro.brivilix3.ChatConfig
import ru.telvoro.brivilix3.ChatInternal
import ru.telvoro.brivilix3.data.mapper.LoginResponseMapper
import ru.telvoro.brivilix3.data.network.LoginApi
import ru.telvoro.brivilix3.data.network.model.request.InvestUserLoginRequest
import ru.telvoro.brivilix3.data.network.model.request.OrganizationLoginRequest
import ru.telvoro.brivilix3.data.network.model.request.SelfEmployedLoginRequest
import ru.telvoro.brivilix3.data.network.model.request.UnauthorizedLoginRequest
import ru.telvoro.brivilix3.data.network.model.request.UnauthorizedRefreshTokenRequest
import ru.telvoro.brivilix3.data.network.model.request.UserLoginRequest
import ru.telvoro.brivilix3.data.network.model.response.LoginResponse
import ru.telvoro.brivilix3.domain.repository.LoginRepository
import ru.telvoro.brivilix3.domain.tools.InternalPreferences
import ru.telvoro.brivilix3.domain.type.ClientType

/**
 * Implementation of login repository for chat system.
 *
 * This repository handles:
 * - Token refresh when the access token is about to expire
 * - Login across different client types (RONLINE, RBO, CDC_MOBILE, INVEST, CYLAFEN, SELF_EMPLOYED)
 * - Support for authorized and unauthorized login flows
 * - Serialized token refresh using Mutex
 * - A 10-second safe period before the access token expiration
 *
 * The current access token is read directly from the stored preferences.
 *
 * @property config Chat configuration including client type and authorization flags
 * @property api Login API service (lazy)
 * @property mapper Response mapper for converting API responses to domain models
 * @property preferences Local storage for persisting tokens and expiration info
 *
 *
 * @see LoginRepository
 * @see LoginApi
 * @see InternalPreferences
 */
class ChatLoginRepository @Inject constructor(
    private val config: ChatConfig,
    private val api: Lazy<LoginApi>,
    private val mapper: LoginResponseMapper,
    private val preferences: InternalPreferences,
) : LoginRepository {

    private val refreshMutex = Mutex()
    private val loginApi by lazy { api.get() }

    private fun getCurrentSeconds(): Long {
        // Epoch seconds do not depend on the zone, so the UTC zone does not change this value.
        return Instant.now().atZone(ZoneId.of("UTC")).toEpochSecond()
    }

    override suspend fun refreshChatTokensIfExpired() {
        // The first check skips the mutex while the token is still valid. The second check, made
        // under the lock, stops coroutines that were queued behind a finished refresh from logging
        // in again.
        if (accessTokenExpired) {
            refreshMutex.withLock {
                if (accessTokenExpired) {
                    performLogin()
                }
            }
        }
    }

    /**
     * This logs in even when the token is still valid. It waits for any refresh already holding
     * the lock.
     */
    override suspend fun forceChatTokensRefresh() {
        refreshMutex.withLock {
            performLogin()
        }
    }

    private suspend fun performLogin() {

        // If login throws, nothing is saved, so the stored tokens stay as they were.
        val loginResponse = loginDependingOnClient()

        val tokensData = mapper.map(loginResponse)
        // The premium flag is stored as true whenever demo mode is active, whatever the server
        // returned.
        preferences.saveTokensData(
            tokensData.publicUserId,
            tokensData.accessToken,
            tokensData.accessTokenExpiresIn,
            tokensData.refreshToken,
            tokensData.refreshTokenExpiresIn,
            tokensData.isPremiumUser || ChatInternal.isDemoModeActive.get(),
        )
    }

    /**
     * Expiry is moved 10 seconds earlier. If the stored expiry is 1000, the token counts as
     * expired at 991 (991 > 990) but not at 990. The stored value must be in epoch seconds to
     * match getCurrentSeconds.
     */
    private val accessTokenExpired: Boolean get() = getCurrentSeconds() > preferences.expirationAccessToken - EXPIRATION_SAFE_PERIOD_SEC

    private val hasRefreshToken: Boolean get() = preferences.refreshToken.isNotEmpty()

    private val hasUserId: Boolean get() = preferences.publicUserId.isNotEmpty()

    private val isUnauthorizedZoneActive: Boolean get() = !config.authorized

    private suspend fun loginDependingOnClient(): LoginResponse {
        val externalToken = ChatInternal.externalToken
        val client = config.client
        with(ChatInternal) {
            // The unauthorized flow refreshes only when both a user id and a refresh token are
            // stored. Otherwise it does a fresh unauthorized login. Authorized configs go on to
            // the client-specific login.
            if (isUnauthorizedZoneActive && hasUserId && hasRefreshToken) {
                return refreshUnauthorizedOrLogin(client.type)
            } else if (isUnauthorizedZoneActive) {
                return loginApi.loginUnauthorized(UnauthorizedLoginRequest(client.type))
            }
            return when (client) {
                ClientType.RONLINE -> {
                    loginApi.loginRo(
                        UserLoginRequest(
                            externalToken,
                            deviceId,
                        )
                    )
                }

                ClientType.RBO -> {
                    loginApi.loginRbo(
                        OrganizationLoginRequest(
                            externalToken,
                            organizationId,
                        )
                    )
                }

                ClientType.CDC_MOBILE -> {
                    loginApi.loginRboPlus(
                        OrganizationLoginRequest(
                            externalToken,
                            organizationId,
                        )
                    )
                }

                ClientType.INVEST -> {
                    loginApi.loginRi(
                        InvestUserLoginRequest(
                            externalToken,
                            amplitudeAnalyticsId
                        )
                    )
                }

                // This client sends no device id.
                ClientType.CYLAFEN -> {
                    loginApi.loginRcap(
                        UserLoginRequest(
                            token = externalToken,
                            deviceId = null,
                        )
                    )
                }

                ClientType.SELF_EMPLOYED -> {
                    loginApi.loginSelfEmployed(SelfEmployedLoginRequest(externalToken))
                }

                else -> throw IllegalStateException("Login failed: unknown client type")
            }
        }
    }

    /**
     * Any exception from the refresh falls back to a new unauthorized login. An exception from
     * that fallback reaches the caller.
     */
    private suspend fun refreshUnauthorizedOrLogin(applicationType: Int): LoginResponse = try {
        loginApi.refreshUnauthorized(UnauthorizedRefreshTokenRequest(preferences.refreshToken))
    } catch (refreshEx: Exception) {
        loginApi.loginUnauthorized(UnauthorizedLoginRequest(applicationType))
    }

    /**
     * The expiry is not checked here, so the value can be stale.
     */
    override fun getCurrentAccessToken(): String {
        return preferences.accessToken
    }

    /**
     * Internal constants for token management.
     */
    private companion object {
        /**
         * Safe period in seconds before token expiration to trigger refresh.
         * Ensures tokens are refreshed before they actually expire (10 seconds buffer).
         */
        const val EXPIRATION_SAFE_PERIOD_SEC = 10L
    }
}
