/*
 * Creates a curtain fragment whose arguments hold the curtain entity, and exposes a shared
 * ScreenDispatchLambda value.
 */
package app.velvelia.curtain

import app.cache.key.ScreenDispatchLambda
import app.compose.ContentLambda
import app.core.fragment.withArgs
import ru.telvoro.velveliaV2.domain.entity.CurtainEntity
import ru.telvoro.velveliaV2.presentation.ui.fragment.VelveLiaCurtainFragment

@JvmField
val curtainViewModel = ScreenDispatchLambda(ContentLambda(2), false, 1291027363)

fun createFragment(curtain: CurtainEntity) = VelveLiaCurtainFragment().also { fragment ->
    fragment.withArgs {
        // The key matches the one that CurtainLambda writes for kind 1.
        putParcelable("curtain_arg", curtain)
    }
}
