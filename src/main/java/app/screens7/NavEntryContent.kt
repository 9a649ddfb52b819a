/*
 * Composable content object that renders a navigation key through the app component's renderer,
 * choosing the screen content by the index fixed at construction.
 */
package app.screens7

import androidx.compose.runtime.Composable
import androidx.navigation3.runtime.NavKey
import app.core.di.AppComponentHolder
import phone.metadata.ScreenRenderer

class NavEntryContent(
    private val index: Int,
) : @Composable (NavKey) -> Unit {

    @Composable
    override fun invoke(entry: NavKey) {
        // Indices 0, 1 and 2 pick their own content, and any other index, including 3 or a
        // negative, falls through to the description bottom sheet; the cast throws if the renderer
        // is not a ScreenRenderer.
        when (index) {
            0 -> (AppComponentHolder.component().getRenderer() as ScreenRenderer)
                .render(entry, freePremiumConditionDetailsSheetContent)

            1 -> (AppComponentHolder.component().getRenderer() as ScreenRenderer).render(entry, digestBottomSheetContent)
            2 -> (AppComponentHolder.component().getRenderer() as ScreenRenderer).render(entry, conditionDescriptionV2Content)
            else -> (AppComponentHolder.component().getRenderer() as ScreenRenderer).render(entry, descriptionBottomSheetContent)
        }
    }
}
