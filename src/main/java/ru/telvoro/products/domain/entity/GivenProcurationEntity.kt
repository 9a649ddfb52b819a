/*
 * Serializable record pairing a numeric id with a principal's first and last name.
 */
package ru.telvoro.products.domain.entity

import kotlinx.serialization.Serializable

@Serializable
data class GivenProcurationEntity(
    val id: Long,
    val principal: PrincipalEntity
) {
    /**
     * Also annotated because kotlinx.serialization needs a serializer for every property type,
     * including this nested one.
     */
    @Serializable
    data class PrincipalEntity(
        val firstName: String,
        val lastName: String
    )
}
