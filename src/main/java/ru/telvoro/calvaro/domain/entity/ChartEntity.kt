/*
 * Serializable chart header: a required title, with comment and explanation defaulting to null.
 */
package ru.telvoro.calvaro.domain.entity

import kotlinx.serialization.Serializable

@Serializable
data class ChartEntity(
    val title: String,
    val comment: String? = null,
    val explanation: HintCellEntity? = null
)
