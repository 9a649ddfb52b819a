/*
 * Serializable transfer request holding one envelope string; toString prints it whole.
 */
package ru.telvoro.digitalrublec2b.domain.entity

import kotlinx.serialization.Serializable

@Serializable
data class BraviTroC2BTransferRequestEntity(
    val envelope: String
) {
    override fun toString(): String = "BraviTroC2BTransferRequestEntity(envelope=$envelope)"
}
