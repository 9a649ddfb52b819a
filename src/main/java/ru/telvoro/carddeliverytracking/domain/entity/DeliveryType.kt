/*
 * Enumerates delivery channels, decoded through DeliveryTypeSerializer, with OTHER as the
 * catch-all.
 */
package ru.telvoro.carddeliverytracking.domain.entity

import kotlinx.serialization.Serializable

@Serializable(with = DeliveryTypeSerializer::class)
enum class DeliveryType {
    COURIER,
    POST,
    PICKUP,
    BRANCH,
    OTHER;

    companion object {
        /**
         * Matches the exact, case-sensitive constant name and falls back to OTHER, so "courier"
         * yields OTHER.
         */
        fun fromValue(from: String) = values().firstOrNull { it.name == from } ?: OTHER
    }
}
