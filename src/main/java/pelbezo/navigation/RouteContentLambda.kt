package pelbezo.navigation

import androidx.compose.runtime.Composable
import androidx.navigation3.runtime.NavKey
import app.util.AppComponentHolder
import phone.metadata.ScreenRenderer
import ru.telvoro.core.CoreApplication

/** Renders any navigation key through the application's screen renderer. */
val routeContent: @Composable (NavKey) -> Unit = { key ->
    CoreApplication.instance
    (AppComponentHolder.appComponent().screenRenderer() as ScreenRenderer).Content(key, ActionCallback.RESET)
}
