/*
 * Holds a four-argument function object whose behaviour is fixed by an integer chosen at
 * construction. Kind 0 reads the date from a captured transaction header and renders a date title
 * cell. Any other kind takes the text from its second argument and renders it in the captured
 * progress-widget style. The captured value must match the kind, or the cast fails with a
 * ClassCastException.
 */
package transactions.ui

import text.TextComposables
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.brokerage.TestTagModifier
import app.core.di.AppHelpers
import theme.ColorTokens
import ru.telvoro.torterix.presentation.model.TransactionElement
import ru.telvoro.uiv2.compose.progress.progressWidget.ProgressWidgetStyle

/**
 * Shared content lambda: kind 0 draws the sticky date header of a transaction list,
 * any other kind draws the animated subtitle of a progress widget.
 */
class ComposableContentLambda(private val captured: Any?, private val kind: Int) :
    Function4<Any?, Any?, Any?, Any?, Any?> {

    override operator fun invoke(receiver: Any?, arg1: Any?, composer: Any?, flags: Any?): Any? {
        // The third argument must be a Composer and the fourth an Int, or these casts throw.
        composer as Composer
        val changed = flags as Int
        when (kind) {
            0 -> {
                // Compose may skip this only when parameters are unchanged: flags 0x80 give (0x80
                // and 0x81) == 128, so the check is false; flags 0x81 give 0x81, which is not 128,
                // so the check is true and the cell is drawn.
                if (composer.shouldExecute((changed and 0x81) != 128, changed and 1)) {
                    val date = (this.captured as TransactionElement.TransactionHeader).date
                    AppHelpers.dateTitleCell(
                        0,
                        0,
                        ColorTokens.current(composer),
                        composer,
                        date
                    )
                } else {
                    // Skipping keeps the output from the previous composition.
                    composer.skipToGroupEnd()
                }
            }

            else -> {
                // This branch has no skip check, so it renders on every call.
                val style = this.captured as ProgressWidgetStyle
                val text = arg1 as String
                // The flags passed on are the incoming ones shifted right by three, masked with
                // 0xe and merged with a fixed mask; for example, flags 0x10 become 0x2 and then
                // 0x30032.
                TextComposables.text(
                    text,
                    TestTagModifier.testTag(
                        modifier = Modifier.fillMaxWidth(1.0f),
                        tag = "progress_widget_subtitle_tag"
                    ),
                    style.descriptionTextColor,
                    0,
                    3,
                    0,
                    null,
                    null,
                    style.descriptionTextStyle,
                    composer,
                    ((changed shr 3) and 0xe) or 0x30030,
                    472
                )
            }
        }
        return Unit
    }
}
