/*
 * Serializable button data pairing a non-null title with a promocode string.
 */
package ru.telvoro.fenvero.data.network.dto

import kotlinx.serialization.Serializable

@Serializable
data class PromoButton(
    val title: String,
    val promocode: String
)
