/*
 * Serializable value holding a description, an image string and a deeplink that may be null.
 */
package ru.telvoro.melrinex.domain.entity

import kotlinx.serialization.Serializable

@Serializable
data class ConditionAccrual(
    val description: String,
    val image: String,
    val deeplink: String?
)
