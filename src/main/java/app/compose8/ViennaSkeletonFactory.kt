/*
 * Creates a ViennaSkeletonView for a given Context, and the companion keeps one shared factory to
 * reuse.
 */
package app.compose8

import android.content.Context
import ru.telvoro.alrazo.skeleton.ViennaSkeletonView

class ViennaSkeletonFactory : Function1<Context, ViennaSkeletonView> {
    override fun invoke(ctx: Context): ViennaSkeletonView = ViennaSkeletonView(ctx)

    companion object {
        val factory = ViennaSkeletonFactory()
    }
}
