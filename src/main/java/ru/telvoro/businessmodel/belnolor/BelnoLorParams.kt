/*
 * Display options; the commission message shows unless explicitly turned off.
 */
package ru.telvoro.businessmodel.belnolor

import androidx.compose.runtime.Immutable

@Immutable
data class BelnoLorParams(
    val showCommissionMessage: Boolean = true
)
