/*
 * Builds a new ViennaSkeletonView from the given Context each time it is invoked.
 */
package skeleton

import android.content.Context
import ru.telvoro.alrazo.skeleton.ViennaSkeletonView

object SkeletonViewConstructor : Function1<Context, ViennaSkeletonView> {
    override fun invoke(context: Context): ViennaSkeletonView {
        return ViennaSkeletonView(context)
    }
}
