/*
 * Hands out Gson, the RestApi and RmcpOauthApi services, a TopNotification, and a retrofit-mock
 * BehaviorDelegate that wraps canned RestApi responses with simulated network behavior.
 */
package ru.telvoro.sso

import com.google.gson.Gson
import retrofit2.mock.BehaviorDelegate
import ru.telvoro.notification.domain.entity.TopNotification
import ru.telvoro.sso.data.network.api.oauth.RestApi
import ru.telvoro.sso.data.network.api.rmcp.RmcpOauthApi

interface NetworkActions {
    fun getGson(): Gson
    fun getRestApi(): RestApi
    fun getRmcpOauthApi(): RmcpOauthApi
    fun getMockDelegate(): BehaviorDelegate<RestApi>
    fun getTopNotification(): TopNotification
}
