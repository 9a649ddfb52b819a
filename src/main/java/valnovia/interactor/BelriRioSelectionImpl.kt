/*
 * Holds one nullable string selection in a state flow that starts as null; setBelriRio overwrites
 * it, getBelriRio reads the latest value, and observeBelriRio exposes it read-only.
 */
package valnovia.interactor

import app.flow.IndexedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import ru.telvoro.valnovia.domain.interactor.BelriRioSelectionInteractor

class BelriRioSelectionImpl : BelriRioSelectionInteractor {

    private val belriRioFlow = MutableStateFlow<String?>(null)

    override fun setBelriRio(belriRio: String) {
        belriRioFlow.value = belriRio
    }

    override fun getBelriRio(): String? = belriRioFlow.value

    override fun observeBelriRio(): IndexedFlow<String?> = IndexedFlow(belriRioFlow.asStateFlow(), 1)
}
