/*
 * Shows a ScreenScaffold whose content is a remembered ScreenRenderer built from state and
 * performEvent. It computes change flags and lets the composer skip when nothing changed, then
 * registers ContentLambda index 0 as its restart lambda so a recomposition calls it again with the
 * same arguments.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package app.compose.screens6

import androidx.compose.foundation.layout.j2_2
import androidx.compose.runtime.Composer
import androidx.compose.ui.j_2
import rememberedlambdas.RememberedLambdas
import app.talbenia.ui.ScreenRenderer
import ru.telvoro.valnovia.presentation.model.foreigndocumentsreview.ForeignDocumentsReviewState
import screenscaffold.ScreenScaffold

object ForeignDocumentsReviewContent {

    fun ForeignDocumentsReview(
        state: ForeignDocumentsReviewState,
        performEvent: Function1<*, *>,
        composer: Composer,
        changed: Int,
    ) {
        val restartComposer: Composer = composer.startRestartGroup(401052252)
        // Example: changed 0, state and performEvent both unchanged gives 2 or 16 = 18. Then flags
        // and 0x13 equals 18, so composer.shouldExecute may skip the body.
        val flags = (if (restartComposer.changed(state)) 4 else 2) or changed or
            (if (restartComposer.changedInstance(performEvent)) 32 else 16)
        // Example: a changed state gives 4 or 16 = 20, and 20 and 0x13 = 16, not 18, so the body
        // runs; changed 1 gives 19, which also forces it.
        if (restartComposer.shouldExecute((flags and 0x13) != 18, flags and 1)) {
            ScreenScaffold.content(j2_2.k(j_2.b), null, null, false, null, 0L, 0L, null, null, null,
                RememberedLambdas.remember(-1080111250, ScreenRenderer(4, state, performEvent), restartComposer),
                restartComposer, 3072, 6, 1014)
        } else {
            restartComposer.skipToGroupEnd()
        }
        // Re-runs this function when the scope is invalidated.
        val scope = restartComposer.endRestartGroup()
        // A null scope means there is nothing to restart, so no lambda is registered.
        if (scope != null) {
            // The original changed is passed along, but ContentLambda drops it; branch 0 calls
            // back with k_2.w(1).
            scope.updateScope(ContentLambda(state, performEvent, changed, 0) as (Composer, Int) -> Unit)
        }
    }
}
