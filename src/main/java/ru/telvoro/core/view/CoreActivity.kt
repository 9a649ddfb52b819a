/*
 * Provides a base activity that implements its navigation, dialog, message and permission
 * interfaces by delegating each call to a helper object it owns. All helpers are bound to this
 * activity in the constructor. onCreate then fetches the global navigator and the intent handler
 * from the app component, registers the activity as root handler and handles the launch intent
 * before super.onCreate runs. Subclasses customise behaviour through open hooks such as
 * onInitState, onPreCreate, onVisible and the container-id methods. The back press is routed to
 * onNavigationDone, which pops the fragment back stack and closes the activity only when the stack
 * is empty.
 */
package ru.telvoro.core.view

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.graphics.PorterDuff
import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import androidx.activity.ComponentActivity
import androidx.annotation.ColorRes
import androidx.appcompat.app.AlertDialog
import androidx.annotation.LayoutRes
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.activity.addCallback
import appcomponent.AppComponentHolder
import androidx.core.content.ContextCompat
import app.navigation9.ViewMessagesHandler
import dialogs.DialogNavigator
import fragmentnavigation.FragmentsNavigationHandler
import androidx.navigation.NavController
import app.navigation21.ActivityNavigator
import app.navigation21.BottomFragmentNavigator
import permissions.PermissionRequester
import app.service.ServiceHolder
import uikit.R
import java.lang.ref.WeakReference
import java.util.UUID
import ru.telvoro.core.infrastructure.permissions.PermissionsHandler
import ru.telvoro.core.model.MessageBundle
import ru.telvoro.core.model.TransitionAnimationSet
import ru.telvoro.core.presentation.navigation.ActivityHolder
import ru.telvoro.core.presentation.navigation.ActivityNavigationHandler
import ru.telvoro.core.presentation.navigation.BottomFragmentsNavigationHandler
import ru.telvoro.core.presentation.navigation.FragmentNavigationHandler
import ru.telvoro.core.presentation.navigation.GlobalNavigator
import ru.telvoro.core.presentation.navigation.NavigationHandler
import ru.telvoro.core.view.dialog.DialogsNavigationHandler

