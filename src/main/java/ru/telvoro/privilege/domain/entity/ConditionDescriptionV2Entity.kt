/*
 * Models a serializable condition description in which title and description sections are
 * required, while subtitle and condition default to null when absent from input.
 */
package ru.telvoro.privilege.domain.entity

import java.math.BigDecimal

import kotlinx.serialization.Contextual
import kotlinx.serialization.Serializable

@Serializable
class ConditionDescriptionV2Entity(
    val title: String,
    val subtitle: String? = null,
    val condition: ConditionEntity? = null,
    val description: List<DescriptionEntity>,
) {
    @Serializable
    data class DescriptionEntity(
        val title:  String,
        val points: List<String>
    )

    @Serializable
    data class ConditionEntity(
        @Contextual
        val amount: BigDecimal,

        @Contextual
        val needAmount: BigDecimal,
    )
}
