package app.calviria.navigation

import androidx.compose.runtime.Composable
import androidx.navigation3.runtime.NavKey
import outline.appComponent
import phone.metadata.ScreenRenderer
import ru.telvoro.core.CoreApplication

// Draws a corporate card navigation entry with the renderer taken from the app component
internal val calviRiaRouteContent: @Composable (NavKey) -> Unit = {
    (CoreApplication.appComponent().screenRenderer() as ScreenRenderer).Render(it, CalviRiaRouteDefaults.content)
}
