package ru.telvoro.qrscanner

import kotlinx.serialization.json.JsonElement

/**
 * Hands the JSON data read from a scanned QR code on to the account-to-deposit flow.
 */
interface A2DActions {
    fun handleJsonData(jsonElement: JsonElement)
}
