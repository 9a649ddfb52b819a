package ru.telvoro.otpv2.domain.entity.details

import android.os.Parcelable

import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

import ru.telvoro.otpv2.domain.entity.details.init.OtpInitDetailsEntity
import ru.telvoro.otpv2.domain.entity.details.success.OtpSuccessDetailsEntity

/**
 * Данные OTP.
 *
 * [init] - параметры для начала работы OTP.
 * [success] - параметры успешного завершения (могут отсутствовать).
 */
@Parcelize
@Serializable
data class OtpDetailsEntity(
    val init: OtpInitDetailsEntity,
    val success: OtpSuccessDetailsEntity? = null,
): Parcelable
