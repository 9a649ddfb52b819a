package ru.telvoro.a2a.data.network.dto

/**
 * Плоская map со строковыми значениями всех полей.
 */
fun ExchangeDataDto.toMap(): Map<String, String> = mapOf(
    "amount" to amount.toPlainString(),
    "amountInSrcCurrency" to amountInSrcCurrency.toString(),
    "currencySource" to currencySource,
    "currencyDest" to currencyDest,
    "scope" to scope.toString()
)
