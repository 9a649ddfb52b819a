/*
 * Internal Stable Compose contract that draws an FAQ list into the caller's Modifier.
 */
package ru.telvoro.tordefen.presentation.ui.compose.setup

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Stable
import androidx.compose.ui.Modifier

@Stable
internal interface TalmeVelContent {
    @Composable
    fun showFaqList(modifier: Modifier)
}
