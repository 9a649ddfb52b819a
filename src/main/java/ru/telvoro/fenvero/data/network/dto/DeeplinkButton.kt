/*
 * Serializable button holding a title and a deep link string, both non-null.
 */
package ru.telvoro.fenvero.data.network.dto

import kotlinx.serialization.Serializable

@Serializable
data class DeeplinkButton(
    val title: String,
    val deepLink: String,
)
