/*
 * Serializes a string map of params into JSON text and feeds it to one of three SoldeTraApi paths:
 * launching DynamicActivity through the router's navigator, building a screen wrapped in
 * CompositeAdapter, or rendering items from a DynamicViewModel in Compose, where each DynamicState
 * is mapped to an LdpDynamicItemsState.
 */
package app.ldp.dynamicui

import android.content.Intent
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.lifecycle.viewmodel.compose.viewModel
import app.biometric2.CompositeAdapter
import app.compose.livedata.rememberLiveDataStateOf
import app.dynamicui.DynamicViewModel
import app.info.LambdaDispatcher
import app.routing.Router
import app.ui.compose.StringArgAction
import dynamicui.routes.DynamicScreenFlows
import kotlinx.serialization.json.JsonObject
import ru.telvoro.soldetra.LdpDynamicItemsState
import ru.telvoro.soldetra.SoldeTraApi
import ru.telvoro.soldetra.presentation.model.DynamicState
import ru.telvoro.soldetra.presentation.ui.activity.DynamicActivity
import app.json4.JsonElementUtils
import ru.telvoro.soldetra.DynamicItemsContent
import androidx.lifecycle.viewmodel.viewModelFactory
import androidx.lifecycle.viewmodel.CreationExtras

internal class DynamicUiApiImpl(
    private val router: Router,
) : SoldeTraApi {
    override fun track(params: Map<String, String>) {
        // The router call yields the context for the explicit Intent and the navigator that starts
        // it.
        val deps = router()
        val serializedParams = params.serializeParams()
        val intent = Intent(deps.context, DynamicActivity::class.java)
            .putExtra("path_id_arg", "api/ldp-ro-dynamic-ui/ronline/v1.0")
            .putExtra("params_id_arg", serializedParams)
            .putExtra("is_ldp_arg", true)

        deps.navigator.navigate(intent)
    }

    override fun createScreen(params: Map<String, String>): CompositeAdapter {
        val screen = DynamicScreenFlows.createDynamicScreen(
            "v1/\u0441vm/bell",
            params.serializeParams(),
            false,
        )

        return CompositeAdapter(
            screen.startDestination,
            screen.builder,
        )
    }

    @Composable
    override fun renderItems(params: Map<String, String>): LdpDynamicItemsState {
        // Serialization reruns only when params changes, so recompositions with an equal map reuse
        // the same string.
        val serializedParams = remember(params) { params.serializeParams() }

        val initializer = remember("v1/\u0441vm/bell", serializedParams, false) {
            StringArgAction(serializedParams, 6)
        }

        // The factory runs only when the current ViewModelStoreOwner has no DynamicViewModel yet,
        // so later params changes reuse the existing model.
        val viewModel = viewModel<DynamicViewModel>(
            factory = viewModelFactory { addInitializer(DynamicViewModel::class) { (initializer as (CreationExtras) -> Any?)(this) as DynamicViewModel } },
        )

        val state = rememberLiveDataStateOf(viewModel.state(), DynamicState.Loading)

        // One bound reference per view model keeps eventSink stable, so the result below is not
        // rebuilt on every recomposition.
        val eventSink = remember(viewModel) {
            viewModel::perform
        }

        // Rebuilt only when the state changes; Status drops its payload, while Content hands the
        // value and eventSink to LambdaDispatcher.
        return remember(state.value) {
            when (val value = state.value) {
                DynamicState.Loading -> DynamicUiEvent.Loading
                is DynamicState.Status -> DynamicUiEvent.Status
                is DynamicState.Content -> DynamicItemsContent(
                    items = LambdaDispatcher(26, value, eventSink)
                )
            }
        }
    }

    companion object {
        /**
         * Keys are kept and each value goes through JsonElementUtils.toJsonElement; an empty map
         * gives {}.
         */
        fun Map<String, String>.serializeParams(): String {
            return JsonObject(mapValues { JsonElementUtils.toJsonElement(it.value) }).toString()
        }
    }
}
