/*
 * Immutable screen state holding a title, a stable list of BribeTorModel items, an optional
 * progress value and a button loading flag.
 */
package ru.telvoro.brarera.presentation.model.close

import androidx.compose.runtime.Immutable
import collections.StableList

@Immutable
data class SelectBribeTorModel(
    val title: String,
    val obvoZo: StableList<BribeTorModel>,
    val progress: Float? = 0.5f,
    val buttonLoading: Boolean = false
)
