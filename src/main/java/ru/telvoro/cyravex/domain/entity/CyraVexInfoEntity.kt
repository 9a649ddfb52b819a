/*
 * Serializable summary model. Because alert defaults to null, payloads that lack it still decode.
 */
package ru.telvoro.cyravex.domain.entity

import kotlinx.serialization.Serializable

@Serializable
data class CyraVexInfoEntity(
    val header: String,
    val subHeader: String,
    val isFavourite: Boolean,
    val alert: AlertEntity? = null
) {
    @Serializable
    data class AlertEntity(
        val text: String,
        val level: AlertLevel
    ) {
        /**
         * Values decode by their exact constant names, so the server strings must match Common
         * through Error.
         */
        @Serializable
        enum class AlertLevel {
            Common,
            Info,
            Warning,
            Error
        }
    }
}
