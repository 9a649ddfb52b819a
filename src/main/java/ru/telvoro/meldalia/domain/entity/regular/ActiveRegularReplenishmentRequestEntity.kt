/*
 * Holds a single active flag that kotlinx.serialization encodes under the key active.
 */
package ru.telvoro.meldalia.domain.entity.regular

import kotlinx.serialization.Serializable

@Serializable
data class ActiveRegularReplenishmentRequestEntity (
    val active: Boolean
)
