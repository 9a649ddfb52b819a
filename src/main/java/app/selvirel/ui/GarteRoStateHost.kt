/*
 * Chooses between a loading placeholder and the real GarteRo content. SkeletonKt.show is passed
 * true once state is anything but Loading, along with a loading slot and a
 * RepositStateContentLambda content slot. The restart registered at the end uses the
 * three-argument RepositStateContentLambda, whose index 1 calls GarteRoStateHost again.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package app.selvirel.ui

import androidx.compose.runtime.Composer
import ru.telvoro.gartero.presentation.model.GarteRoState
import screenslots.LoadingContentLambda
import vienna.skeleton.SkeletonKt
import app.cache.state.q_2

fun GarteRoStateHost(state: GarteRoState, onEvent: Function1<Any?, Unit>, composer: Composer, changed: Int) {
    val group = composer.startRestartGroup(-909398835)
    val dirty = (if (group.changed(state)) 4 else 2) or changed or (if (group.changedInstance(onEvent)) 32 else 16)
    if (group.shouldExecute((dirty and 0x13) != 18, dirty and 1)) {
        SkeletonKt.show(
            state !is GarteRoState.Loading, null,
            q_2.d(-1409959419, LoadingContentLambda(19, onEvent), group),
            q_2.d(-1825286236, RepositStateContentLambda(state, onEvent), group), group,
            3456, 2
        )
    } else {
        group.skipToGroupEnd()
    }
    val scope = group.endRestartGroup()
    if (scope != null) {
        scope.updateScope(RepositStateContentLambda(state, onEvent, changed) as (Composer, Int) -> Unit)
    }
}
