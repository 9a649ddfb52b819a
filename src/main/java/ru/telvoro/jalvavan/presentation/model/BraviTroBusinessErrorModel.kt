/*
 * Serializable error with a required title; details may be absent and then defaults to null.
 */
package ru.telvoro.jalvavan.presentation.model

import kotlinx.serialization.Serializable

@Serializable
data class BraviTroBusinessErrorModel(
    val title: String,
    val details: String? = null
)
