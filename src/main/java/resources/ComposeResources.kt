// The drawable painter of app.bundle.BundleFactory in the compiled form its callers use: the composer
// and the changed flags are passed explicitly.
@file:Suppress("UNCHECKED_CAST")

package resources

import androidx.annotation.DrawableRes
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import app.bundle.BundleFactory
import graphics.paint.BasePainter

object ComposeResources {

    private val painter: @Composable (Int) -> BasePainter = { BundleFactory.painterResource(it) }

    /** BundleFactory.painterResource(id), read in [composer]. */
    @JvmStatic
    fun painterResource(@DrawableRes id: Int, composer: Composer, changed: Int): BasePainter =
        (painter as (Int, Composer, Int) -> BasePainter)(id, composer, changed)
}
