/*
 * Sends the widget's one click event to the router, opening coordinates navigation with no
 * latitude or longitude; the view model holds no state.
 */
package app.map2

import ru.telvoro.addressv2.presentation.model.MapWidgetEvent
import ru.telvoro.addressv2.presentation.navigation.Router
import ru.telvoro.core.mvvm.typed.BaseViewModel

class MapWidgetViewModel(
    internal val router: Router,
) : BaseViewModel<Unit, MapWidgetEvent>() {
    override fun perform(viewEvent: MapWidgetEvent) {
        when(viewEvent){
            MapWidgetEvent.WidgetClick ->
                router.navigateToCoordinates(null, null)
        }
    }
}
