@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package transfers.ui

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composer
import app.animation.CollapseState
import ru.telvoro.transfersv2.presentation.model.TransfersScreenState
import ru.telvoro.transfersv2.presentation.ui.compose.TransfersScreenContent

// Content of a rounded corner container: kinds 0 and 1 show the transfers block, any other kind the payments block
class RoundedCornerBlockContent(
    private val content: TransfersScreenContent,
    private val state: TransfersScreenState,
    private val onClick: (Any?, Any?) -> Unit,
    private val kind: Int,
) : (BoxScope, Composer, Int) -> Unit {
    /**
     * Each branch remembers one CollapseState and hands it to the block as its click handler.
     */
    override fun invoke(
        boxScope: BoxScope,
        composer: Composer,
        i: Int
    ) {
        when (kind) {
            // Kind 0 wraps onClick with 2 and kind 1 with 1. Apart from that number, the two
            // transfer branches are identical.
            0 -> if (composer.shouldExecute((i and 0x11) != 16, i and 1)) {
                val items = state.transfers
                val changed = composer.changed(onClick)
                var setter = composer.rememberedValue()
                // A new CollapseState is built and stored only when onClick changed or the slot
                // still holds androidx.compose.runtime.m.a. Otherwise the stored instance is
                // reused across passes.
                if (changed || setter === androidx.compose.runtime.Composer.Empty) {
                    setter = CollapseState(2, onClick)
                    composer.updateRememberedValue(setter)
                }
                // Only the parameter types go unchecked. The value must still implement a
                // one-argument function.
                @Suppress("UNCHECKED_CAST")
                content.TransfersBlock(items, setter as (Any?) -> Unit, composer, 6)
            } else composer.skipToGroupEnd()
            1 -> if (composer.shouldExecute((i and 0x11) != 16, i and 1)) {
                val items = state.transfers
                val changed = composer.changed(onClick)
                var setter = composer.rememberedValue()
                if (changed || setter === androidx.compose.runtime.Composer.Empty) {
                    setter = CollapseState(1, onClick)
                    composer.updateRememberedValue(setter)
                }
                @Suppress("UNCHECKED_CAST")
                content.TransfersBlock(items, setter as (Any?) -> Unit, composer, 6)
            } else composer.skipToGroupEnd()
            else -> if (composer.shouldExecute((i and 0x11) != 16, i and 1)) {
                // This branch covers every kind except 0 and 1, including negative values, and
                // always wraps onClick with 3.
                val items = state.payments
                val changed = composer.changed(onClick)
                var setter = composer.rememberedValue()
                if (changed || setter === androidx.compose.runtime.Composer.Empty) {
                    setter = CollapseState(3, onClick)
                    composer.updateRememberedValue(setter)
                }
                @Suppress("UNCHECKED_CAST")
                content.PaymentsBlock(items, setter as (Any?) -> Unit, composer, 6)
            } else composer.skipToGroupEnd()
        }
    }
}
