/*
 * Holds an optional title and subtitle for a success-details header that can be parcelled and
 * serialized.
 */
package ru.telvoro.otpv2.domain.entity.details.success

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable
import ru.telvoro.businessmodel.otp.OtpInformationDetail

/**
 * Both fields are nullable but have no defaults, so under default kotlinx.serialization settings
 * each key must be present, even if null.
 */
@Parcelize
@Serializable
data class OtpSuccessDetailsHeaderEntity(
    val subtitle: OtpInformationDetail?,
    val title: OtpInformationDetail?,
) : Parcelable
