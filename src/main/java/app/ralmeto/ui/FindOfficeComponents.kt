/*
 * Holds two composable lambdas that are built once, plus FindOfficeButton, which draws a
 * ContainerCard using contentLambda and a remembered content lambda that wraps the click callback.
 * FindOfficeButton runs inside a restart group. Its registered restart lambda re-invokes it with
 * the same callback and the original change flags.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package app.ralmeto.ui

import androidx.compose.foundation.layout.j2_2
import androidx.compose.runtime.Composer
import app.passport.ui.ContainerCard
import app.cache.state.ComposableLambda
import app.cache.state.ComposerUtils
import ui.blockcard.ComposeLambdaDispatcher
import app.cache.key.ScreenDispatchLambda
import app.quasatra.PreviewLambda
import ru.telvoro.brivilix3.framework.extension.ComposeSlotFunction

object FindOfficeComponents {
    @JvmField
    val contentLambda: ComposableLambda

    @JvmField
    val contentLambdaAlt: ComposableLambda

    /**
     * Both lambdas are built when the object is first initialised. The number passed with each one
     * is its fixed composition key.
     */
    init {
        val iconLambda = ScreenDispatchLambda(19)
        contentLambda = ComposableLambda(iconLambda, false, -733807740)
        val labelLambda = PreviewLambda(27)
        contentLambdaAlt = ComposableLambda(labelLambda, false, -841975992)
    }

    @JvmStatic
    fun FindOfficeButton(
        onFindOfficeClick: Function0<Unit>,
        composer: Composer,
        changed: Int,
    ) {
        val restartComposer = composer.startRestartGroup(-1138325978)
        // When the caller already reports the callback's state in bits 1–2, those bits are kept.
        // Otherwise the composer is asked. For example, if changed is 0 and the instance is the
        // same, dirty is 2, so (dirty and 3) is 2 and the body may be skipped.
        val dirty = if ((changed and 6) == 0) {
            (if (restartComposer.changedInstance(onFindOfficeClick)) 4 else 2) or changed
        } else {
            changed
        }
        if (restartComposer.shouldExecute((dirty and 3) != 2, dirty and 1)) {
            val horizontalPadding = 24f
            val padding = j2_2.b(horizontalPadding, 0.0f, horizontalPadding, 0.0f, 10)
            // The lambda is remembered under a fixed key, so the card gets the same wrapper around
            // onFindOfficeClick across recompositions.
            val content = ComposerUtils.rememberLambda(-1140128172, ComposeSlotFunction(onFindOfficeClick, 3), restartComposer)
            ContainerCard.Card(null, null, padding, false, null, 0L, 0L, contentLambda, null, null, content, restartComposer, 12583296, 6, 891)
        } else {
            restartComposer.skipToGroupEnd()
        }
        val scope = restartComposer.endRestartGroup()
        if (scope != null) {
            scope.updateScope(ComposeLambdaDispatcher(onFindOfficeClick, changed, 10, 0.toByte()) as (Composer, Int) -> Unit)
        }
    }
}
