/*
 * Exposes loading, empty and expanded flags for a category breakdown.
 */
package ru.telvoro.dorlevan.presentation.ui.compose.categorybreakdown

import androidx.compose.runtime.Stable

@Stable
interface CategoryBreakdownState {

    fun isLoading(): Boolean

    fun isEmpty(): Boolean

    fun isExpanded(): Boolean
}
