/*
 * Composable entry that draws the VelveLia screen inside caller-supplied PaddingValues.
 */
package ru.telvoro.sso

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable

interface VelveLiaActions {
    @Composable
    fun showVelveLiaScreen(paddingValues: PaddingValues)
}
