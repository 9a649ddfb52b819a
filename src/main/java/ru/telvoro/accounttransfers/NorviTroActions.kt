/*
 * A composable hook that renders an element using a caller-supplied click callback and Modifier.
 */
package ru.telvoro.accounttransfers

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

interface NorviTroActions {

    @Composable
    fun renderNorviTro(onClick: () -> Unit, modifier: Modifier)
}
