/*
 * A composable that renders a navigation key through the ScreenRenderer held by ComponentStore.
 * kind 0 passes accountTransfersContent, and every other kind passes infoContent.
 */
package app.navigation11

import androidx.compose.runtime.Composable
import androidx.navigation3.runtime.NavKey
import outline.ComponentStore
import phone.metadata.ScreenRenderer

class NavKeyContentLambda(val kind: Int) {
    @Composable
    operator fun invoke(key: NavKey) {
        when (kind) {
            // The cast throws ClassCastException if the stored component is not a ScreenRenderer.
            0 -> (ComponentStore.instance().component() as ScreenRenderer).Render(
                key,
                AccessViaEmailViewEventHandler.accountTransfersContent
            )

            else -> (ComponentStore.instance().component() as ScreenRenderer).Render(
                key,
                AccessViaEmailViewEventHandler.infoContent
            )
        }
    }
}
