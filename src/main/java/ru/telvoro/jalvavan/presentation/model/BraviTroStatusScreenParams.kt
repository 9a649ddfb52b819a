/*
 * Carries the settings a status screen is drawn from; every field except type has a default, so
 * callers set only what differs.
 */
package ru.telvoro.jalvavan.presentation.model

import androidx.compose.runtime.Immutable
import kotlinx.serialization.Serializable

/**
 * Supports both kotlinx and java.io serialization, so one instance can be encoded as text or
 * passed as a Java Serializable.
 */
@Immutable
@Serializable
data class BraviTroStatusScreenParams(
    val amount: String? = null,
    val title: String? = null,
    val subtitle: String? = null,
    val type: ScreenType,
    val exitButtonText: String? = null,
    val statusButtonText: String? = null,
    val statusButtonLoading: Boolean = false,
    val exitButtonStyle: ExitButtonStyle = ExitButtonStyle.SECONDARY
) : java.io.Serializable {
    enum class ScreenType {
        REJECT,
        ERROR,
        COMMON,
        SUCCESS,
    }

    enum class ExitButtonStyle {
        PRIMARY,
        SECONDARY
    }
}
