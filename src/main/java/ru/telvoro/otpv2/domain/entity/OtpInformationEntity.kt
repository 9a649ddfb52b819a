/*
 * Holds an OTP code with its session id, type, optional operation name and details, serializable
 * by kotlinx.serialization and parcelable for Android bundles.
 */
package ru.telvoro.otpv2.domain.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable
import ru.telvoro.otpv2.domain.entity.details.OtpDetailsEntity

/**
 * When operationName is omitted it defaults to an empty string, but an explicit null is still
 * accepted.
 */
@Serializable
@Parcelize
data class OtpInformationEntity(
    val code: String,
    val otpSessionId: String,
    val otpType: OtpType,
    val operationName: String? = "",
    val details: OtpDetailsEntity,
) : Parcelable
