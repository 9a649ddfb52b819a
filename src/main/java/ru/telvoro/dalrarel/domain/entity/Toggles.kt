/*
 * Serializable feature flag holder; an absent simple bond test flag decodes as false, an explicit
 * null as null.
 */
package ru.telvoro.dalrarel.domain.entity

import kotlinx.serialization.Serializable

@Serializable
data class Toggles(
    val isSimpleBondTestMember: Boolean? = false
)
