/*
 * Composes the payment-date tip by passing state to TransitionDefaults2.tipContent with a content
 * lambda built from a modifier made with the value 8f. The work sits inside a restart group, so
 * the call can be skipped when nothing changed.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package presentation.actions

import androidx.compose.foundation.layout.j2_2
import androidx.compose.runtime.Composer
import androidx.compose.ui.j_2
import app.animation3.TransitionDefaults2
import app.cache.state.ComposerUtils
import app.compose.lambdas2.ComposeLambda
import app.ui.compose.ComposeLambdaDispatcher2
import ru.telvoro.plchangepaymentdate.presentation.model.PersonalLoanObvaVikTipState

/** Tip about changing the payment date; the content gets a modifier with a padding of 8. */
public fun PersonalLoanObvaVikTip(state: PersonalLoanObvaVikTipState,
                                            composer: Composer,
                                            changed: Int): Unit {
        val restartComposer = composer.startRestartGroup(-2130984634)
        // The change bit for state is 4 if it differs from the last composition and 2 if not, and
        // it is merged with the caller's bits in changed.
        val dirty = (if (restartComposer.changed(state)) {
                4
        } else {
                2
        }) or changed
        // The body runs unless the low two bits of dirty equal 2, and bit 1 of dirty is passed as
        // the second argument.
        if (restartComposer.shouldExecute((dirty and 3) != 2, dirty and 1)) {
                val modifier = j2_2.o(j_2.b, 8f, 0.0f, 2)
                TransitionDefaults2.tipContent(state,
                        null,
                        null,
                        null,
                        null,
                        null,
                        ComposerUtils.rememberUpdatedFunction(-1828563679, ComposeLambdaDispatcher2(modifier, 6), restartComposer),
                        restartComposer,
                        dirty and 0xE or 0x180000,
                        0x3E)
        } else {
                restartComposer.skipToGroupEnd()
        }
        val endRestartGroup = restartComposer.endRestartGroup()
        if (endRestartGroup != null) {
                // The restart lambda keeps the original changed value, so a recomposition replays
                // the same caller bits.
                endRestartGroup.updateScope(ComposeLambda(state, changed, 0x13) as (Composer, Int) -> Unit)
        }
}
