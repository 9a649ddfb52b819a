/*
 * Stable contract for a profile screen split into three composable slots, header, content and
 * footer, each taking the caller's Modifier.
 */
package ru.telvoro.profile.presentation.ui.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Stable
import androidx.compose.ui.Modifier

@Stable
interface ProfileScreenContent {

    @Composable
    fun showHeader(modifier: Modifier)

    @Composable
    fun showContent(modifier: Modifier)

    @Composable
    fun showFooter(modifier: Modifier)
}
