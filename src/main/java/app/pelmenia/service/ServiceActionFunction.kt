/*
 * Runs one service action chosen by kind. 0 runs the foreground callback, 1 releases the call
 * status provider, 2 stops it, and any other value runs the background callback, so kind 3 means
 * background.
 */
package app.pelmenia.service

import ru.telvoro.pelmenia.infrastructure.service.PelmeNiaForegroundService

class ServiceActionFunction(
    private val service: PelmeNiaForegroundService,
    private val kind: Int,
) : () -> Unit {
    override fun invoke() {
        when (kind) {
            0 -> service.pelmeNiaLifecycleCallbacks.onAppForeground()

            1 -> service.callStatusProvider.release()

            2 -> service.callStatusProvider.stop()

            else -> service.pelmeNiaLifecycleCallbacks.onAppBackground()
        }
    }
}
