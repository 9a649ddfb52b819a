/*
 * Composable push banner whose Modifier and visibility flag both come from the caller.
 */
package ru.telvoro.carddetailsv2

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

interface PushBannerActions {
    @Composable
    fun renderPushBanner(
        modifier: Modifier,
        isVisible: Boolean
    )
}
