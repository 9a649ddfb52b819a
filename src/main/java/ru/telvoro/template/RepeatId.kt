/*
 * Parcelable pair of OTP session id and operation subtype, passed to TemplateApi.sendRepeat.
 */
package ru.telvoro.template

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class RepeatId(
    val otpSessionId: String,
    val operationSubtype: String,
): Parcelable
