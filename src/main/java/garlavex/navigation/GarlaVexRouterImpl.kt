package garlavex.navigation

import android.os.Bundle
import app.bundle.BundleFactory
import composeargs.ComposeArguments
import composecontent.ScreenContentFactory
import app.resources11.CoreAnimations
import fragmentargs.StringArgumentsWriter
import ru.telvoro.garlavex.domain.entity.GarlaVexParams
import ru.telvoro.garlavex.presentation.model.GarlaVexScreenParams
import ru.telvoro.garlavex.presentation.navigation.Router
import ru.telvoro.garlavex.presentation.navigation.RouterHandler
import ru.telvoro.garlavex.presentation.ui.activity.GarlaVexActivity
import ru.telvoro.garlavex.presentation.ui.fragment.GarlaVexFragment
import ru.telvoro.garlavex.presentation.ui.fragment.AccrualsForFnsFragment
import ru.telvoro.core.infrastructure.resourcemanager.ResourceManager
import ru.telvoro.core.model.TransitionAnimationSet
import ru.telvoro.core.presentation.navigation.GlobalNavigator
import ru.telvoro.core.view.ComposeFragment
import java.lang.ref.WeakReference
import java.util.UUID

class GarlaVexRouterImpl(
    private val navigator: GlobalNavigator,
    internal val resourceManager: ResourceManager,
) : Router {

    /**
     * Weak, so the router never keeps the activity alive. Until openInitialScreen runs, or after
     * the activity is collected, get() returns null.
     */
    private var activityRef = WeakReference<RouterHandler?>(null)

    private val slideAnimation = TransitionAnimationSet(
        CoreAnimations.core_slide_in_right,
        CoreAnimations.core_slide_out_left,
        CoreAnimations.core_slide_in_left,
        CoreAnimations.core_slide_out_right
    )

    /**
     * The handler is stored before the navigator gets it, so closeScreen can already reach it.
     */
    override fun openInitialScreen(routerHandler: GarlaVexActivity) {
        activityRef = WeakReference(routerHandler)
        navigator.setRootHandler(routerHandler, true)
    }

    override fun goBack() {
        navigator.goBack()
    }

    override fun closeScreen() {
        // Does nothing when the activity is gone or was never set.
        activityRef.get()?.finishWithResult()
    }

    override fun showProgress(show: Boolean) {
        navigator.setProgressVisible(show)
    }

    override fun clearBackStack() {
        navigator.clearBackStack()
    }

    override fun openAccrualDetailsForMessage(caseId: String?, entryPoint: String, isKodUnknow: Boolean) {
        // An unknown code opens the screen without animation and keeps the back stack. Otherwise
        // it slides in and clears the stack.
        val animation = if (isKodUnknow) null else slideAnimation
        val fragment = AccrualsForFnsFragment()
        BundleFactory.withArguments(fragment, StringArgumentsWriter(entryPoint, caseId, 8))
        navigator.navigateFragmentWithDefaults(
            fragment = fragment,
            clearStack = isKodUnknow.not(),
            transitionAnimationSet = animation,
        )
    }

    override fun showDialog(dialogId: UUID, buildFunction: (Any) -> Unit) {
        navigator.showDialog(dialogId, buildFunction)
    }

    override fun openDialog(parentId: Int, onPositiveClick: () -> Unit) {
        // Each call gets a fresh random id, so two dialogs never share one.
        val id = UUID.randomUUID()

        showDialog(id) {
            onPositiveClick.invoke()
        }
    }

    override fun openAccrualsDetails(params: GarlaVexParams, accountId: Long, entryPoint: String) {
        val fragment = GarlaVexFragment()
        // These keys are the only link between this call and the fragment, so renaming one breaks
        // the screen.
        fragment.arguments = Bundle().apply {
            putParcelable("ARG_ACCRUALS", params)
            putLong("account_id", accountId)
            putString("entry_point", entryPoint)
        }
        navigator.navigateToFragment(fragment, false, false)
    }

    override fun openDetails(params: GarlaVexParams, accountId: Long, entryPoint: String) {
        val bundle = BundleFactory.bundleOf("params" to GarlaVexScreenParams(params, accountId, entryPoint))
        // The screen id differs per identifier type. A type "X" gives "GarlaVexScreen_X".
        val screenId = "GarlaVexScreen_" + params.identifierType.type
        ComposeArguments.putContent(bundle, ScreenContentFactory(15))
        ComposeArguments.putScreenId(bundle, screenId)
        val fragment = ComposeFragment()
        fragment.arguments = bundle
        navigator.navigateToFragment(fragment, false, false)
    }

}
