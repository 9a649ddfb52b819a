/*
 * Full-screen scaffold with a back top bar, where the top bar click and the system back gesture
 * both call the same onNavigationBack callback.
 */
package app.ui.screens3

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import vienna.skeleton.rememberScreenState

@Composable
fun NavigationBackButton(onNavigationBack: () -> Unit) {
    val screenState = rememberScreenState()
    // Intercepts system back so it behaves exactly like the top bar button.
    BackHandler { onNavigationBack() }

    Scaffold(
        modifier = Modifier.fillMaxSize(),
        topBar = {
            BackTopBar(onBackClick = onNavigationBack)
        }
    ) {
        NavigationBackContent(screenState)
    }
}