@Deprecated(message = "Use Nav3Activity with Nav3HostGraphSpec")
abstract class CoreActivity(
    @LayoutRes layoutResId: Int
) : AppCompatActivity(layoutResId),
    NavigationHandler,
    ActivityNavigationHandler,
    ActivityHolder,
    FragmentNavigationHandler,
    BottomFragmentsNavigationHandler,
    DialogsNavigationHandler,
    MessagesHandler,
    PermissionsHandler {

    @Deprecated("Используем конструктор с `layoutResId`")
    constructor() : this(DEFAULT_LAYOUT_ID)

    internal var initialized: Boolean = false
    /**
     * Set in onCreate; reading it before onCreate throws UninitializedPropertyAccessException.
     */
    lateinit var navigator: GlobalNavigator
    private lateinit var activityIntentHandler: ActivityIntentHandler

    private val activityNavigator = ActivityNavigator()
    private val fragmentNavigator = FragmentsNavigationHandler()
    private val bottomFragmentNavigator = BottomFragmentNavigator()
    private val dialogNavigator = DialogNavigator()
    private val messagesHandler = ViewMessagesHandler()
    private val permissionRequester = PermissionRequester()

    /**
     * Runs at construction, before any lifecycle callback, so the helpers are ready before
     * onCreate and the subclass hooks.
     */
    init {
        activityNavigator.bind(this)

        // Each handler may be bound to a single activity only
        check(fragmentNavigator.activityRef.get() == null) {
            "FragmentsNavigationHandler is already bound to an activity: " + fragmentNavigator.boundActivity()
        }
        // A weak reference, so the navigator does not keep the activity alive after it is
        // destroyed.
        fragmentNavigator.activityRef = WeakReference(this)
        // Function references rather than values, so the navigator asks for the ids when it needs
        // them and gets subclass overrides.
        fragmentNavigator.fragmentContainerId = ::fragmentContainerId
        fragmentNavigator.overlayFragmentContainerId = ::overlayFragmentContainerId
        fragmentNavigator.onFragmentOpened = ::onFragmentOpened

        bottomFragmentNavigator.bind(this)
        dialogNavigator.attach(this)
        // The root container and nav config are passed as lambdas and read only when a message is
        // handled, not at construction time.
        messagesHandler.bind(this, { getRootContainer() }, { getNavigationConfig() })

        check(permissionRequester.activityRef.get() == null) {
            "PermissionsHandler is already bound to an activity: " + permissionRequester.boundActivity()
        }
        permissionRequester.activityRef = WeakReference(this)
        // Lets the requester receive this activity's lifecycle events.
        lifecycle.addObserver(permissionRequester)
    }

    /**
     * Default is null; subclasses return the view the message handler should use.
     */
    open fun getRootContainer(): View? {
        return null
    }

    open fun onInitState() {}

    open fun onPreCreate() {}

    open fun onVisible() {}

    /**
     * Null by default; subclasses that host fragments return their container id.
     */
    protected open fun fragmentContainerId(): Int? = null

    protected open fun overlayFragmentContainerId(): Int? = null

    protected open fun onFragmentOpened(fragment: Fragment, isRoot: Boolean) {}

    open fun getNavigationConfig(): NavController? = null

    /**
     * Recolours the action bar's up arrow; nothing happens when there is no action bar or the
     * drawable cannot be loaded.
     */
    fun tintBackArrow(
        @ColorRes color: Int
    ) {
        val colorCode = ContextCompat.getColor(this, color)
        with(supportActionBar) {
            if (this != null) {
                val backArrow =
                    ContextCompat.getDrawable(this@CoreActivity, R.drawable.icv_back_arrow)
                        ?.mutate()
                if (backArrow != null) {
                    backArrow.setColorFilter(colorCode, PorterDuff.Mode.SRC_ATOP)
                    setHomeAsUpIndicator(backArrow)
                }
            }
        }
    }

    override fun navigate(
        intent: Intent,
        activityClass: Class<out Activity>?,
        isFinish: Boolean,
        isAnimated: Boolean
    ) {
        activityNavigator.navigate(intent, activityClass, isFinish, isAnimated)
    }

    /**
     * Handles the back action: while the back stack has entries, the top one is popped;
     * otherwise the activity is closed through close.
     */
    override fun onNavigationDone() {
        if (fragmentNavigator.getFragmentManager().backStackEntryCount > 0) {
            fragmentNavigator.getFragmentManager().popBackStack()
        } else {
            close()
        }
    }

    override fun close() {
        activityNavigator.close()
    }

    final override val activity: ComponentActivity
        get() = activityNavigator.activity

    final override fun popBackStackTo(tag: String) {
        fragmentNavigator.popBackStackTo(tag)
    }

    final override fun navigateToFragment(fragment: Fragment, addToBackStack: Boolean, animated: Boolean) {
        fragmentNavigator.navigateToFragment(fragment, addToBackStack, animated)
    }

    final override fun navigateToFragmentWithSet(fragment: Fragment, set: TransitionAnimationSet?) {
        fragmentNavigator.navigateToFragmentWithSet(fragment, set)
    }

    final override fun navigateToTag(tag: String) {
        fragmentNavigator.navigateToTag(tag)
    }

    final override fun navigateToFragmentList(fragments: List<Fragment>, set: TransitionAnimationSet?) {
        fragmentNavigator.navigateToFragmentList(fragments, set)
    }

    final override fun popBackStack() {
        fragmentNavigator.popBackStack()
    }

    final override fun navigateFragment(
        fragment: Fragment,
        addToBackStack: Boolean,
        animated: Boolean,
        set: TransitionAnimationSet?,
        extras: List<Pair<Fragment, Bundle?>>,
        tag: String
    ) {
        fragmentNavigator.navigateFragment(fragment, addToBackStack, animated, set, extras, tag)
    }

    override fun showBottomSheet(fragment: Fragment, params: BottomDialogParams) {
        bottomFragmentNavigator.showBottomSheet(fragment, params)
    }

    override fun hideBottomSheet(fragment: Fragment, params: BottomDialogParams) {
        bottomFragmentNavigator.hideBottomSheet(fragment, params)
    }

    final override fun hideAllBottomSheets() {
        bottomFragmentNavigator.hideAllBottomSheets()
    }

    final override fun closeBottomSheet() {
        bottomFragmentNavigator.closeBottomSheet()
    }

    final override fun dismissDialog(dialogId: UUID) {
        dialogNavigator.dismissDialog(dialogId)
    }

    final override fun showDialog(dialogId: UUID, buildFunction: AlertDialog.Builder.() -> Unit) {
        dialogNavigator.showDialog(dialogId, buildFunction)
    }

    override fun showDialogFragment(dialogId: UUID, fragment: DialogFragment, isCancelable: Boolean) {
        dialogNavigator.showDialogFragment(dialogId, fragment, isCancelable)
    }

    final override fun showMessage(messageBundle: MessageBundle) {
        messagesHandler.showMessage(messageBundle)
    }

    final override fun hideMessage() {
        messagesHandler.hideMessage()
    }

    final override fun requestPermissionsWithCallbacks(
        permissions: List<String>,
        onPermissionResult: (Map<String, Boolean>) -> Unit,
        onPermissionRequestFailed: (Throwable) -> Unit
    ) {
        permissionRequester.requestPermissionsWithCallbacks(permissions, onPermissionResult, onPermissionRequestFailed)
    }

    /**
     * Notifies the service of every touch before normal dispatch; the method is final, so
     * subclasses cannot skip this call.
     */
    final override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        ServiceHolder.getService().touch()
        return super.dispatchTouchEvent(ev)
    }

    /**
     * The order is onInitState, onPreCreate, navigator setup, launch intent handling,
     * super.onCreate, onVisible, then back callback registration.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        onInitState()
        onPreCreate()
        // Assigned before super.onCreate, so fragments restored there can already use the
        // navigator.
        navigator = AppComponentHolder.getInstance().getCoreComponent().globalNavigator
        activityIntentHandler = AppComponentHolder.getInstance().getCoreComponent().activityIntentHandler
        navigator.setRootHandler(this, false)

        // The launch intent is handled before super.onCreate, so any fragments restored there run
        // after it.
        intent?.run { this@CoreActivity.activityIntentHandler.handleLaunchIntent(this) }

        super.onCreate(savedInstanceState)

        onVisible()

        // Tied to this activity's lifecycle, so a system back press calls onNavigationDone only
        // while the activity is at least started.
        onBackPressedDispatcher.addCallback(this) {
            onNavigationDone()
        }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        activityIntentHandler.handleNewIntent(intent)
    }

    override fun onPause() {
        super.onPause()
        // Runs on every pause, not only when the user presses back.
        navigator.onBackPressed()
    }

    /**
     * onInitState runs both in onCreate and on each restart, always before the super call.
     */
    final override fun onRestart() {
        onInitState()
        super.onRestart()
    }

    override fun onResume() {
        super.onResume()
        // onVisible also runs in onCreate, so on first launch it is called twice: once after
        // creation and once on resume.
        onVisible()
        // Receives the activity's current intent, which is the launch intent unless it has been
        // replaced.
        activityIntentHandler.handleResumeIntent(intent)
    }

    companion object {
        /**
         * Used by the deprecated no-argument constructor; with 0 the activity does not inflate a
         * layout on its own.
         */
        const val DEFAULT_LAYOUT_ID = 0
    }
}
