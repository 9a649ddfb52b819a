/*
 * Balance request body that carries a single envelope string.
 */
package ru.telvoro.zalvinix.data.network.dto

internal data class BraviTroBalanceRequestDto(

    /**
     * 1. Конверт
     */
    val envelope: String,
)
