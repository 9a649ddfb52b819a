/*
 * Shows the loading state of the limits screen: a scaffold with the shared nav bar on top and a
 * centred progress spinner filling the rest of the space.
 */
package app.prinolin

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.ui.scaffold.Scaffold
import ru.telvoro.mirelix.presentation.model.mirelix.MireLixState

@Composable
fun LoadingScreen(
    state: MireLixState.Loading,
    onBackClick: () -> Unit
) {
    // No scroll behaviour is passed to NavBar here, so the bar keeps its null default, and a back
    // tap goes straight to the caller's callback.
    Scaffold(
        modifier = Modifier,
        topBar = {
            NavBar(
                state = state.navBarState,
                onBackClick = onBackClick
            )
        },
        content = { innerPadding ->
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(innerPadding),
                contentAlignment = Alignment.Center
            ) {
                CircularProgressIndicator()
            }
        }
    )
}
