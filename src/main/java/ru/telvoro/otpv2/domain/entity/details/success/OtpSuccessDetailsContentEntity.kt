/*
 * Bundles nullable title, subtitle, description and icon URL values that kotlinx.serialization can
 * serialize and Android can pass as a Parcelable.
 */
package ru.telvoro.otpv2.domain.entity.details.success

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable
import ru.telvoro.businessmodel.otp.OtpInformationDetail

/**
 * Every field is nullable and has no default, so callers must pass each value explicitly, even
 * when it is null.
 */
@Serializable
@Parcelize
data class OtpSuccessDetailsContentEntity(
    val description: OtpInformationDetail?,
    val iconUrl: String?,
    val subtitle: OtpInformationDetail?,
    val title: OtpInformationDetail?
) : Parcelable
