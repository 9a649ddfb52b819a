/*
 * Marker type for advantage entries; @Immutable lets Compose treat implementations as stable.
 */
package ru.telvoro.melrinex.presentation.state

import androidx.compose.runtime.Immutable

@Immutable
interface AdvantageItem
