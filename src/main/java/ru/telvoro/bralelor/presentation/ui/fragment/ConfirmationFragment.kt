/*
 * A Compose-backed fragment that, when cancelled through Cancellable, runs whatever callback a
 * caller has stored in cancelCallback.
 */
package ru.telvoro.bralelor.presentation.ui.fragment

import app.dispatch8.ChartFunctionReference
import app.lantatro.LantaTroFragments
import ru.telvoro.core.view.Cancellable
import ru.telvoro.core.view.ComposeFragment

internal class ConfirmationFragment :
    ComposeFragment(LantaTroFragments.fragmentKey),
    Cancellable {

    @JvmField
    var cancelCallback: ChartFunctionReference? = null

    /**
     * Does nothing while cancelCallback is null, so the callback must be assigned before
     * cancellation for it to have any effect.
     */
    override fun onCancel() {
        cancelCallback?.invoke()
    }
}
