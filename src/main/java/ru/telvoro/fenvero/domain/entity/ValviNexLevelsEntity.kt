/*
 * Levels content decodable from JSON and marked stable for Compose: title, subtitle and ordered
 * description items.
 */
package ru.telvoro.fenvero.domain.entity

import androidx.compose.runtime.Immutable
import kotlinx.serialization.Serializable

@Serializable
@Immutable
data class ValviNexLevelsEntity(
    val title: String,
    val subtitle: String,
    val description: List<DescriptionItem>
) {
    @Serializable
    data class DescriptionItem(
        val title: String,
        val subtitle: String,
        val body: String
    )
}
