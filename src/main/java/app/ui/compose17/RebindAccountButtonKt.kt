/*
 * Renders the account rebind entry as a container card: content padding is built from the 24 value
 * and 8, the shared recoveryContent fills one slot, and a remembered composable built from the
 * click callback fills the button slot. The callback is never checked for changes, so skipping
 * depends only on the caller's bits.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package app.ui.compose17

import androidx.compose.foundation.layout.j2_2
import androidx.compose.runtime.Composer
import cards.ContainerCards
import recompose.RecomposeCallback
import ru.telvoro.brivilix3.framework.extension.ComposeSlotFunction
import app.cache.state.q_2

/**
 * Shared 24 value used as both the first and third padding arguments below.
 */
@JvmField
val ButtonPadding: Float = 24f

fun RebindAccountButton(onRebindAccountClick: () -> Unit, composer: Composer, changed: Int) {
    val startedComposer = composer.startRestartGroup(1053369116)
    // No parameter is checked here, so when changed & 3 equals 2 the body is skipped and otherwise
    // it runs.
    if (startedComposer.shouldExecute((changed and 3) != 2, changed and 1)) {
        val padding = ButtonPadding
        // Horizontal and bottom padding; the top padding keeps its default
        val contentPadding = j2_2.b(padding, 0.0f, padding, 8f, 2)
        val button = q_2.d(1051566922, ComposeSlotFunction(onRebindAccountClick, 5), startedComposer)
        ContainerCards.ContainerCard(
            null, null,
            contentPadding, false, null,
            0L, 0L, recoveryContent, null, null,
            button,
            startedComposer, 12583296, 6, 891
        )
    } else {
        startedComposer.skipToGroupEnd()
    }
    // The restart lambda replays the same click callback and changed bits.
    startedComposer.endRestartGroup()?.updateScope(RecomposeCallback(onRebindAccountClick, changed, 18))
}
