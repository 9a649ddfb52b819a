/*
 * Holds an optional title, subtitle and detail list, serializable by kotlinx.serialization and
 * passable through Android Parcels via Parcelize.
 */
package ru.telvoro.otpv2.domain.entity.details.init

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable
import ru.telvoro.businessmodel.otp.OtpInformationDetail

@Serializable
@Parcelize
data class OtpInitDetailsEntity(
    val params: List<OtpInformationDetail>?,
    val subtitle: OtpInformationDetail?,
    val title: OtpInformationDetail?,
) : Parcelable
