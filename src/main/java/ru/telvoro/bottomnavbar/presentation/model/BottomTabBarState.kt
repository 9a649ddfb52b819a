/*
 * Holds the tabs to draw and the index of the selected tab in that list.
 */
package ru.telvoro.bottomnavbar.presentation.model

import ru.telvoro.alrazo.compose.widget.bottomtabbar.v2.ViennaIconTabState

data class BottomTabBarState(
    val tabs: List<ViennaIconTabState>,
    val selectedTabIndex: Int
)
