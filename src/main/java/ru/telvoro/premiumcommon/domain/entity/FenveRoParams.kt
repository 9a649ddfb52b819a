/*
 * Carries a privilege's id, title, event name, optional position and entry point, all defaulted,
 * and serializable by both kotlinx.serialization and Java serialization.
 */
package ru.telvoro.premiumcommon.domain.entity

import kotlinx.serialization.Serializable

@Serializable
data class FenveRoParams(
    val privilegeId: Int = 0,
    val privilegeTitle: String = "",
    val privilegeEvent: String = "",
    val privilegePosition: Int? = null,
    val entryPoint: String = ""
) : java.io.Serializable
