/*
 * Implements AddressV2Api by sending coordinate updates to a Router and by showing a map cell
 * backed by a MapWidgetViewModel. The router is read from routerProvider on every setLocation
 * call, so navigation always goes to whatever router the reference returns at that moment.
 */
package address

import addressv2.presentation.map.ActiveCellComposable
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.lifecycle.viewmodel.compose.viewModel
import app.map2.MapWidgetViewModel
import depositdetails2.ComponentPropertyReference
import initializers.InitializerLambda
import ru.telvoro.addressv2.AddressV2Api
import ru.telvoro.addressv2.presentation.navigation.Router
import viewmodelextras.ExtrasLambda
import viewmodelfactory.createViewModelFactory

public class AddressV2ApiImpl(
    val routerProvider: ComponentPropertyReference<Router>,
) : AddressV2Api {
    /**
     * Null latitude or longitude is passed to the router unchanged, so the router decides what a
     * missing coordinate means.
     */
    override fun setLocation(latitude: Double?, longitude: Double?) {
        routerProvider().navigateToCoordinates(latitude, longitude)
    }

    @Composable
    override fun Content(modifier: Modifier) {
        // remember keeps one initializer instance across recompositions of this call site.
        // viewModel only uses the factory when no MapWidgetViewModel exists yet for the current
        // owner, and otherwise returns the existing one.
        val initializer = remember { InitializerLambda(29) }
        ActiveCellComposable(
            viewModel<MapWidgetViewModel>(
                factory = createViewModelFactory(MapWidgetViewModel::class.java, ExtrasLambda(2), initializer),
            ),
            modifier,
        )
    }
}
