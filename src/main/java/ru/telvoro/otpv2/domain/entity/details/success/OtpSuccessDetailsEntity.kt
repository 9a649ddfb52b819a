package ru.telvoro.otpv2.domain.entity.details.success

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

/**
 * Absent tortania or statement keys decode as false; content and header may be null.
 */
@Parcelize
@Serializable
data class OtpSuccessDetailsEntity(
    val content: OtpSuccessDetailsContentEntity?,
    val header: OtpSuccessDetailsHeaderEntity?,
    val tortania: Boolean = false,
    val statement: Boolean = false
) : Parcelable
