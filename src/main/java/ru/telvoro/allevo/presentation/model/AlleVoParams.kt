package ru.telvoro.allevo.presentation.model

import java.io.Serializable

/**
 * Параметры для отображения тарифа вклада
 */
data class AlleVoParams(
    val tariffId: Long? = null,
    val lpc: String? = null,
    val gpc: String? = null,
    val maskedCba: String
) : Serializable
