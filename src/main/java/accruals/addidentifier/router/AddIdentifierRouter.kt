/*
 * Implements the Router contract for the add-identifier flow by turning each request into a call
 * on the shared GlobalNavigator. Full screens go through navigateToFragment or an intent from
 * IntentFactory, and secondary choices open as bottom sheets whose fragment arguments are packed
 * into a Bundle. Hints appear as top notifications and errors as navigator messages. The activity
 * is held only weakly in routerRef, so navigateBack has an effect only after attachActivity has
 * run and while that activity is still reachable.
 */
package accruals.addidentifier.router

import app.util.ArgumentsHelper
import android.content.Context
import android.os.Bundle
import app.notifications.core.showTopNotification
import app.bundle.BundleFactory
import app.intents.IntentFactory
import java.lang.ref.WeakReference
import app.resources8.ViennaIconIds
import dordalio.ui.ArgumentTitleFragmentContent
import ru.telvoro.dordalio.ConfigActions
import ru.telvoro.dordalio.presentation.navigation.Router
import ru.telvoro.dordalio.presentation.navigation.RouterHandler
import ru.telvoro.dordalio.presentation.ui.activity.AddIdentifierActivity
import ru.telvoro.dordalio.presentation.ui.fragment.HintFragment
import ru.telvoro.dordalio.presentation.ui.fragment.IdentifierTypeNewSelectionFragment
import ru.telvoro.dordalio.presentation.ui.fragment.SearchStartFragment
import ru.telvoro.dordalio.presentation.ui.fragment.SuccessFragment
import ru.telvoro.dordalio.presentation.ui.fragment.UinAddIdentifierFragment
import ru.telvoro.businessmodel.accruals.IdentifierModel
import ru.telvoro.businessmodel.accruals.IdentifierType
import ru.telvoro.businessmodel.accruals.SubscriptionModel
import ru.telvoro.core.model.MessageBundle
import ru.telvoro.core.presentation.navigation.ActivityNavigationHandler
import ru.telvoro.core.presentation.navigation.GlobalNavigator
import ru.telvoro.core.view.BottomDialogParams
import ru.telvoro.core.view.ComposeFragment
import ru.telvoro.notification.NotificationInteractor
import ru.telvoro.notification.domain.entity.Notification
import ru.telvoro.notification.domain.entity.TopNotification

class AddIdentifierRouter(
    val navigator: GlobalNavigator,
    val context: Context,
    val configActions: ConfigActions
) : Router {

    /**
     * Starts empty and is weak, so the router never keeps the activity alive on its own, and
     * navigateBack is silently ignored until attachActivity sets it.
     */
    var routerRef: WeakReference<RouterHandler> = WeakReference(null)

    override fun openHome() {
        navigator.clearBackStack()
    }

    override fun openIdentifierList() {
        navigator.noOpAction()
    }

    override fun openAddIdentifier(identifierModel: IdentifierModel, entryPoint: String) {
        // The bottom sheet is used only when the UIN flag is off and the model's type is UIN; a
        // UIN model with the flag on, or any other type, falls through to the intent below.
        if (!configActions.isAddByUinEnabled() && identifierModel.type == IdentifierType.UIN) {
            val args = Bundle().apply {
                // The sheet receives its own class name under name_fragment, together with the
                // model and the entry point, all in one arguments bundle.
                putString(
                    "name_fragment",
                    UinAddIdentifierFragment::class.java.name
                )
                putParcelable("arg_identifier_model", identifierModel)
                putString("entry_point", entryPoint)
            }
            navigator.showBottomSheet(
                UinAddIdentifierFragment().apply { arguments = args },
                BottomDialogParams()
            )
            // Without this return the intent navigation below would also run after the sheet is
            // shown.
            return
        }
        navigator.navigate(IntentFactory.createAddIdentifierIntent(
                context,
                identifierModel,
                entryPoint
            ))
    }

    override fun openIdentifierTypeSelection(subscriptionModel: SubscriptionModel) {
        val bundle = Bundle().apply {
            putParcelable(
                "arg_subscription_model",
                subscriptionModel
            )
            // The entry point is always the literal "other" here; the caller passes no entry
            // point.
            putString(
                "entryPoint",
                "other"
            )
        }
        navigator.showBottomSheet(
            IdentifierTypeNewSelectionFragment().apply { arguments = bundle },
            BottomDialogParams()
        )
    }

    /**
     * Bypasses the navigator: the text goes to NotificationInteractor.defaults as a neutral top
     * notification with the warning-ring icon.
     */
    override fun openHint(text: String) {
        val icon = Notification.Picture.Resource(ViennaIconIds.vienna_icon_warning_ring)
        NotificationInteractor.defaults.showTopNotification(
            text,
            icon,
            TopNotification.Colors.Neutral
        )
    }

    /**
     * Every message is built as an error-styled bundle, whatever the resource id refers to.
     */
    override fun showMessage(messageResId: Int) {
        navigator.showMessage(
            MessageBundle.Builder.error()
                .setMessageResId(messageResId)
                .build()
        )
    }

    override fun navigateBack() {
        // get() returns null if no activity was attached or it has since been collected; then
        // nothing happens.
        routerRef.get()?.finishWithSuccess()
    }

    override fun openLink(identifierType: String) {
        val bundle = Bundle().apply {
            putString("arg_identifier_type", identifierType)
        }
        navigator.showBottomSheet(HintFragment().apply { arguments = bundle }, BottomDialogParams())
    }

    override fun openScreen(identifierType: String) {
        val bundle = Bundle().apply {
            putString("arg_identifier_type", identifierType)
        }
        // Unlike openSuccessScreen, which passes true as the second flag, this call passes false
        // for both flags.
        navigator.navigateToFragment(SuccessFragment().apply { arguments = bundle }, false, false)
    }

    override fun attachActivity(activity: AddIdentifierActivity) {
        // Replaces any earlier activity reference; the same activity also becomes the navigator's
        // root handler, with true as the second argument.
        routerRef = WeakReference(activity)
        navigator.setRootHandler(activity, true)
    }

    override fun openSuccessScreen() {
        navigator.navigateToFragment(SearchStartFragment(), true, false)
    }

    override fun openWebPage(title: String) {
        // The title goes in first under arg_title; the helpers then add the fragment content and
        // banner entries to the same bundle before it becomes the ComposeFragment's arguments.
        val builder = BundleFactory.buildBundle("arg_title" to title)
        ArgumentsHelper.putFragmentContent(builder, ArgumentTitleFragmentContent())
        ArgumentsHelper.putVelveLiaBanner(builder, "")
        navigator.navigateToFragment(
            ComposeFragment().apply { arguments = builder },
            false,
            false
        )
    }
}
