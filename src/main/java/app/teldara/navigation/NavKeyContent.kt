/*
 * Adapts a navigation key into a composable call that gets the screen renderer from
 * AppComponentHolder and renders the key with ActionCallback.onAction.
 */
package app.teldara.navigation

import androidx.compose.runtime.Composer
import androidx.navigation3.runtime.NavKey
import app.core.AppComponentHolder
import phone.metadata.ScreenRenderer
import ru.telvoro.core.CoreApplication

/** Renders a navigation key through the application's screen renderer. */
class NavKeyContent : Function3<Any?, Any?, Any?, Any> {

    override fun invoke(arg0: Any?, arg1: Any?, arg2: Any?): Any {
        val key = arg0 as NavKey
        val composer = arg1 as Composer
        var changedFlags = (arg2 as Number).toInt()
        // When bits 2 and 4 are clear, the key's state is unknown, so it is compared with the last
        // composition (using changedInstance if bit 8 is set) and flagged 4 if changed or 2 if
        // not.
        if ((changedFlags and 6) == 0) {
            val changed = if ((changedFlags and 8) == 0) composer.changed(key) else composer.changedInstance(key)
            changedFlags = changedFlags or if (changed) 4 else 2
        }
        // Skipping is possible only when bits 0x13 equal 18, for example bit 16 set with the key
        // unchanged (2); a changed key (4) always executes.
        if (composer.shouldExecute((changedFlags and 0x13) != 18, changedFlags and 1)) {
            val coreApplicationInstance = CoreApplication.instance
            val screen = AppComponentHolder.get()
                .screenRenderer() as ScreenRenderer
            screen.Render(key, ActionCallback.onAction, composer, changedFlags and 0xe)
        } else {
            composer.skipToGroupEnd()
        }
        return Unit
    }
}
