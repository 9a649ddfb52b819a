/*
 * Base activity that draws a Compose navigation graph inside a modal bottom sheet layout. It
 * connects its ComposeNavigator to a GlobalNavigator and forwards intents to an
 * ActivityIntentHandler, both taken from Koin. onCreate sets up edge-to-edge before super,
 * registers the handler as root with false, delivers the launch intent and sets the content.
 * Content attaches the nav controller and then calls onAppReady. Each onResume registers the
 * handler again with true, calls onNavigationAttached and passes the intent on. Subclasses
 * override the three empty hooks rather than the lifecycle methods.
 */
package ru.telvoro.core.view

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.MotionEvent
import androidx.activity.ComponentActivity
import androidx.activity.OnBackPressedCallback
import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.animation.core.SpringSpec
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.navigation.BottomSheetNavigator
import androidx.compose.material.navigation.ModalBottomSheetLayout
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.unit.dp
import androidx.navigation.compose.rememberNavController
import org.koin.android.ext.android.get
import ui.interaction.InteractionTracker
import navgraph.GraphNavigator
import app.navigation21.ComposeNavigator
import app.navigation21.NavHostGraphSpec
import ru.telvoro.core.presentation.navigation.GlobalNavigator
import ru.telvoro.core.presentation.navigation.NavigationHandler
import theme.ColorTokens as AppTheme

@Deprecated("Use Nav3Activity with Nav3HostGraphSpec")
abstract class ComposeActivity(
    private val graphSpec: (ComposeActivity) -> NavHostGraphSpec,
    private val useDarkTheme: () -> Boolean = { false },
    private val enableEdgeToEdge: (ComponentActivity) -> Unit = { it.enableEdgeToEdge() }
) : AppCompatActivity() {

    // Resolved from Koin on first use, which is in onCreate, after the activity exists.
    private val navigator: GlobalNavigator by lazy {
        get<GlobalNavigator>()
    }
    private val intentHandler by lazy {
        get<ActivityIntentHandler>()
    }
    // Enabled from the start, it sends every system back press to GlobalNavigator. It is added in
    // onCreate with this activity as the lifecycle owner.
    private val backPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            navigator.onBackPressed()
        }
    }

    // Built when the activity is constructed, so the same instance is registered in onCreate,
    // attached in Content and re-registered in every onResume.
    protected val navigationHandler: ComposeNavigator = ComposeNavigator(this)
    protected var pendingResult: Any? = null

    protected open fun onNavigationAttached(handler: NavigationHandler) {
    }

    protected open fun onIntentReceived(isNewIntent: Boolean, intent: Intent?) {

    }

    protected open fun onAppReady() {

    }

    @OptIn(ExperimentalMaterialApi::class)
    @Composable
    fun Content(spec: NavHostGraphSpec) {
        // The sheet starts hidden and animates with a default spring.
        val sheetState = rememberModalBottomSheetState(
            initialValue = ModalBottomSheetValue.Hidden,
            animationSpec = SpringSpec()
        )
        // Keyed on sheetState, so recomposition keeps the same navigator, and therefore the same
        // nav controller.
        val bottomSheetNavigator = remember(sheetState) { BottomSheetNavigator(sheetState) }
        val navController = rememberNavController(bottomSheetNavigator)
        // the app's own graph navigator is registered next to the default ones
        val navigatorProvider = navController.navigatorProvider
        // Remembered per provider, so each recomposition registers the same GraphNavigator
        // instance rather than a new one.
        val graphNavigator = remember(navigatorProvider) { GraphNavigator(navigatorProvider) }
        navigatorProvider.addNavigator(graphNavigator)
        val scope = rememberCoroutineScope()
        // Runs once per nav controller, so the handler is attached before onAppReady and
        // subclasses see a working handler there.
        LaunchedEffect(navController) {
            navigationHandler.attach(navController, scope)
            onAppReady()
        }
        // Sheet gestures are off, so sheets cannot be dragged and change only through navigation.
        ModalBottomSheetLayout(
            bottomSheetNavigator = bottomSheetNavigator,
            sheetGesturesEnabled = false,
            sheetShape = RoundedCornerShape(topStart = 24.dp, topEnd = 24.dp),
            sheetElevation = 0.dp,
            sheetBackgroundColor = AppTheme.backgroundColor(),
            sheetContentColor = AppTheme.contentColor(),
            scrimColor = AppTheme.scrimColor()
        ) {
            spec.Content(navController, navigationHandler)
        }
    }

    // Every touch is reported to InteractionTracker before normal dispatch, whether or not a view
    // consumes it.
    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        InteractionTracker.instance.touch()
        return super.dispatchTouchEvent(ev)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Edge-to-edge is applied before super.onCreate; the default calls
        // ComponentActivity.enableEdgeToEdge, and a subclass can pass its own.
        enableEdgeToEdge.invoke(this)
        super.onCreate(savedInstanceState)
        // On API 29 and later, the system's contrast scrim behind the navigation bar is switched
        // off.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            window.isNavigationBarContrastEnforced = false
        }
        navigator.setRootHandler(navigationHandler, false)
        // The subclass hook runs only on first creation, while handleLaunchIntent below runs on
        // every onCreate, recreation included.
        if (savedInstanceState == null) {
            onIntentReceived(isNewIntent = false, intent)
        }
        if (intent != null) {
            intentHandler.handleLaunchIntent(intent)
        }
        setContent {
            // graphSpec is called with this activity inside setContent to build the graph spec
            // that Content renders.
            Content(graphSpec(this@ComposeActivity))
        }
        onBackPressedDispatcher.addCallback(this, backPressedCallback)
    }

    @Suppress("WeakerAccess")
    companion object {
        const val DEFAULT_ID = 0
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // The intent handler sees a new intent before the subclass hook does.
        intentHandler.handleNewIntent(intent)
        onIntentReceived(isNewIntent = true, intent)
    }

    override fun onPause() {
        navigator.onBackPressed()
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        // The same handler registered in onCreate is registered again here with true, then
        // announced to subclasses.
        navigator.setRootHandler(navigationHandler, true)
        onNavigationAttached(navigationHandler)
        intentHandler.handleResumeIntent(intent)
    }
}
