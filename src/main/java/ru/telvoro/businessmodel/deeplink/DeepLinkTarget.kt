/*
 * Holds a screen key with optional string data, message id and token.
 */
package ru.telvoro.businessmodel.deeplink

/**
 * Omitted fields default to empty values rather than null.
 */
data class DeepLinkTarget(
    val screenKey: String,
    val data: Map<String, String?> = emptyMap(),
    val messageId: String = "",
    val token: String = "",
)
