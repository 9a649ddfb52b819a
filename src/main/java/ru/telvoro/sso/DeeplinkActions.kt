/*
 * Deeplink parameters go in as an ordered LinkedHashMap; the getter returns a nullable Map.
 */
package ru.telvoro.sso

import java.util.LinkedHashMap

interface DeeplinkActions {
    fun setDeeplinkParams(params: LinkedHashMap<String, String>)
    fun getDeeplinkParams(): Map<String, String>?
}
