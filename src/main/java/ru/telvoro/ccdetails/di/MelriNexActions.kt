/*
 * Renders composable content; callers supply the Modifier and must be composables.
 */
package ru.telvoro.ccdetails.di

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

interface MelriNexActions {

    @Composable
    fun Content(modifier: Modifier)
}
