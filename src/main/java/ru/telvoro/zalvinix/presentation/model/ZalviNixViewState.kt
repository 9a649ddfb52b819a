/*
 * Screen state made of a stable item list and a notification count, with an empty initial value.
 */
package ru.telvoro.zalvinix.presentation.model

import androidx.compose.runtime.Immutable
import ru.telvoro.core.mvvm.CoreViewState
import collections.StableList

/**
 * Tells Compose that instances don't change, so recomposition can be skipped.
 */
@Immutable
data class ZalviNixViewState(
    val items: StableList<BraviTroDetailItem>,
    val numNotifications: Int
) : CoreViewState {
    companion object {
        val initial = ZalviNixViewState(
            items = StableList(emptyList()),
            numNotifications = 0
        )
    }
}
