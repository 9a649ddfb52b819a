/*
 * Hosts the ixberix screens in a fragment container and reads the requested screen type from the
 * launch intent. On a fresh start it requires that type in the extras, draws a bottom sheet into
 * the compose view for deeplink screens, and asks the view model for an assistant ability check.
 * Each time it becomes visible it hands itself to the router. Both the router and the view model
 * come lazily from ModuleLocator in SCOPE.
 */
package ru.telvoro.ixberix.presentation.ui.activity

import android.os.Bundle
import androidx.compose.ui.platform.ComposeView
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.viewModelFactory
import androidx.activity.enableEdgeToEdge
import events.AssistantAbilityCheck
import kotlin.LazyThreadSafetyMode
import ru.telvoro.core.presentation.navigation.NavigationHandler
import ru.telvoro.core.view.CoreActivity
import ru.telvoro.ixberix.R
import ru.telvoro.ixberix.presentation.model.ScreenTypeModel
import ru.telvoro.ixberix.presentation.navigation.Router
import app.coroutine4.IxberixViewModel

class IxberixActivity : CoreActivity(R.layout.ixberix_activity), NavigationHandler {

    override fun fragmentContainerId(): Int = R.id.container

    private val router by lazy {
        ModuleLocator.inject<Router>(owner = SCOPE)
    }

    private val viewModel by lazy(LazyThreadSafetyMode.NONE) {
        ViewModelProvider(
            this,
            viewModelFactory {
                addInitializer(IxberixViewModel::class) {
                    ModuleLocator.inject(owner = SCOPE)
                }
            }
        )[IxberixViewModel::class.java]
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        enableEdgeToEdge()
        super.onCreate(savedInstanceState)
        // On recreation the saved bundle is non-null, so the extras are not checked again and the
        // ability check is not sent again.
        if (savedInstanceState == null) {
            val extras = requireNotNull(intent.extras) { "Extras are null" }
            // Fails fast with IllegalArgumentException if the key is missing or holds a value that
            // is not a ScreenTypeModel.
            val screenType = requireNotNull(extras.get("arg_screen_type") as? ScreenTypeModel) {
                "No value found by key: arg_screen_type. Check argument KEY and value type"
            }
            if (screenType is ScreenTypeModel.DeeplinkScreenModel) {
                findViewById<ComposeView>(R.id.composeView).setContent {
                    BottomSheetWithDivider()
                }
            }
            viewModel.perform(AssistantAbilityCheck)
        }
    }

    /**
     * The router gets the current activity here rather than once in onCreate, so it holds
     * whichever instance became visible last.
     */
    override fun onVisible() {
        router.attach(this)
    }
}
