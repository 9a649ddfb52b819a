/*
 * Serializable holder for the three nullable URIs of a biometrics session.
 */
package ru.telvoro.valnovia.domain.entity

import kotlinx.serialization.Serializable

@Serializable
data class BiometricsSessionEntity(
    val adapterUrl: String?,
    val getUserDataUri: String?,
    val userReturnUri: String?
)
