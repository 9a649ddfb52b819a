/*
 * Adapts the screen's event handler into a route callback. Each route passed in is wrapped in a
 * NavBarButtonClicked event and forwarded.
 */
package obvitix.ui

import ru.telvoro.lantenex.presentation.model.NsgRouteModel
import ru.telvoro.lantenex.presentation.model.obviTix.NsgObviTixViewEvent

class NavBarButtonClickHandler(
    val handler: (NsgObviTixViewEvent) -> Unit
) : (NsgRouteModel) -> Unit {
    override fun invoke(route: NsgRouteModel) {
        handler.invoke(
            NsgObviTixViewEvent.NavBarButtonClicked(route)
        )
    }
}
