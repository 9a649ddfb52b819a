/*
 * Immutable share-button flags: loading, enabled, visible, and Android SDK below 34.
 */
package ru.telvoro.receipt.presentation.model

import androidx.compose.runtime.Immutable

@Immutable
data class ShareButtonState(
    val isLoading: Boolean,
    val isEnabled: Boolean,
    val isAndroidSdkBelow34: Boolean,
    val isVisible: Boolean
)
