/*
 * Suspending callback that does nothing when passed false; when passed true it snaps the
 * controller to its upper bound and then passes the scroll state to p2_2.f.
 */
package authentication.ui

import app.navbar.ClampedAnimatedState
import app.compose6.p2_2
import androidx.compose.foundation.ScrollState

internal class AutoScrollEffect(
    private val `$controller`: ClampedAnimatedState,
    private val `$scrollState`: ScrollState,
    private val `$id`: Int,
) : suspend (Boolean) -> Unit {
    override suspend fun invoke(shouldScroll: Boolean) {
        // Both branches run the same steps, so the id value does not change behaviour.
        when (this.`$id`) {
            0 -> {
                if (shouldScroll) {
                    `$controller`.snapTo(`$controller`.upperBound())
                    p2_2.f(`$scrollState`.g(), `$scrollState`)
                }
            }

            else -> {
                if (shouldScroll) {
                    `$controller`.snapTo(`$controller`.upperBound())
                    p2_2.f(`$scrollState`.g(), `$scrollState`)
                }
            }
        }
    }
}
