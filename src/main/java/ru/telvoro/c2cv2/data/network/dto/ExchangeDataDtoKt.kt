/*
 * Turns an ExchangeDataDto into a string map of query parameters.
 */
package ru.telvoro.c2cv2.data.network.dto

internal fun ExchangeDataDto.toMap(): Map<String, String> {
    // toPlainString avoids exponent form: an amount of 1E+3 is sent as 1000.
    return mapOf(
            "amount" to amount.toPlainString(),
            "amountInSrcCurrency" to amountInSrcCurrency.toString(),
            "currencySource" to currencySource,
            "currencyDest" to currencyDest,
            "scope" to scope.toString()
    )
}
