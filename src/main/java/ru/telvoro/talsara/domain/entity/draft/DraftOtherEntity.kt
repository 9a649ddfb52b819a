/*
 * Holds one optional string for the draft's other section, serializable alongside the record
 * above.
 */
package ru.telvoro.talsara.domain.entity.draft

import kotlinx.serialization.Serializable

@Serializable
data class DraftOtherEntity(
    val additional: String? = null
)
