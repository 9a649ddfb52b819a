/*
 * Handles navigation for curtain screens. It shows curtains as bottom sheets, hides all sheets
 * before opening deeplinks, and closes a blocking banner or goes back on the attached activity.
 * The activity is held in a weak reference set by attachActivity. showPushToggle therefore acts on
 * an activity only after attachActivity, and does nothing once that activity is collected.
 */
package velvelia.navigation

import android.app.Activity
import androidx.activity.OnBackPressedDispatcherOwner
import app.velvelia.curtain.CurtainFragmentFactory
import java.lang.ref.WeakReference
import ru.telvoro.core.presentation.navigation.GlobalNavigator
import ru.telvoro.core.presentation.navigation.NavigationHandler
import ru.telvoro.core.view.BottomDialogParams
import ru.telvoro.core.view.WithBlockingBannerClosed
import ru.telvoro.velveliaV2.DeeplinkActions
import ru.telvoro.velveliaV2.domain.entity.CurtainEntity
import ru.telvoro.velveliaV2.presentation.navigation.Router
import ru.telvoro.velveliaV2.presentation.ui.fragment.VelveLiaCurtainFragment

class VelveLiaRouter(
    private val navigator: GlobalNavigator,
    private val deeplinkActions: DeeplinkActions
) : Router {

    /**
     * Starts empty, so activityRef.get() returns null until an activity is attached.
     */
    private var activityRef: WeakReference<Activity?> = WeakReference(null)

    override fun openCurtain(curtain: CurtainEntity) {
        val fragment: VelveLiaCurtainFragment = CurtainFragmentFactory.createFragment(curtain)
        // The user cannot drag, cancel, hide or close this sheet by button. Its dismiss listener
        // forwards to the curtain's optional callback, and a null callback is skipped.
        navigator.showBottomSheet(
            fragment,
            BottomDialogParams(
                isDraggable = false,
                cancellable = false,
                isHideable = false,
                showCloseButton = false,
                onDismissListener = {
                    curtain.onCurtainDismissed?.invoke()
                }
            )
        )
    }

    override fun openDeeplink(deeplinkUrl: String, showPushToggle: Boolean) {
        // Sheets are hidden, and the banner or back step handled, before the deeplink is opened.
        showPushToggle(showPushToggle)
        deeplinkActions.openDeeplink(deeplinkUrl)
    }

    override fun showPushToggle(showPushToggle: Boolean) {
        navigator.hideAllBottomSheets()

        // With false the call only hides bottom sheets.
        if (showPushToggle) {
            val activity = activityRef.get()
            // An activity with a blocking banner closes that banner. Any other activity that owns
            // a back dispatcher has c() called on that dispatcher.
            if (activity is WithBlockingBannerClosed) {
                activity.closeBlockingBanner()
            } else (activity as? OnBackPressedDispatcherOwner)?.onBackPressedDispatcher?.let {
                it.c()
            }
        }
    }

    override fun attachActivity(activity: Activity?) {
        // Passing null clears the reference, but it leaves the root handler as it was.
        activityRef = WeakReference(activity)
        (activity as? NavigationHandler)?.let {
            // Only an activity that implements NavigationHandler becomes the navigator's root
            // handler.
            navigator.setRootHandler(it, true)
        }
    }
}
