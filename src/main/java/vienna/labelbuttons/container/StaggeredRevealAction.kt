/*
 * Switches each item's visibility on 50 ms apart and then calls onFinished, so three items finish
 * at about 150 ms; when disabled, it does nothing.
 */
package vienna.labelbuttons.container

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay

internal class StaggeredRevealAction(
    private val enabled: Boolean,
    private val items: MutableList<MutableState<Boolean>>,
    private val onFinished: () -> Unit,
) {
    suspend operator fun invoke() {
        if (enabled.not()) return

        items.forEach { state ->
            delay(50)
            state.value = true
        }

        onFinished()
    }
}
