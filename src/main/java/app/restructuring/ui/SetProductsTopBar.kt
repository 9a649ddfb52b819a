/*
 * Lays out a loading screen as a Scaffold with a back-aware top bar, a bottom bar, and loading
 * content that receives the scaffold's inner padding.
 */
package app.restructuring.ui

import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable

internal object SetProductsTopBar {
    @Composable
    fun TopBar(onBackClick: () -> Unit) {
        Scaffold(
            topBar = { SetProductsTopAppBar(onBackClick) },
            bottomBar = { SetProductsBottomBar() },
        ) {
            SetProductsLoadingContent(it)
        }
    }
}
