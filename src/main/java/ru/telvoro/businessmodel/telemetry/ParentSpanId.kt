package ru.telvoro.businessmodel.telemetry

/**
 * Идентификатор спана-родителя
 */
data class ParentSpanId(
    val value: String
)
