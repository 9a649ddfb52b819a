/*
 * Wraps a composable lambda as a navigation entry body that takes a key, a composer and change
 * flags. On each call it either hands the key and lambda to the renderer from the application
 * component or skips the group.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package app.navigation6

import androidx.compose.runtime.Composer
import androidx.navigation3.runtime.NavKey
import app.cache.state.ComposableLambda
import outline.AppComponentHolder
import phone.metadata.ScreenRenderer
import ru.telvoro.core.CoreApplication

class NavEntryContent(
    val content: ComposableLambda,
    val kind: Int
) : Function3<NavKey, Composer, Int, Unit> {
    override fun invoke(key: NavKey, composer: Composer, changedFlags: Int) {
        when (kind) {
            else -> {
                var dirty = changedFlags
                // Records whether the key changed unless the caller already supplied that state
                if ((dirty and 6) == 0) {
                    // Bit 8 chooses changedInstance over changed; a changed key adds 4, an
                    // unchanged one adds 2.
                    dirty = dirty or if (if ((dirty and 8) == 0) composer.changed(key) else composer.changedInstance(key)) 4 else 2
                }
                // Skipping is considered only when the masked flags equal 18, such as an unchanged
                // key (2) with bit 16 set and bit 1 clear; the renderer receives only bits 2, 4
                // and 8.
                if (composer.shouldExecute((dirty and 0x13) != 18, dirty and 1)) {
                    val application = CoreApplication.instance
                    (AppComponentHolder.component().renderer() as ScreenRenderer)
                        .render(key, content, composer, dirty and 14)
                } else {
                    composer.skipToGroupEnd()
                }
            }
        }
    }
}
