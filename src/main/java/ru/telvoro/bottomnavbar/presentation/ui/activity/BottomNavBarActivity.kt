/*
 * Hosts the bottom navigation screen. On first creation, and on each new intent, it builds a
 * BottomNavBarFragment from the intent's params and suppress-popups flag. Its dependencies come
 * from the component held by BottomNavBarHolder, and it clears that component when the activity
 * finishes. Back navigation at the last back-stack entry needs two presses within 2000 ms to exit,
 * with a snackbar hint after the first press. Bottom sheets requested after state is saved are
 * parked and shown on the next onStart, and every shown dialog or sheet forwards its lifecycle
 * events to the dialog interactor.
 */
package ru.telvoro.bottomnavbar.presentation.ui.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.enableEdgeToEdge
import androidx.compose.ui.res.stringResource
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.lifecycleScope
import app.bottomnav.BottomNavBarHolder
import bottomnavbar.R
import app.intents.getParcelableExtraCompat
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch
import ru.telvoro.bottomnavbar.domain.interactor.onLifecycleEvent
import ru.telvoro.bottomnavbar.presentation.model.BottomNavParams
import ru.telvoro.bottomnavbar.presentation.navigation.Router
import ru.telvoro.bottomnavbar.presentation.ui.fragment.BottomNavBarFragment
import ru.telvoro.core.view.BottomDialogParams
import ru.telvoro.core.view.CoreActivity
import ru.telvoro.designsystem.snackbar.DialogIconType
import ru.telvoro.designsystem.snackbar.DialogsSnackbar
import ru.telvoro.notification.domain.entity.Notification
import ru.telvoro.notification.domain.entity.Snackbar
import textvalue.ViennaString
import java.util.UUID

class BottomNavBarActivity : CoreActivity(R.layout.bottomnavbar_activity) {
    override fun fragmentContainerId(): Int? =
        R.id.fullscreenContainer

    override fun getRootContainer(): View? = findViewById(R.id.bottomNavBarCompose)
    /**
     * This and the other component fields are read from the holder's component when the activity
     * object is constructed, not when it is created.
     */
    private val router: Router =
        BottomNavBarHolder.INSTANCE.bottomNavBarComponent2.router()
    private val notificationInteractor =
        BottomNavBarHolder.INSTANCE.bottomNavBarComponent2.notificationInteractor
    /**
     * Time in milliseconds of the last back press that showed the exit hint. At 0 the difference
     * to the current time far exceeds 2000, so the first press only shows the hint.
     */
    private var lastBackPressTime = 0L
    private val chatActions =
        BottomNavBarHolder.INSTANCE.bottomNavBarComponent2.chatActions
    private val inAppUpdateActions =
        BottomNavBarHolder.INSTANCE.bottomNavBarComponent2.inAppUpdateActions
    private val dialogInteractor =
        BottomNavBarHolder.INSTANCE.bottomNavBarComponent2.dialogOrBottomSheetInteractor
    /**
     * Holds at most one sheet; a newer request made while state is saved overwrites an older one.
     */
    private var pendingDialog: Pair<Fragment, BottomDialogParams>? = null

    override fun onVisible() {
        router.attachActivity(this)
    }

    private fun showBottomNavFragment(intent: Intent) {
        // An intent without params falls back to BottomNavParams.main(), and a missing flag
        // defaults to false.
        val params = intent.getParcelableExtraCompat("ARG_BOTTOM_NAV_PARAM", BottomNavParams::class.java)
            ?: BottomNavParams.main()
        val suppressPopups = intent.getBooleanExtra(
            "ARG_SUPPRESS_POPUPS",
            false
        )

        val fragment = BottomNavBarFragment().apply {
            // The same keys are copied into the fragment's arguments, where renderState requires
            // ARG_SUPPRESS_POPUPS to be a Boolean for the Main tab.
            arguments = bundleOf(
                "ARG_BOTTOM_NAV_PARAM" to params,
                "ARG_SUPPRESS_POPUPS" to suppressPopups,
            )
        }
        navigateToFragment(
            fragment,
            true,
            false,
        )
    }

