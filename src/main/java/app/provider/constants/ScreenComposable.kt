/*
 * Holds composable entry points for screens; four of them take a navigation Bundle and obtain
 * their view model through the Compose viewModel helper. Three of those build the model with an
 * initializer lambda. The valvoLio success entry instead looks up a model in the store of the
 * hosting activity. The last entry is an empty bottom-sheet slot.
 */
package app.provider.constants

import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.lifecycle.viewmodel.compose.viewModel
import app.valvolio.ui.ValvoLioScreen
import app.valvolio.ui.ValvoLioSuccessScreen
import app.brokerage.CompositionLocals
import accountclose.presentation.AccountCloseSuccessViewModel
import accountclose.presentation.AccountCloseViewModel
import accountclose.ui.AccountCloseSuccessRoute
import accountclose.ui.CloseAccountWithCardsScreen
import valvolio.viewmodel.ValvoLioSuccessHandler
import valvolio.viewmodel.ValvoLioViewModel

internal object ScreenComposable {

    /**
     * The initializer is remembered per bundle, so recompositions with the same bundle reuse one
     * lambda. viewModel calls it only when no stored model exists.
     */
    val closeAccountWithCardsContent: @Composable (Bundle) -> Unit = { bundle ->
        val initializer: CreationExtras.() -> AccountCloseViewModel = remember(bundle) {
            { AccountCloseViewModel(bundle) }
        }
        CloseAccountWithCardsScreen(viewModel(initializer = initializer))
    }

    /**
     * Both strings are required. A missing key or a non-String value throws
     * IllegalArgumentException with the message shown. The model takes no arguments, so its
     * initializer is remembered without keys.
     */
    val accountCloseSuccessContent: @Composable (Bundle) -> Unit = { bundle ->
        val title = requireNotNull(bundle.get("TITLE_KEY") as? String) {
            "No value found by key: TITLE_KEY. Check argument KEY and value type"
        }
        val description = requireNotNull(bundle.get("DESCRIPTION_KEY") as? String) {
            "No value found by key: DESCRIPTION_KEY. Check argument KEY and value type"
        }
        val initializer: CreationExtras.() -> AccountCloseSuccessViewModel = remember {
            { AccountCloseSuccessViewModel() }
        }
        AccountCloseSuccessRoute(title, description, viewModel(initializer = initializer))
    }

    /**
     * The bundle is handed to ValvoLioViewModel only on first creation. An already stored
     * model keeps the bundle it was built with.
     */
    val valvoLioContent: @Composable (Bundle) -> Unit = { bundle ->
        val initializer: CreationExtras.() -> ValvoLioViewModel = remember(bundle) {
            { ValvoLioViewModel(bundle) }
        }
        ValvoLioScreen(viewModel(initializer = initializer))
    }

    // The view model is scoped to the hosting activity
    val valvoLioSuccessContent: @Composable (Bundle) -> Unit = {
        val activity = CompositionLocals.localHost.current as ComponentActivity
        ValvoLioSuccessScreen(viewModel<ValvoLioSuccessHandler>(viewModelStoreOwner = activity))
    }

    /**
     * A bottom-sheet slot that draws nothing.
     */
    val emptyBottomSheetContent: @Composable ColumnScope.() -> Unit = {}
}
