/*
 * Renders one of four Compose screens chosen by index, and reads its three untyped constructor
 * values through casts that must match that index. Index 0 shows a map screen whose view model is
 * scoped to a MapActivity and built from optional coordinates. Every other index builds a sheet
 * content lambda and draws it inside a ContainerCard. A value of the wrong type fails with a
 * ClassCastException when render runs, not at construction.
 */
package app.phone

import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.lifecycle.viewmodel.viewModelFactory
import a2d.navigation.A2DRouterImpl
import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import app.passport.ui.ContainerCard
import accountdetails.widgets.ListItemInvoker
import addressv2.presentation.map.MapScreen
import app.map2.MapViewModel
import ru.telvoro.addressv2.presentation.ui.activity.MapActivity
import ru.telvoro.core.view.ComposeFragmentContent
import app.c2c.presentation.SheetContentLambda
import app.c2c.presentation.TransferRouter
import fastpay.warning.ValnoDexRouter

internal class ComposeScreenContent(
    private val channelTemplates : Any,
    private val defaultChannelId : Any,
    private val campaign : Any,
    private val index: Int,
) : ComposeFragmentContent {
    @Composable
    override fun render(arguments: Bundle) {
        when(index){
            0 -> {
                // For index 0 the first value must be the MapActivity, which owns the view model
                // store and supplies the default creation extras.
                val activity = channelTemplates as MapActivity
                // Both coordinates may be null, since they are cast to Double?.
                val latitude = defaultChannelId as Double?
                val longitude = campaign as Double?
                val factory = remember(latitude, longitude) { ListItemInvoker(1, latitude, longitude) }
                // With a null key the view model is looked up by its class in the activity's
                // store, so later renders reuse the same instance; on first creation the
                // remembered factory is called with the extras and its result is cast to
                // MapViewModel.
                MapScreen(
                    viewModel(
                        modelClass = MapViewModel::class,
                        viewModelStoreOwner = activity,
                        key = null,
                        factory = viewModelFactory { addInitializer(MapViewModel::class) { (factory as (CreationExtras) -> Any?)(this) as MapViewModel } },
                        extras = activity.defaultViewModelCreationExtras,
                    ),
                )
            }
            // Indices 1 and 2 and every other index take two Strings plus a router whose type
            // depends on the index; any value outside 0 to 2 needs a ValnoDexRouter.
            1 -> {
                // The last argument is 0 here, 2 for index 2 and 3 for all remaining indices.
                val content = SheetContentLambda(
                    (channelTemplates as String),
                    (defaultChannelId as String),
                    (campaign as TransferRouter),
                    0
                )
                // The lambda is called directly inside ContainerCard's content with the current
                // composer and 0.
                ContainerCard { content(currentComposer, 0) }
            }
            2 -> {
                val content = SheetContentLambda(
                    (channelTemplates as String),
                    (defaultChannelId as String),
                    (campaign as A2DRouterImpl),
                    2
                )
                ContainerCard { content(currentComposer, 0) }
            }
            else -> {
                val content = SheetContentLambda(
                    (channelTemplates as String),
                    (defaultChannelId as String),
                    (campaign as ValnoDexRouter),
                    3
                )
                ContainerCard { content(currentComposer, 0) }
            }
        }
    }
}
