/*
 * Applies one DocScannerState to the camera pipeline. A Snapshot state hands the context's main
 * executor and the analyzer to imageAnalysis and turns the loading flag on. A StartNewSession
 * state turns the loading flag off. Every other state leaves both untouched.
 */
package app.ui.compose

import android.content.Context
import androidx.camera.core.l0_2
import androidx.compose.runtime.MutableState
import androidx.core.content.ContextCompat
import ru.telvoro.talsara.presentation.model.state.DocScannerState

class DocScannerStateCollector(
    private val state: DocScannerState,
    private val imageAnalysis: l0_2,
    private val context: Context,
    private val analyzer: ScopedClickHandler,
    private val loadingState: MutableState<Boolean>
) {

    suspend fun collect() {
        when (state) {

            DocScannerState.Snapshot -> {
                // The executor comes from the context, so the class holds that context for as long
                // as it lives.
                val executor =
                    ContextCompat.getMainExecutor(context)
                imageAnalysis.F(executor, analyzer)
                loadingState.value = true
            }

            is DocScannerState.StartNewSession -> {
                // Only the loading flag changes here; nothing is passed to imageAnalysis.
                loadingState.value = false
            }

            else -> Unit

        }
    }
}
