/*
 * Balance reply body that carries only an envelope string.
 */
package ru.telvoro.zalvinix.data.network.dto

internal data class BraviTroBalanceResponseDto(

    /**
     * 1. Конверт
     */
    val envelope: String,
)
