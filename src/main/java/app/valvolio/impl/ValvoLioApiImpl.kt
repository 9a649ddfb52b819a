/*
 * Implements ValvoLioApi by resolving a Router from a component reference each time closeDeposit
 * is called, then opening its settings with the given entity.
 */
package app.valvolio.impl

import valvolio.di.ComponentPropertyReference
import ru.telvoro.valvolio.ValvoLioApi
import ru.telvoro.valvolio.domain.entity.CloseDepositSettingsEntity
import ru.telvoro.valvolio.presentation.navigation.Router

internal class ValvoLioApiImpl(
    router: ComponentPropertyReference,
    repository: ComponentPropertyReference
) : ValvoLioApi {

    private val routerProvider = router
    override fun closeDeposit(closeSettings: CloseDepositSettingsEntity) {
        (routerProvider.invoke() as Router).openSettings(closeSettings)
    }
}
