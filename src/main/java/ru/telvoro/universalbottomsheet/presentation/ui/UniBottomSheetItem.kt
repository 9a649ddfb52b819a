/*
 * A fun interface, so a composable lambda can serve as a sheet item.
 */
package ru.telvoro.universalbottomsheet.presentation.ui

import androidx.compose.runtime.Composable

fun interface UniBottomSheetItem {

// region Composable
    @Composable
    fun content()
// endregion
}
