/*
 * Picks the body of a bottom sheet for a BravaNixModel from the kind value fixed at construction.
 */
package app.bravanix.compose

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import ru.telvoro.businessmodel.bravanix.BravaNixModel

class BottomSheetContent(
    private val model: BravaNixModel,
    private val kind: Int,
) {
    @Composable
    operator fun invoke(scope: ColumnScope) {
        // Kind 0 gives the general model details; every other value, negatives included, gives the
        // QR details.
        when (kind) {
            0 -> BravaNixContentKt.ModelDetails(model, currentComposer, 0)
            else -> QrModelScreens.QrModelDetails(model)
        }
    }
}
