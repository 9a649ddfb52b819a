package ru.telvoro.taxdeduction

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * FAQ contract used by tax-deduction screens.
 */
interface FaqActions {
    /**
     * This is a composable, so it can only be called from within a composition.
     */
    @Composable
    fun render(modifier: Modifier)
}
