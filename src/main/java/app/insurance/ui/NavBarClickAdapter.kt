/*
 * Turns a nav bar route click into a NavBarButtonClicked event, so it can serve directly as a
 * (NsgRouteModel) -> Unit handler.
 */
package app.insurance.ui

import ru.telvoro.lantenex.presentation.model.NsgRouteModel
import ru.telvoro.lantenex.presentation.model.single.LanteNexViewEvent

internal class NavBarClickAdapter(
    private val onEvent: (LanteNexViewEvent) -> Unit
) : (NsgRouteModel) -> Unit {

    override fun invoke(model: NsgRouteModel) {
        onEvent(
            LanteNexViewEvent.NavBarButtonClicked(model)
        )
    }
}
