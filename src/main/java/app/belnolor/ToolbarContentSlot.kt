/*
 * Supplies the column content for the transfer screen through the Composer. Each instance has a
 * fixed kind, so it always takes the same branch. Both branches share the same skip rule and
 * remember a click callback that is rebuilt only when the view model instance changes.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package app.belnolor

import a2a.transfer2.A2ATransferViewModel
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composer
import ru.raiffeisennews.R
import app.utils.StringResources

// Content of ToolbarWrapper; kind 0 shows the account button, any other kind the unavailable message.
@Suppress("UNCHECKED_CAST")
class ToolbarContentSlot(val model: A2ATransferViewModel, val kind: Int) : (ColumnScope, Composer, Int) -> Unit {
    override fun invoke(scope: ColumnScope, composer: Composer, changed: Int) {
        when (this.kind) {
            0 -> {
                // Masking with 0x11 keeps bit 0 and bit 4. For example, changed equal to 16 gives
                // 16, so the body may be skipped, while 17 or 0 makes it run.
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    val model = this.model
                    val modelChanged = composer.changedInstance(model)
                    var onClick = composer.rememberedValue()
                    if (modelChanged || onClick === Composer.Empty) {
                        // Kind 2 of TransferViewModelCallback is used for the account button and
                        // kind 1 for the error retry. The kind chosen here fixes which view model
                        // action a click reaches.
                        onClick = TransferViewModelCallback(model, 2)
                        composer.updateRememberedValue(onClick)
                    }
                    A2AComponents.OpenAccountButton(onClick as () -> Unit, composer, 0)
                } else {
                    composer.skipToGroupEnd()
                }
            }
            else -> {
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    // The message is resolved from resources on every run of the body, so it
                    // follows the current configuration.
                    val errorText = StringResources.stringResource(composer, R.string.a2a_transfer_unavailable)
                    val model = this.model
                    val modelChanged = composer.changedInstance(model)
                    var onClick = composer.rememberedValue()
                    if (modelChanged || onClick === Composer.Empty) {
                        onClick = TransferViewModelCallback(model, 1)
                        composer.updateRememberedValue(onClick)
                    }
                    A2AComponents.ErrorState(0, composer, errorText, onClick as () -> Unit)
                } else {
                    composer.skipToGroupEnd()
                }
            }
        }
    }
}
