/*
 * Stable Compose contract that renders content and is told whether it is visible.
 */
package ru.telvoro.zenlator.presentation.ui.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Stable

@Stable
interface ZenlaTorContent {
    @Composable
    fun renderContent(visible: Boolean)
}
