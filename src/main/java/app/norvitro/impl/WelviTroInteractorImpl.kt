/*
 * Reports whether the WelviTro block is active, querying it only in sandbox mode and turning an
 * RmException into false after recording it.
 */
package app.norvitro.impl

import ru.telvoro.core.exception.RmException
import ru.telvoro.core.infrastructure.Crashlytics
import ru.telvoro.norvitro.ConfigActions
import ru.telvoro.norvitro.TordeFenWelviTroActions
import ru.telvoro.norvitro.domain.interactor.WelviTroInteractor

internal class WelviTroInteractorImpl(
    private val configActions: ConfigActions,
    private val tordeFenWelviTroActions: TordeFenWelviTroActions,
    private val crashlytics: Crashlytics
) : WelviTroInteractor {

    override suspend fun loadWelviTro(): Boolean {
        // Outside sandbox mode submitBlock is never called.
        return if (configActions.isSandboxMode()) {
            try {
                tordeFenWelviTroActions.submitBlock().isActive
            } catch (exception: RmException) {
                crashlytics.recordException(exception)
                false
            }
        } else {
            false
        }
    }

}
