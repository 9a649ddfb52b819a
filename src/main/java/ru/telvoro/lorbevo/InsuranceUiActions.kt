/*
 * Contract for showing a list of insurance tiles as a composable, where a tile click reports a
 * string, plus a retry callback.
 */
package ru.telvoro.lorbevo

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

interface InsuranceUiActions {
    @Composable
    fun showInsuranceList(
        modifier: Modifier,
        tiles: List<Any>,
        onClick: (String) -> Unit,
    )

    fun onRetry()
}
