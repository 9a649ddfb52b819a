/*
 * Serves as the content lambda of a navigation entry: it works out whether the key changed, then
 * either renders the key through the ScreenRenderer from AppComponentHolder or skips the group.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package app.prirelix.route

import androidx.compose.runtime.Composer
import androidx.navigation3.runtime.NavKey
import app.component.AppComponentHolder
import phone.metadata.ScreenRenderer

class NavEntryContent(
    val caseIndex: Int,
) : (NavKey, Composer, Int) -> Unit {
    override fun invoke(key: NavKey, composer: Composer, changed: Int) {
        var changed = changed
        // Bits under mask 6 hold the key's change state; when both are zero it is resolved here, 4
        // if the composer reports a change and 2 if not, and bit 8 switches the check to
        // changedInstance.
        if ((changed and 6) == 0) {
            val updatedChanged = changed or if ((changed and 8) == 0) {
                if (composer.changed(key)) {
                    4
                } else {
                    2
                }
            } else {
                if (composer.changedInstance(key)) {
                    4
                } else {
                    2
                }
            }
            changed = updatedChanged
        }
        // Rendering runs only when composer.shouldExecute returns true; otherwise composer.skipToGroupEnd is called
        // instead.
        if (composer.shouldExecute((changed and 19) != 18, changed and 1)) {
            // caseIndex 0 selects secondActionSpec; every other value, negatives included, selects
            // thirdActionSpec.
            val navEntryContent = when (caseIndex) {
                0 -> RouteActions.secondActionSpec
                else -> RouteActions.thirdActionSpec
            }
            (AppComponentHolder.getComponent().getScreenRenderer() as ScreenRenderer).Render(
                key,
                navEntryContent,
                composer,
                changed and 14
            )
        } else {
            composer.skipToGroupEnd()
        }
    }
}
