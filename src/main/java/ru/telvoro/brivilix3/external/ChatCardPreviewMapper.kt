/*
 * Maps a card's product name, Mir flag and blocked state to preview colors and icon resources.
 */
package ru.telvoro.brivilix3.external

import androidx.compose.runtime.Composable

interface ChatCardPreviewMapper {
    @Composable
    fun getPreviewData(productName: String, isMir: Boolean, blocked: Boolean): ChatCardPreviewData

    fun getPaymentSystemIcon(isMir: Boolean): Int

    fun getStatusIcon(productName: String, blocked: Boolean): Int?
}
