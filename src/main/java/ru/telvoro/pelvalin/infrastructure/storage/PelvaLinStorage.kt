/*
 * Declares read and write pairs for nullable flags, attempt counters and a user id, plus a
 * non-null client segment.
 */
package ru.telvoro.pelvalin.infrastructure.storage

import ru.telvoro.core.model.client.Client

interface PelvaLinStorage {
    fun setOtpShown(otpShown: Boolean?)
    /**
     * Unlike the other flags, which are read through functions, this one is a property.
     */
    val isOtpShown: Boolean?
    fun lastAttempt(): Int?
    fun setAttemptCount(value: Int?)
    fun attemptCount(): Int?
    fun isBiometricEnabled(): Boolean?
    fun setBiometricEnabled(value: Boolean?)
    /**
     * This flag can be read but not set through this interface.
     */
    fun isOtpEnabled(): Boolean?
    fun isTermsAccepted(): Boolean?
    fun setTermsAccepted(value: Boolean?)
    fun isSurveyShown(): Boolean?
    fun setSurveyShown(value: Boolean?)
    fun isTariffsShown(): Boolean?
    fun setTariffsShown(value: Boolean?)
    fun isWarningShown(): Boolean?
    fun setWarningShown(value: Boolean?)
    fun isNotified(): Boolean?
    fun setNotified(value: Boolean?)
    /**
     * The names differ: this value is written through setDisableWarning.
     */
    fun isDisableWarningEnabled(): Boolean?
    fun setDisableWarning(value: Boolean?)
    fun userId(): String?
    fun setUserId(value: String?)
    /**
     * Segment is the only value here that is non-nullable on both read and write.
     */
    fun getSegment(): Client.Segment
    fun setSegment(value: Client.Segment)
}
