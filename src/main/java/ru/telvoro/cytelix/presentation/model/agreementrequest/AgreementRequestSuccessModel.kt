/*
 * Holds a protected name and a denial flag, and can be serialized with both kotlinx and Java
 * serialization.
 */
package ru.telvoro.cytelix.presentation.model.agreementrequest

import kotlinx.serialization.Serializable

@Serializable
data class AgreementRequestSuccessModel(
    val protectedName: String,
    val isDenied: Boolean,
) : java.io.Serializable
