/*
 * Turns navigation calls into command objects and either runs each one at once on the current
 * navigation handler or holds it in a queue. The handler is held only through a weak reference.
 * While no handler is set, or after it has been cleared or garbage-collected, commands collect in
 * dispatch order. setRootHandler installs a new handler and, when asked, replays the queue in
 * insertion order, recording each failure to Crashlytics without stopping the rest. Most public
 * methods only wrap their arguments in one command and pass it to dispatch.
 */
package app.navigation.commands

import android.content.Intent
import androidx.activity.ComponentActivity
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.navigation3.runtime.NavKey
import app.logging2.LoggerHolder
import app.navigation15.NavExtras
import app.navigation9.ComposeFunctionRef
import java.lang.ref.WeakReference
import java.util.UUID
import kotlin.reflect.KClass
import ru.telvoro.core.infrastructure.Crashlytics
import ru.telvoro.core.model.MessageBundle
import ru.telvoro.core.model.TransitionAnimationSet
import ru.telvoro.core.presentation.navigation.GlobalNavigator
import ru.telvoro.core.presentation.navigation.NavigationHandler
import ru.telvoro.core.presentation.navigation.RoutesNavigationHandler
import ru.telvoro.core.presentation.navigation.v3.NavGraphKey
import ru.telvoro.core.view.BottomDialogParams

/**
 * crashlytics is used only to record failures of replayed commands; webViewAction is handed to
 * every OpenUrl command this navigator creates.
 */
