/*
 * Contract for an immutable history component that draws itself into a Compose layout using the
 * caller's modifier.
 */
package ru.telvoro.depositdetails.presentation.ui.compose.component.history

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Immutable
import androidx.compose.ui.Modifier

@Immutable
interface DepositHistory {
    @Composable
    fun Content(
        modifier: Modifier,
    )
}
