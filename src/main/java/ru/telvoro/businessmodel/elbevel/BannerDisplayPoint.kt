/*
 * Contract for banner display points, each identified by a string value.
 */
package ru.telvoro.businessmodel.elbevel

interface BannerDisplayPoint {
    val value: String

    companion object {
        /**
         * Returns the first enum entry with an equal value; unknown strings are wrapped as dynamic
         * points, so the result is never null.
         */
        fun from(value: String): BannerDisplayPoint {
            return BannerDisplayPointEntity
                .entries.find { it.value == value } ?: BannerDynamicDisplayPointEntity(value)
        }
    }
}
