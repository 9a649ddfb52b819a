/*
 * Defines, for kotlinx.serialization, the data for one call: its id, the caller's number with spam
 * and fraud flags, phone-book and answer flags, duration, date and device details. Each property
 * takes the key named in its SerialName.
 */
package ru.telvoro.phonecallsdetector.data.network.dto

import java.time.Duration
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * identifiedOnline is the only property with a default, so callers may leave it out. dbUpdated is
 * nullable but must still be passed explicitly, and callDuration is encoded by DurationSerializer.
 */
@Serializable
data class CallLogRequestDto(
    @SerialName("callId")
    val callId: String,
    @SerialName("callInfo")
    val callInfo: CallInfoDto,
    @SerialName("phoneBook")
    val phoneBook: Boolean,
    @SerialName("identifiedOnline")
    val identifiedOnline: Boolean? = null,
    @SerialName("answer")
    val answer: Boolean,
    @SerialName("callDuration")
    @Serializable(DurationSerializer::class)
    val callDuration: Duration,
    @SerialName("callDate")
    val callDate: String,
    @SerialName("dbUpdated")
    val dbUpdated: String?,
    @SerialName("deviceId")
    val deviceId: String,
    @SerialName("deviceModel")
    val deviceModel: String,
    @SerialName("deviceOs")
    val deviceOs: String
) {
    /**
     * Holds the number and its classification. label and categories are nullable with no defaults,
     * so each must be given, even as null.
     */
    @Serializable
    data class CallInfoDto(
        @SerialName("phoneNumber")
        val phoneNumber: String,
        @SerialName("isSpammer")
        val isSpammer: Boolean,
        @SerialName("isFraud")
        val isFraud: Boolean,
        @SerialName("label")
        val label: String?,
        @SerialName("categories")
        val categories: List<String>?
    )
}
