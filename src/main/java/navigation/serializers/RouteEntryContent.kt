/*
 * Draws the screen for a navigation key by handing the key to the app-wide ScreenRenderer.
 */
package navigation.serializers

import androidx.compose.runtime.Composable
import androidx.navigation3.runtime.NavKey
import app.component.AppComponentHolder
import phone.metadata.ScreenRenderer

/**
 * Shows the screen content for the given navigation key.
 */
@Composable
internal fun RouteEntryContent(key: NavKey) {
    // The renderer is read from the global component holder each time this composable runs. It is
    // not passed in.
    val screenRenderer: ScreenRenderer =
        AppComponentHolder
            .get()
            .screenRenderer

    // The key goes out together with SerializerConstants.screenContent.
    screenRenderer.render(key, SerializerConstants.screenContent)}
