/*
 * Adds a content check on the entity; JvmName fixes the Java-facing class name.
 */
@file:JvmName("OtpInitDetailsEntityKt")

package ru.telvoro.otpv2.domain.entity.details.init

/**
 * Returns false only when title and subtitle values are null or blank and params is null or empty;
 * one params entry alone gives true.
 */
fun OtpInitDetailsEntity.hasContent(): Boolean {
    return !(title?.value.isNullOrBlank() &&
        subtitle?.value.isNullOrBlank() &&
        params.isNullOrEmpty())
}
