/*
 * Registers two navigation destinations and defines a layout whose height is capped by an animated
 * value. One destination decodes OperationStatusRoute from its back stack entry and shows
 * OperationStatusRoot. The other, keyed by a string route, creates a ScreenViewModel and shows
 * ScreenContent. Both pass close callbacks that do nothing.
 */
package operationstatus

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.VectorConverter
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.layout.MeasurePolicy
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import androidx.navigation.toRoute
import screencontent.ScreenContent
import screenmodel.ScreenViewModel
import statusscreen.OperationStatusRoot

// region Operation status

fun NavGraphBuilder.registerOperationStatusRoute() {
    // The type-safe destination restores the serialized route, including params, from the back
    // stack entry.
    composable<OperationStatusRoute> { backStackEntry ->
        val route = backStackEntry.toRoute<OperationStatusRoute>()

        OperationStatusRoot(
            params = route.params,
            onCloseClick = {},
        )
    }
}

// endregion

// region Screen

fun NavGraphBuilder.registerScreenRoute(route: String) {
    composable(route) {
        // The factory runs only when this back stack entry has no ScreenViewModel yet.
        val viewModel = viewModel<ScreenViewModel> { ScreenViewModel() }

        ScreenContent(
            viewModel = viewModel,
            onClose = {},
        )
    }
}

// endregion

// region Height animated layout

/**
 * Lays out [children] with a height limited by an animated value that starts unbounded.
 */
internal val heightAnimatedLayout: @Composable (
    children: @Composable () -> Unit,
    animateVisibility: (Int) -> Unit,
) -> Unit = { children, animateVisibility ->
    val animatable = remember { Animatable(Int.MAX_VALUE, Int.VectorConverter) }

    Layout(
        content = children,
        measurePolicy = remember(animateVisibility, animatable) {
            MeasurePolicy { measurables, constraints ->
                val placeables = measurables.map { it.measure(constraints) }
                val contentHeight = placeables.maxOfOrNull { it.height } ?: 0
                // The callback runs on every measure pass with the tallest child's height.
                animateVisibility(contentHeight)
                val width = placeables.maxOfOrNull { it.width } ?: 0
                // While the animatable holds its initial Int.MAX_VALUE, this is the content
                // height: children 80 and 120 tall give 120, and no children give 0.
                val height = minOf(contentHeight, animatable.value)
                layout(width, height) {
                    // All children are placed at the origin, so they overlap.
                    placeables.forEach { it.placeRelative(0, 0) }
                }
            }
        },
    )
}

// endregion
