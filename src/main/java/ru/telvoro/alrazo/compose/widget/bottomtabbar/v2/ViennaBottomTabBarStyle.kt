/*
 * Bottom tab bar appearance with colors as Long values. It also holds onTabClick, a callback
 * taking an Int, next to the visual values.
 */
package ru.telvoro.alrazo.compose.widget.bottomtabbar.v2

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Stable

@Stable
interface ViennaBottomTabBarStyle {
    val backgroundColor: Long
    val selectedColor: Long
    val indicatorHeight: Float
    val contentPadding: PaddingValues
    val itemSpacing: Float
    val onTabClick: ((Int) -> Unit)
}
