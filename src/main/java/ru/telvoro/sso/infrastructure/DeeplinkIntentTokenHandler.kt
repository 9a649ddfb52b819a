/*
 * Handles a token deeplink with an intent token, returning a string, and keeps an intent token
 * that can be read (null if none) and cleared.
 */
package ru.telvoro.sso.infrastructure

import ru.telvoro.sso.domain.entity.IntentTokenEntity

interface DeeplinkIntentTokenHandler {

    fun handleDeeplink(tokenDeeplink: String, intentToken: IntentTokenEntity): String

    fun getIntentToken(): IntentTokenEntity?

    fun clearIntentToken()

}