class GlobalNavigatorImpl(
    val crashlytics: Crashlytics,
    val webViewAction: ComposeFunctionRef
) : GlobalNavigator {

    override fun navigateToGraph(key: NavGraphKey, stack: List<Any>) {
        dispatch(Nav3AddBackStack(key, stack))
    }

    override fun navigateToTag(tag: String) {
        dispatch(CloseFragment(tag))
    }

    override fun dismissDialog(dialogId: UUID) {
        dispatch(HideDialog(dialogId))
    }

    override fun navigateToFragmentWithSet(root: Fragment, customAnimations: TransitionAnimationSet?) {
        dispatch(NewRootFragment(root, customAnimations))
    }

    /**
     * Commands waiting for a handler, in dispatch order; only setRootHandler with runPending set
     * to true empties it.
     */
    private val pendingCommands = ArrayList<NavigationCommand>()
    /**
     * Starts empty, so any command dispatched before the first setRootHandler call is queued.
     * Being weak, it never keeps the handler alive on its own.
     */
    private var handlerRef = WeakReference<NavigationHandler?>(null)

    /**
     * Runs cmd directly only when a handler is still reachable and enqueue is false; otherwise it
     * appends cmd. For example, after onBackPressed, a back() call is queued instead of run.
     */
    private fun enqueueOrRun(
        cmd: NavigationCommand,
        enqueue: Boolean
    ) {
        LoggerHolder.setTag("GLOBAL_NAVIGATOR")
        cmd.toString()
        LoggerHolder.logVerbose()
        // Read once, so the null check and execute use the same handler instance even if the
        // referent is cleared in between.
        val h = handlerRef.get()
        if (h == null || enqueue) {
            pendingCommands.add(cmd)
        } else {
            cmd.execute(h)
        }
    }

    override fun replaceWith(route: NavKey, launchSingleTop: Boolean) {
        dispatch(Nav3Navigate(route, launchSingleTop))
    }

    override fun navigateUp() {
        dispatch(Nav3BackToStartRoute)
    }

    override fun navigateToRoot(route: NavKey) {
        dispatch(Nav3BackTo(route))
    }

    override fun navigateTo(route: NavKey) {
        dispatch(Nav3OpenNewStartRoute(route))
    }

    override fun popAndNavigate(route: NavKey, launchSingleTop: Boolean) {
        dispatch(Nav3Replace(route, launchSingleTop))
    }

    override fun showErrorMessage(url: String) {
        // The url is opened through webViewAction only when a handler with an activity runs the
        // command.
        dispatch(OpenUrl(url, webViewAction))
    }

    override fun hideBottomSheet(fragment: Fragment, bottomDialogParams: BottomDialogParams) {
        dispatch(OpenOverlayBottomFragmentCommand(fragment, bottomDialogParams))
    }

    override fun setRootHandler(
        navigationHandler: NavigationHandler,
        runPending: Boolean
    ) {
        // 1) сохраняем слабую ссылку
        handlerRef = WeakReference(navigationHandler)

        // 2) если просили — прогоняем очередь (в порядке добавления)
        if (runPending) {
            // This is the queue itself, not a copy, so the clear below empties the field.
            val pending = pendingCommands
            // Built before any command runs, so every failure report lists the whole batch, using
            // each command's toString.
            val names = pending.joinToString(", ")
            // Each command runs inside runCatching. A thrown error is recorded with the batch size
            // and names, and the loop moves on to the next command.
            pending.forEach { cmd ->
                runCatching { cmd?.execute(navigationHandler) }
                    .onFailure { t ->
                        crashlytics.record(
                            RuntimeException(
                                "Navigator: Run pending commands: Size: ${pending.size}, names: $names active: $t",
                                t
                            )
                        )
                    }
            }
            // Runs after the whole loop even when commands failed, so failed commands are dropped
            // rather than retried.
            pending.clear()
        }
    }

    override fun onBackPressed() {
        // Clearing the reference makes getNavigationHandler return null and makes every later
        // dispatch queue until setRootHandler is called again.
        handlerRef = WeakReference(null)
    }

    override fun getNavigationHandler(): NavigationHandler? = handlerRef.get()

    /**
     * Null when no handler is reachable or when the handler itself returns no activity.
     */
    override fun getActivity(): ComponentActivity? = getNavigationHandler()?.getActivity()

    /**
     * Returns an empty string when no handler is reachable or when the handler is not a
     * RoutesNavigationHandler.
     */
    override fun getCurrentRoute(): String {
        val handler = handlerRef.get()
        if (handler != null && handler !is RoutesNavigationHandler) {
            // The handler knows no routes: only logged, the route stays empty
            handler.toString()
            LoggerHolder.logDebug()
        }
        return (handler as? RoutesNavigationHandler)
            ?.getCurrentRoute() ?: ""
    }

    override fun navigateToFragmentList(fragments: List<Fragment>, customAnimations: TransitionAnimationSet?) {
        dispatch(NewRootChain(fragments, customAnimations))
    }

    override fun navigateRoute(route: Any, inclusive: Boolean) {
        dispatch(PopBackStackToRouteCommand(route, inclusive))
    }

    override fun requestPermissionsWithCallbacks(
        permissions: List<String>,
        onPermissionResult: (Map<String, Boolean>) -> Unit,
        onPermissionRequestFailed: (Exception) -> Unit
    ) {
        dispatch(RequestPermissionsCommand(permissions, onPermissionResult, onPermissionRequestFailed))
    }

    override fun back() {
        dispatch(Back)
    }

    override fun showMessage(messageBundle: MessageBundle) {
        // True only when the handler is an AppCompatActivity that is finishing. In that case the
        // message is queued for the next handler instead of being shown on the closing activity.
        // With no handler it is false, but enqueueOrRun queues anyway.
        val isDestroying = (handlerRef.get() as? AppCompatActivity)?.isFinishing ?: false
        dispatch(ShowMessage(messageBundle), isDestroying)
    }

    override fun hideMessage() {
        dispatch(HideMessage())
    }

    override fun navigateRouteWith(route: Any, options: NavExtras?) {
        dispatch(NavigateToRoute(route, options))
    }

    override fun navigate(
        intent: Intent,
        clazz: Class<*>?,
        singleTopOnRelaunch: Boolean,
        withDefaultAnimation: Boolean
    ) {
        dispatch(OpenActivity(intent, clazz, singleTopOnRelaunch, withDefaultAnimation))
    }

    override fun navigateFragment(
        fragment: Fragment,
        addToBackStack: Boolean,
        overlay: Boolean,
        customAnimations: TransitionAnimationSet?,
        sharedElementsInfo: List<SharedElementInfo>,
        tag: String
    ) {
        dispatch(OpenFragmentCommand(fragment, addToBackStack, overlay, customAnimations, sharedElementsInfo, tag))
    }

    override fun showBottomSheet(fragment: Fragment, bottomDialogParams: BottomDialogParams) {
        dispatch(OpenBottomFragment(fragment, bottomDialogParams))
    }

    override fun closeBottomSheet() {
        dispatch(CloseOverlayBottomFragment)
    }

    override fun setProgressVisible(show: Boolean) {
        dispatch(ShowProgress(show))
    }

    override fun popBackStackTo(fragmentTag: String) {
        dispatch(BackTo(fragmentTag))
    }

    override fun showDialog(dialogId: UUID, buildDialog: (UUID) -> NavigationDialog) {
        dispatch(ShowDialogCommand(dialogId, buildDialog))
    }

    override fun showDialogFragment(dialogId: UUID, fragment: DialogFragment, fullscreen: Boolean) {
        dispatch(ShowDialogFragment(dialogId, fragment, fullscreen))
    }

    override fun popBackStack() {
        dispatch(BackToRoot)
    }

    override fun popUpTo(type: KClass<*>) {
        dispatch(Nav3BackToByType(type))
    }

    override fun exit() {
        dispatch(Exit)
    }

    override fun hideAllBottomSheets() {
        dispatch(CloseBottomFragment)
    }

    private companion object {
        /**
         * The enqueue flag defaults to false, and showMessage is the only caller that passes it
         * explicitly.
         */
        fun GlobalNavigatorImpl.dispatch(cmd: NavigationCommand, enqueue: Boolean = false) = enqueueOrRun(cmd, enqueue)
    }
}