    override fun onNavigationDone() {
        // The double-press rule applies only when a single entry is on the back stack; deeper
        // stacks use the base handling.
        if (this.supportFragmentManager.backStackEntryCount == 1) {
            val now = System.currentTimeMillis()
            // Example: the hint is shown at 10000 ms. A press at 11500 gives 1500 <= 2000 and
            // exits. A press at 12500 gives 2500, which stores 12500 and shows the hint again. The
            // snackbar lasts the same 2000 ms as the window.
            if (now - lastBackPressTime <= 2000L) {
                router.exitApp()
                finishAndRemoveTask()
            } else {
                lastBackPressTime = now
                router.showExitHint()
                // The position is set before show so the hint appears at the bottom.
                notificationInteractor.setPosition(Notification.Position.BOTTOM)
                notificationInteractor.show(
                    Snackbar(
                        subtitle = ViennaString(
                            resources.getString(
                                R.string.bottomnavbar_home_back_pressed
                            )
                        ),
                        duration = Notification.Duration.Custom(2000L),
                        style = Notification.Style.Custom { modifier ->
                            DialogsSnackbar(
                                modifier = modifier,
                                type = DialogIconType.ALERT,
                                text = stringResource(
                                    id = R.string.bottomnavbar_home_back_pressed
                                ),
                            )
                        }
                    )
                )
            }
        } else {
            super.onNavigationDone()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        enableEdgeToEdge()
        super.onCreate(savedInstanceState)

        // After recreation the fragment manager restores the existing fragment, so a second one is
        // only added on a fresh start.
        if (savedInstanceState == null) {
            showBottomNavFragment(intent)
        }

        // The empty handler drops any exception from preload. The coroutine is tied to the
        // activity's lifecycleScope.
        lifecycleScope.launch(
            context = CoroutineExceptionHandler { _, _ -> },
        ) {
            chatActions.preload()
        }
        inAppUpdateActions.checkForUpdate(this)
    }

    override fun onDestroy() {
        pendingDialog = null
        // The shared component is cleared only when finishing, so an activity recreated for a
        // configuration change still finds it in the holder.
        if (isFinishing) BottomNavBarHolder.INSTANCE.setBottomNavBarComponent(null)
        super.onDestroy()
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)

        // The back stack is reset toward the bottom-nav fragment before a new one is added with
        // the new intent's params.
        popBackStack()
        navigateToTag(BottomNavBarFragment::class.java.name)
        showBottomNavFragment(intent)
    }

    override fun onStart() {
        super.onStart()

        // A parked sheet is replayed once the activity starts again and then cleared.
        // showBottomSheet checks the saved-state flag again before showing it.
        pendingDialog?.let { (fragment, params) ->
            showBottomSheet(fragment, params)
            pendingDialog = null
        }
    }

    override fun showDialogFragment(
        dialogId: UUID,
        fragment: DialogFragment,
        replaceable: Boolean,
    ) {
        // The observer is added before super shows the fragment, so the interactor receives its
        // lifecycle events from the start.
        fragment.lifecycle.addObserver(LifecycleEventObserver { _, event ->
            dialogInteractor.onLifecycleEvent(event)
        })
        super.showDialogFragment(dialogId, fragment, replaceable)
    }

    override fun showBottomSheet(
        fragment: Fragment,
        bottomDialogParams: BottomDialogParams,
    ) {
        // While the fragment manager's state is saved, the sheet is kept for onStart instead of
        // being shown.
        if (supportFragmentManager.isStateSaved) {
            pendingDialog = fragment to bottomDialogParams
            return
        }
        fragment.lifecycle.addObserver(LifecycleEventObserver { _, event ->
            dialogInteractor.onLifecycleEvent(event)
        })
        super.showBottomSheet(fragment, bottomDialogParams)
    }
}
