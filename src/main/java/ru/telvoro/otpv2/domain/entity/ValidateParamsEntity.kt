/*
 * Internal bundle of a validation payload, its OtpType and a set of cachesToDrop strings.
 */
package ru.telvoro.otpv2.domain.entity

internal data class ValidateParamsEntity(
    val payload: ValidateCodeEntity,
    val type: OtpType,
    val cachesToDrop: Set<String>,
)
