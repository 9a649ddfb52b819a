/*
 * Base activity that hosts a Compose navigation graph and connects it to the app's global
 * navigator. onCreate registers the activity's AppNavigator as root handler, passes the launch
 * intent on, sets the NavHost content and installs a back callback. onNewIntent and onResume feed
 * later intents to the same intent handler. The final onPause and onResume call the global
 * navigator, and pendingRestore decides whether onResume registers the handler again.
 */
package ru.telvoro.core.view

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.MotionEvent
import androidx.activity.OnBackPressedCallback
import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge
import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.NavGraph
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.rememberNavController
import app.navigation4.AppNavigator
import navhost.NavHostSpec
import org.koin.java.KoinJavaComponent
import ru.telvoro.core.presentation.navigation.GlobalNavigator
import ru.telvoro.core.presentation.navigation.NavigationHandler
import app.service.ServiceHolder

/**
 * navHostSpec builds the graph from the NavHostController remembered in setContent.
 */
abstract class Nav3Activity(
    private val navHostSpec: (NavHostController) -> NavGraph,
) : AppCompatActivity() {

    /**
     * Adapts a NavHostSpec to the function form by delegating to its build.
     */
    constructor(navHostSpec: NavHostSpec) : this({ navController -> navHostSpec.build(navController) })

    /**
     * Created with this activity, then registered as root handler and called on every back press.
     */
    internal val navigationHandler: AppNavigator = AppNavigator(this)
    /**
     * Resolved from Koin on first access, which is the setRootHandler call in onCreate.
     */
    private val navigator: GlobalNavigator by lazy {
        KoinJavaComponent.get<GlobalNavigator>(GlobalNavigator::class.java)
    }
    private val intentHandler: ActivityIntentHandler by lazy {
        KoinJavaComponent.get<ActivityIntentHandler>(ActivityIntentHandler::class.java)
    }

    /**
     * When true, onResume registers navigationHandler again with true as the second argument and
     * calls onNavigationReady. This class only reads the flag.
     */
    var pendingRestore = false

    /**
     * The callback is enabled from construction and added in onCreate with the activity as
     * lifecycle owner, so it is removed on destroy. Back presses go to
     * navigationHandler.onNavigationDone instead of the default handling.
     */
    val backPressedCallback =  object : OnBackPressedCallback(true) {

        override fun handleOnBackPressed() {
            navigationHandler.onNavigationDone()
        }
    }

    /**
     * This class calls it only from onResume when pendingRestore is true.
     */
    open fun onNavigationReady(handler: NavigationHandler) {}
    /**
     * isNewIntent is false for the launch intent on a fresh creation and true for each intent
     * given to onNewIntent.
     */
    open fun onIntentReceived(isNewIntent: Boolean, intent: Intent?) {}

    /**
     * Final, so every touch in any subclass reports user activity to the session's token cache
     * before it is dispatched.
     */
    final override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        ServiceHolder.getService().touch()
        return super.dispatchTouchEvent(ev)
    }

    final override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()
        // isNavigationBarContrastEnforced exists only from API 29, so older devices skip it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            window.isNavigationBarContrastEnforced = false
        }
        
        // Runs on every creation, including recreation, with false as the second argument; a
        // restore in onResume passes true.
        navigator.setRootHandler(navigationHandler, false)
        // A restored activity has already handled its launch intent, so the subclass hook runs
        // only on the first creation.
        if (savedInstanceState == null) {
            onIntentReceived(isNewIntent = false, intent = intent)
        }

        // Unlike the hook above, the intent handler receives the launch intent on every creation,
        // restored or not.
        intent?.let { intentHandler.handleLaunchIntent(it) }

        setContent {
            val navController = rememberNavController()
            NavHost(
                navController = navController,
                graph = navHostSpec.invoke(navController),
            )
        }

        onBackPressedDispatcher.addCallback(this, backPressedCallback)
    }

    /**
     * The intent handler sees the new intent before the subclass hook does.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        intentHandler.handleNewIntent(intent)
        onIntentReceived(isNewIntent = true, intent = intent)
    }

    final override fun onPause() {
        // Called before super.onPause on every pause, not only after a back press.
        navigator.onBackPressed()
        super.onPause()
    }

    final override fun onResume() {
        super.onResume()
        if (pendingRestore) {
            navigator.setRootHandler(navigationHandler, true)
            onNavigationReady(navigationHandler)
        }
        // onNewIntent does not call setIntent, so this is still the launch intent unless setIntent
        // is called elsewhere.
        intentHandler.handleResumeIntent(intent)
    }
}
