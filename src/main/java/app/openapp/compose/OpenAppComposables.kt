package app.openapp.compose

import app.cache.state.ComposableLambda
import app.navigation11.ScreenContentLambda

/**
 * Fragment content of the full-screen open-app screen: OpenAppScreen with OpenAppViewModel, built
 * from the fragment's argument bundle (ScreenContentLambda case 20).
 */
object OpenAppComposables {
    @JvmField
    val composableLambda = ComposableLambda(ScreenContentLambda(20), false, -1410221356)
}
