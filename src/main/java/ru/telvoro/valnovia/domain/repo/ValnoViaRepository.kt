/*
 * Repository contract that mixes suspend operations, which mostly return untyped nullable results,
 * with plain getters and setters. It covers the phone check and one-time code, the offer PDF and
 * URL, session and access tokens, biometric status, photo upload and registration, user data,
 * document types and submission, field values and countries, and a generic set of string-value
 * operations. Suspend members must be called from a coroutine, while plain members work
 * synchronously.
 */
package ru.telvoro.valnovia.domain.repo

import ru.telvoro.valnovia.domain.entity.CheckUserResponseEntity
import ru.telvoro.valnovia.domain.entity.CountryEntity
import ru.telvoro.valnovia.domain.entity.SessionCloseReason
import ru.telvoro.valnovia.domain.entity.UserDocumentType

interface ValnoViaRepository {
    suspend fun checkUser(phone: String): Any?
    fun getCheckUserResponse(): CheckUserResponseEntity?
    suspend fun requestOtp(phone: String): Any?
    suspend fun verifyCode(phone: String, code: String): Any?
    fun setPhoneNumber(phone: String)
    suspend fun getOfferPdf(): Any?
    fun getOfferUrl(): String?
    fun getAccessToken(): String?
    fun closeSession()

    /**
     * Unlike the other suspend calls, this returns a non-null String instead of Any?, so an
     * implementation must produce a value or throw.
     */
    suspend fun fetchSession(): String

    suspend fun getBiometricStatus(): Any?
    suspend fun uploadPhotos(frames: ArrayList<ByteArray>): Any?
    suspend fun registerUser(personalUserId: String, biometricSession: String): Any?
    fun setBiometricsEnabled(enabled: Boolean)

    suspend fun getUserData(): Any?
    suspend fun updateUserData(userData: Map<*, *>): Any?

    suspend fun loadDocumentTypes(): Any?
    fun getDocumentList(): List<UserDocumentType>

    fun getSessionToken(): String?

    suspend fun refreshSession(): Any?
    fun getCheckResults(): List<*>

    suspend fun sendUserData(userData: Map<*, *>): Any?
    suspend fun closeSessionWithReason(reason: SessionCloseReason): Any?
    fun resetState()

    suspend fun submitDocument(type: UserDocumentType, number: String, details: Map<*, *>): Any?

    fun getFieldValues(): Map<String, String>
    fun getCountries(): List<CountryEntity>
    /**
     * Takes a LinkedHashMap, which keeps the order in which callers insert fields, whereas
     * getFieldValues returns a plain Map.
     */
    fun saveFieldValues(fields: LinkedHashMap<String, String>)
    fun clearData()

    fun getRequiredFields(): List<String>
    fun clearCache()

    fun getStoredValue(): String?
    fun getItems(): List<*>
    fun saveValue(value: String)
    suspend fun loadValue(value: String): Any?
    suspend fun sendValue(value: String): Any?
    suspend fun applyValue(value: String): Any?
    suspend fun requestData(): Any?
    suspend fun loadState(): Any?
    suspend fun synchronize(): Any?
}
