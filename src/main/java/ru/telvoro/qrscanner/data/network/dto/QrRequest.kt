package ru.telvoro.qrscanner.data.network.dto

import kotlinx.serialization.Serializable

/**
 * A scanned code sent for parsing: codeType tells the server the symbology (1 for Code 128, 2 for
 * Aztec, 3 for QR, 0 for any other) and body holds the decoded text.
 */
@Serializable
data class QrRequest(
    val codeType: Int,
    val body: String,
)
