/*
 * Runs one of two card collectors inside the fragment's lifecycle. repeatOnLifecycle with CREATED
 * starts the block each time the fragment reaches CREATED and cancels it when the fragment drops
 * below that state, so collection starts again after it returns to CREATED.
 */
package app.compose.screens7

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.CoroutineScope
import ru.telvoro.c2cv2.presentation.ui.fragment.TransferFragment

class TransferLifecycleLauncher(
    private val fragment: TransferFragment,
    private val mode: Int,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Mode 0 collects destination cards; any other value collects source cards.
        when (mode) {
            0 -> fragment.repeatOnLifecycle(
                state = Lifecycle.State.CREATED,
                block = TransferDestinationCollector(
                    fragment = fragment,
                ),
            )
            else -> fragment.repeatOnLifecycle(
                state = Lifecycle.State.CREATED,
                block = TransferSourceCollector(
                    fragment = fragment,
                ),
            )
        }
    }
}
