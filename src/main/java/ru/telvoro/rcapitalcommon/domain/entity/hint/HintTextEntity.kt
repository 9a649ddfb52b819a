/*
 * Serializable hint content in which only title is required; omitted fields decode to null
 * strings, an empty rows list and a non-primary button.
 */
package ru.telvoro.rcapitalcommon.domain.entity.hint

import kotlinx.serialization.Serializable

@Serializable
data class HintTextEntity(
    val title: String,
    val text: String? = null,
    val rows: List<RowEntity> = emptyList(),
    val message: String? = null,
    val buttonText: String? = null,
    val isButtonPrimary: Boolean = false,
    val buttonLink: String? = null
)
