/*
 * Builds a slot lambda that passes its modifier to one MainScreenContentImpl section: kind 0, kind
 * 1, or any other value.
 */
package app.compose.wrappers2

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

internal fun slotContent(host: MainScreenContentImpl, kind: Int): @Composable (Modifier) -> Unit = { modifier ->
    when (kind) {
        0 -> host.showTordeFenWelviTro(modifier)
        1 -> host.showPrimaryAction(modifier)
        else -> host.showContentSection(modifier)
    }
}
