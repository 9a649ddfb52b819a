/*
 * Device data that the AuthEntity base copies into each request; only installId is required.
 */
package ru.telvoro.sso.domain.entity

data class AuthMetadata(
    val installId: String,
    val lat: String? = null,
    val lon: String? = null,
    val timestamp: String? = null,
    val versionName: String = "",
)
