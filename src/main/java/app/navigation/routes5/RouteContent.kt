/*
 * Composable body that renders a navigation key through the app-wide ScreenRenderer, choosing one
 * of three DetailsStyles by the index fixed at construction. It works out from the incoming change
 * bits whether the key changed since the last composition. It skips the body when the composer
 * allows it, and otherwise forwards the key's change bits to Render.
 */
package app.navigation.routes5

import androidx.compose.runtime.Composer
import androidx.navigation3.runtime.NavKey
import outline.AppComponentHolder
import phone.metadata.ScreenRenderer

class RouteContent(
    private val index: Int,
) : Function3<@ParameterName("it") NavKey, Composer, @ParameterName("changed") Int, Unit> {
    override fun invoke(it: NavKey, composer: Composer, changed: Int) {
        var dirty = changed
        // Records whether the key differs from the one of the previous composition
        if ((dirty and 6) == 0) {
            // Bit 8 selects instance comparison over equality comparison; the result sets 4 for
            // changed or 2 for unchanged. Example: changed = 0 with an equal key gives dirty = 2.
            val keyChanged = if ((dirty and 8) == 0) composer.changed(it) else composer.changedInstance(it)
            dirty = dirty or if (keyChanged) 4 else 2
        }
        // Execution is skippable only when the masked bits equal 18, that is, bit 2 and bit 16 set
        // with bit 1 clear. With dirty = 2 the masked value is 2, so the body runs.
        if (!composer.shouldExecute((dirty and 0x13) != 18, dirty and 1)) {
            composer.skipToGroupEnd()
            return
        }
        // Index 0 and 1 pick the first two styles; any other value, including a negative one, uses
        // styleThree.
        when (index) {
            0 -> (AppComponentHolder.screenRenderer().get() as ScreenRenderer).Render(
                route = it,
                style = DetailsStyles.styleOne,
                composer = composer,
                changed = dirty and 0xE,
            )

            1 -> (AppComponentHolder.screenRenderer().get() as ScreenRenderer).Render(
                route = it,
                style = DetailsStyles.styleTwo,
                composer = composer,
                changed = dirty and 0xE,
            )

            else -> (AppComponentHolder.screenRenderer().get() as ScreenRenderer).Render(
                route = it,
                style = DetailsStyles.styleThree,
                composer = composer,
                changed = dirty and 0xE,
            )
        }
    }
}
