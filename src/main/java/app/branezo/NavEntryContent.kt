/*
 * Renders a navigation entry for a NavKey through the app component's ScreenRenderer. It picks
 * PremiumStores.secondStore when index is 0 and thirdStore for any other index.
 */
package app.branezo

import androidx.compose.runtime.Composer
import androidx.navigation3.runtime.NavKey
import app.di.AppComponentHolder
import phone.metadata.ScreenRenderer

internal class NavEntryContent(val index: Int) : (NavKey, Composer, Int) -> Unit {
    override fun invoke(key: NavKey, composer: Composer, changed: Int) {
        var flags = changed
        // When bits 1–2 are clear, the key's change state is unknown. It is checked with changed
        // or, when bit 8 is set, changedInstance, then recorded as 4 if changed or 2 if unchanged.
        if ((flags and 6) == 0) {
            val keyChanged = if ((flags and 8) == 0) composer.changed(key) else composer.changedInstance(key)
            flags = flags or (if (keyChanged) 4 else 2)
        }

        // Rendering is skipped only when the masked flags equal 18, and the key's bits (flags and
        // 14) are passed on.
        if (composer.shouldExecute((flags and 0x13) != 18, flags and 1)) {
            if (index == 0) {
                (AppComponentHolder.component().renderer() as ScreenRenderer)
                    .render(key, PremiumStores.secondStore, composer, (flags and 14))
            } else {
                (AppComponentHolder.component().renderer() as ScreenRenderer)
                    .render(key, PremiumStores.thirdStore, composer, (flags and 14))
            }
        } else {
            composer.skipToGroupEnd()
        }
    }
}
