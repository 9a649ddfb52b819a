/*
 * Holds a tab label and badge count. badgeValue defaults to badgeCount, and hasBadge is true only
 * when the count is above zero.
 */
package ru.telvoro.alrazo.compose.widget.bottomtabbar.v2

import androidx.compose.runtime.Stable

@Stable
interface ViennaIconTabState {
    val label: String
    val badgeCount: Int
    val badgeValue: Int? get() = badgeCount
    fun hasBadge() = badgeCount > 0
}
