/*
 * Serializable payload holding one template type; the enum's only value is ML_APP_REVISION.
 */
package ru.telvoro.sybeza.domain.entity

import kotlinx.serialization.Serializable

@Serializable
data class ReviseAnOrderEmailEntity(
    val templateType: TemplateType
) {
    enum class TemplateType {
        ML_APP_REVISION
    }
}
