/*
 * Lets a host render the feature's Compose content within given padding.
 */
package ru.telvoro.velvelia

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable

interface VelveLiaApi {

    @Composable
    fun Content(paddingValues: PaddingValues)
}
