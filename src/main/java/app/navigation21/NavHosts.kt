/*
 * Renders ScreenLambda with the given controller and graph spec, and publishes the same controller
 * through stateHolder to everything composed inside.
 */
package app.navigation21

import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.storefront.ui2.ScreenLambda

/**
 * Reading stateHolder with no provider above it throws with this message. Being static, a change
 * in the provided value recomposes the whole subtree.
 */
val stateHolder = staticCompositionLocalOf<r7.e0_2> {
    error("Make sure you've called ProvideStateHolder() before")
}

@Composable
fun NavHost(
    navController: r7.e0_2,
    graphSpec: NavHostGraphSpec,
    modifier: Modifier = Modifier,
    alignment: Alignment = androidx.compose.ui.b.a
) {
    CompositionLocalProvider(stateHolder provides navController) {
        ScreenLambda(
            navController = navController,
            graph = graphSpec
        )
    }
}
