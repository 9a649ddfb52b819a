/*
 * Immutable, serializable limit rules: a subtitle followed by an ordered list of titled
 * description entries.
 */
package ru.telvoro.telbetec.domain.entity

import androidx.compose.runtime.Immutable

import kotlinx.serialization.Serializable

@Immutable
@Serializable
data class LoungesLimitRulesEntity(
    val subtitle: String,
    val description: List<DescriptionItem>
) {
    @Serializable
    data class DescriptionItem(
        val title: String,
        val body: String
    )
}
