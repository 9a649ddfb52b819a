/*
 * Covers session handling: suspending refresh and authorize calls report success as Boolean,
 * beside synchronous checks, logout, and nullable flow info and phone.
 */
package ru.telvoro.belbevik

import ru.telvoro.belbevik.domain.entity.ProcurationCardFlowInfoEntity

interface AuthNtbApi {
    suspend fun refreshSession(): Boolean
    fun isAuthorized(): Boolean
    suspend fun authorize(phone: String, confirmCode: String, callSessionId: String, deviceId: String, clientType: String): Boolean
    fun logout()
    fun getFlowInfo(): ProcurationCardFlowInfoEntity?
    fun getPhone(): String?
}
