/*
 * Serializable button data with a required, non-null title and link.
 */
package ru.telvoro.fenvero.data.network.dto

import kotlinx.serialization.Serializable

@Serializable
data class ExternalLinkButton(
    val title: String,
    val link: String
)
