/*
 * Contract for a composable that shows a banner according to a visibility flag.
 */
package ru.telvoro.tortelix

import androidx.compose.runtime.Composable

interface BannerActions {
    @Composable
    fun showBanner(isVisible: Boolean)
}
