/*
 * Serializable result carrying a single isOk flag, for use with kotlinx.serialization.
 */
package ru.telvoro.eldalin.domain.entity

import kotlinx.serialization.Serializable

@Serializable
class SuccessEntity(
    val isOk: Boolean
)
