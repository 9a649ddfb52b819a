/*
 * A labelled term length in months, usable by both kotlinx and Java serialization.
 */
package ru.telvoro.finpicker.domain.entity

import kotlinx.serialization.Serializable

@Serializable
data class TermItemEntity(
    val title: String,
    val monthsCount: Int
): java.io.Serializable
