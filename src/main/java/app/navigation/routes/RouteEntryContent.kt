/*
 * Composable entry lambda that forwards a NavKey to NavigationFeature.render, which it gets from
 * the app component.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package app.navigation.routes

import androidx.compose.runtime.Composer
import androidx.navigation3.runtime.NavKey
import app.di.Components
import app.feature.NavigationFeature

// variant selects which of the three entry contents is rendered for the key
class RouteEntryContent(
    private val variant: Int,
) : Function3<NavKey, Composer, Int, Unit> {

    override fun invoke(
        route: NavKey,
        composer: Composer,
        intValue: Int,
    ) {
        // When bits 6 are unset, the route's change state is unknown and is computed here: bit 8
        // selects changedInstance over changed, and the result sets 4 for changed or 2 for
        // unchanged.
        var changedFlags = intValue
        if ((changedFlags and 6) == 0) {
            changedFlags = changedFlags or
                if (if ((changedFlags and 8) == 0) composer.changed(route) else composer.changedInstance(route)) 4 else 2
        }
        // Skipping is allowed only when bits 0x13 equal 18. For example, intValue 16 with an
        // unchanged route becomes 18, while a changed route gives 20, which masks to 16 and forces
        // execution. Only bits 1 to 3 are forwarded to render.
        if (composer.shouldExecute((changedFlags and 0x13) != 18, changedFlags and 1)) {
            (Components.appComponent().navigationFeature() as NavigationFeature).render(
                route,
                when (variant) {
                    0 -> RouteEntryComposables.firstRouteContent
                    1 -> RouteEntryComposables.secondRouteContent
                    else -> RouteEntryComposables.thirdRouteContent
                },
                composer,
                changedFlags and 0xe,
            )
        } else {
            // Skipping keeps the content that render emitted before.
            composer.skipToGroupEnd()
        }
    }
}
