/*
 * Groups a promo banner's sizing: background, corner radius, padding, and nested size sets for its
 * top and bottom containers.
 */
package ru.telvoro.uiv2.compose.promobanner

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Stable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp

@Stable
interface PromoBannerSize {
    val backgroundColor: Color
    val cornerRadius: Dp
    val padding: PaddingValues
    val topContainer: TopContainerSize
    val bottomContainer: BottomContainerSize
}
