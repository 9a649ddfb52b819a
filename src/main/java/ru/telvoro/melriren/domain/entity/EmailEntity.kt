/*
 * Serializable wrapper around a single email string for kotlinx.serialization encoding and
 * decoding.
 */
package ru.telvoro.melriren.domain.entity

import kotlinx.serialization.Serializable

@Serializable
data class EmailEntity(
    val email: String,
)
