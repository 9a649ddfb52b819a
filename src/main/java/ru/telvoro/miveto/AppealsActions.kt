/*
 * Contract for the appeals module's Compose UI: content built from an AppealDataContainer, and an
 * item whose card click handler may be null.
 */
package ru.telvoro.miveto

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import appeals.AppealDataContainer

/**
 * Публичный API модуля appeals.
 */
interface AppealsActions {
    @Composable
    fun Content(appealDataContainer: AppealDataContainer)

    @Composable
    fun AppealItem(
        modifier: Modifier,
        onCardClick: ((Any?) -> Unit)?
    )
}
