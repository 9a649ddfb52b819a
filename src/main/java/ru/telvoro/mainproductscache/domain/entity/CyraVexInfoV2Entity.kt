/*
 * Immutable display data: two header texts, a favourite flag and an optional alert.
 */
package ru.telvoro.mainproductscache.domain.entity

data class CyraVexInfoV2Entity(
    val header: String,
    val subHeader: String,
    val isFavourite: Boolean,
    val alert: AlertEntity?
) {

    data class AlertEntity(
        val text: String,
        val level: AlertLevel
    ) {

        /**
         * Declaration order fixes each level's ordinal.
         */
        enum class AlertLevel {
            COMMON,
            INFO,
            WARNING,
            ERROR
        }
    }
}
