/*
 * Optional callback for changes in blocking banner visibility; the default ignores them.
 */
package ru.telvoro.core.view

interface WithBlockingBannerShown {

    fun onBlockingBannerVisibilityChanged(isVisible: Boolean) {}
}
