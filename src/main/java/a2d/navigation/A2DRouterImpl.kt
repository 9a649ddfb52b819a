/*
 * Implements the A2D Router by turning each request into a call on the GlobalNavigator, on
 * AppActions or on the Android context. Its only state is a weak reference to the current
 * A2DActivity. openScreen stores that activity and registers it as the navigator's root handler,
 * and onActivityPaused drops it again. Messages are built with MessageBundle builders, and bottom
 * sheets are shown with default BottomDialogParams.
 */
package a2d.navigation

import android.content.Context
import androidx.fragment.app.Fragment
import args.ArgumentsHelper
import app.bundle.BundleFactory
import app.phone.ComposeScreenContent
import java.lang.ref.WeakReference
import messages.showError
import app.activity2.NavigationHelper
import res.AnimRes
import ru.telvoro.a2d.AppActions
import ru.telvoro.a2d.presentation.model.amount.InitialParamsEntity
import ru.telvoro.a2d.presentation.navigation.Router
import ru.telvoro.a2d.presentation.ui.activity.A2DActivity
import ru.telvoro.a2d.presentation.ui.fragment.A2DDraftFoundFragment
import ru.telvoro.core.model.MessageBundle
import ru.telvoro.core.model.TransitionAnimationSet
import ru.telvoro.core.model.operation.OperationType
import ru.telvoro.core.presentation.navigation.GlobalNavigator
import ru.telvoro.core.view.BottomDialogParams
import ru.telvoro.core.view.ComposeFragment

internal class A2DRouterImpl(
    internal val navigator: GlobalNavigator,
    private val context: Context,
    private val appActions: AppActions,
) : Router {

    /**
     * Held weakly so the router does not keep the activity alive; it is empty until openScreen
     * runs and is cleared on pause.
     */
    private var activityRef: WeakReference<A2DActivity> = WeakReference(null)

    override fun showAmountInputAction() {
        navigator.clearBackStack()
    }

    override fun close() {
        appActions.reset()
    }

    override fun openLink(errorMessage: String) {
        MessageBundle.Builder.showError(errorMessage, navigator)
    }

    override fun goBack() {
        navigator.hideAllBottomSheets()
    }

    override fun showErrorByCode(code: Int) {
        // code must be a string resource id, since getString throws Resources.NotFoundException
        // otherwise; the resolved text then goes through openLink.
        openLink(context.getString(code))
    }

    override fun showMessageById(resId: Int) {
        val bundle = MessageBundle.Builder.info().setMessageResId(resId).build()
        navigator.showMessage(bundle)
    }

    override fun showFragment(fragment: Fragment) {
        val bottomDialogParams = BottomDialogParams()
        navigator.showBottomSheet(fragment, bottomDialogParams)
    }

    override fun onActivityPaused() {
        activityRef.clear()
    }

    override fun showDialog(name: String, phone: String) {
        val args = BundleFactory.create()
        // The content receives name, phone and this router instance itself.
        ArgumentsHelper.putFragmentContent(
            args, ComposeScreenContent(name, phone, this, 2),
        )
        ArgumentsHelper.putVelveLiaBanner(args, "")
        val fragment = ComposeFragment().apply {
            arguments = args
        }
        val params = BottomDialogParams()

        navigator.showBottomSheet(fragment, params)
    }

    override fun openDeepLink(draftId: String) {
        val draftFoundFragment = A2DDraftFoundFragment().apply {
            // The draft id travels under the ARG_DRAFT_ID key, so the fragment must read that same
            // key.
            arguments = BundleFactory.of("ARG_DRAFT_ID" to draftId)
        }
        val transition = TransitionAnimationSet(
            AnimRes.a2d_slide_in_bottom,
            AnimRes.a2d_empty,
            AnimRes.a2d_empty,
            AnimRes.a2d_slide_out_bottom,
        )

        navigator.navigateFragmentWithDefaults(
            fragment = draftFoundFragment,
            forceClean = true,
            transitionAnimationSet = transition,
        )
    }

    override fun openAmountInput(initialParams: InitialParamsEntity) {
        NavigationHelper.startActivity(
            navigator,
            A2DActivity.createIntent(context, initialParams)
        )
    }

    override fun openScreen(routerHandler: A2DActivity) {
        activityRef = WeakReference(routerHandler)
        navigator.setRootHandler(routerHandler, true)
    }

    override fun finishFlow() {
        val operationTitle = appActions.getOperationTitle(
            context,
            OperationType.PD4_PAYMENT,
        )
        // getOperationTitle may return null, and then nothing is shown.
        operationTitle?.let {
            navigator.showErrorMessage(it)
        }
    }

    override fun showToastById(messageId: Int) {
        // Back is pressed first, and the non-closable info message is shown only after it.
        navigator.onBackPressed()
        navigator.showMessage(
            MessageBundle.Builder.info().setClosable(false).setMessageResId(messageId).build()
        )
    }
}
