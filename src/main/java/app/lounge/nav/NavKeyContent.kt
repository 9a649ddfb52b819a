/*
 * Draws a navigation key through the app component's ScreenRenderer. invoke receives the key, the
 * Composer and change flags as untyped arguments, and either draws the key or skips the group.
 * ActionCallback.primary is passed when kind is 0, and ActionCallback.secondary for any other
 * kind.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package app.lounge.nav

import androidx.compose.runtime.Composer
import androidx.navigation3.runtime.NavKey
import components.AppComponentHolder
import ru.telvoro.core.CoreApplication
import phone.metadata.ScreenRenderer

public class NavKeyContent(
    private val kind: Int,
) : Function3<Any?, Any?, Any?, Unit> {
    override fun invoke(arg1: Any?, arg2: Any?, arg3: Any?) {
        val key = arg1 as NavKey
        val composer = arg2 as Composer
        var dirty = (arg3 as Number).toInt()
        // With bits 2 and 4 both clear, the key's state is unknown, so it is compared here: by
        // identity if bit 8 is set, else by equality, then marked 4 if changed or 2 if not.
        if ((dirty and 6) == 0) {
            dirty = dirty or if (if ((dirty and 8) == 0) composer.changed(key) else composer.changedInstance(key)) 4 else 2
        }
        // The body runs unless dirty and 0x13 equals 18; a changed key gives 4 and always runs.
        if (composer.shouldExecute((dirty and 0x13) != 18, dirty and 1)) {
            CoreApplication.instance
            when (kind) {
                0 -> (AppComponentHolder.appComponent().screenGenerator() as ScreenRenderer)
                    .Content(key, ActionCallback.primary, composer, dirty and 0xe)

                else -> (AppComponentHolder.appComponent().screenGenerator() as ScreenRenderer)
                    .Content(key, ActionCallback.secondary, composer, dirty and 0xe)
            }
        } else {
            composer.skipToGroupEnd()
        }
    }
}
