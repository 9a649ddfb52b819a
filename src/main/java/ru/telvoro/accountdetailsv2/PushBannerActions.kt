package ru.telvoro.accountdetailsv2

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * Draws the push notifications banner on the account details screen.
 */
interface PushBannerActions {
    @Composable
    fun renderPushBanner(modifier: Modifier, includeBackground: Boolean)
}
