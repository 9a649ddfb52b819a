/*
 * Wraps a list of LimitEntity values. A missing list defaults to empty, both when constructing and
 * when decoding.
 */
package ru.telvoro.zaldemex.domain.entity

import kotlinx.serialization.Serializable

@Serializable
data class LimitsEntity(val limits: List<LimitEntity> = emptyList())
