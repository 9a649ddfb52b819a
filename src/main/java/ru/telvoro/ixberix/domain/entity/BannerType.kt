/*
 * Banner kinds, decoded with a lenient custom serializer.
 */
package ru.telvoro.ixberix.domain.entity

import kotlinx.serialization.Serializable

@Serializable(BannerTypeSerializer::class)
enum class BannerType {
    REQUEST_PERMISSION,
    UNSUCCESSFUL_UPDATE,
    UPDATE_RETRY,
    NONE;

    companion object {
        /**
         * Exact, case-sensitive name match; for example "request_permission" or an empty string
         * yields NONE.
         */
        fun fromValue(value: String): BannerType {
            return entries.find { it.name == value } ?: NONE
        }
    }
}
