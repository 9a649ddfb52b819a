/*
 * Implements Router by turning each navigation request into one of four kinds of action: a route
 * pushed or swapped through GlobalNavigator, an Intent for PelbeZoActivity handed to the
 * navigator, a system Intent started straight from the context, or a delegated call to AppActions
 * or StringUtils. Route-based methods depend on the GlobalNavigator that setNavigationHandler
 * configures, while the Intent-starting methods bypass it and use the context directly.
 * PelbeZoActivity Intents share the extra keys "arg_entry_point" and "arg_has_counter".
 */
package pelbezo.navigation

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.ContactsContract
import app.connection.StringUtils
import app.intents.putExtraPairs
import app.premium.PelbeZoStrings
import ru.telvoro.core.infrastructure.resourcemanager.ResourceManager
import ru.telvoro.core.presentation.navigation.GlobalNavigator
import ru.telvoro.core.presentation.navigation.NavigationHandler
import ru.telvoro.pelbezo.AppActions
import ru.telvoro.pelbezo.domain.entity.ContactEntity
import ru.telvoro.pelbezo.domain.entity.ManagerEntity
import ru.telvoro.pelbezo.presentation.model.FeedbackParams
import ru.telvoro.pelbezo.presentation.navigation.Router
import ru.telvoro.pelbezo.presentation.ui.activity.PelbeZoActivity

public class PelbeZoRouter(
    private val navigator: GlobalNavigator,
    private val context: Context,
    private val appActions: AppActions,
    private val resourceManager: ResourceManager
) : Router {

    override fun goBack() {
        // Clears the whole navigator back stack rather than popping a single entry.
        navigator.clearBackStack()
    }

    override fun setNavigationHandler(
        navigationHandler: NavigationHandler
    ) {
        // Registers the given handler as the navigator's root handler, passing force = true.
        navigator.setRootHandler(navigationHandler, force = true)
    }

    override fun openHome() {
        appActions.openMain()
    }

    override fun openSettings() {
        appActions.closeScreen()
    }

    override fun openWebUrl(text: String) {
        StringUtils.shareText(context, text)
    }

    override fun openContact(
        params: ContactEntity
    ) {
        // The contact travels under the manager-params key, with the entry point fixed to "CHAT"
        // and the counter disabled. The activity therefore gets the same extras as openChat, plus
        // the params.
        val intent = Intent(context, PelbeZoActivity::class.java)
        intent.putExtraPairs(
            "arg_premium_manager_params" to params,
            "arg_entry_point" to "CHAT",
            "arg_has_counter" to false
        )
        navigator.navigateWithDefaults(
            intent = intent
        )
    }

    override fun openChat(
        entryPoint: String,
        hasCounter: Boolean
    ) {
        val intent = Intent(context, PelbeZoActivity::class.java)
        intent.putExtraPairs(
            "arg_entry_point" to entryPoint,
            "arg_has_counter" to hasCounter
        )
        navigator.navigateWithDefaults(
            intent = intent
        )
    }

    override fun openManagerList() {
        appActions.openSupport()
    }

    override fun openTitledScreen(
        entryPoint: String,
        managerStatus: String
    ) {
        // Only managerStatus reaches CallRoute and entryPoint is not used. With clearBackStack =
        // false, the current screens stay beneath the new route.
        navigator.navigateTo(
            destination = CallRoute(managerStatus),
            clearBackStack = false
        )
    }

    override fun openManagerDetails(
        contact: ManagerEntity
    ) {
        // An ACTION_INSERT Intent with this contact-directory MIME type opens the system contact
        // editor prefilled with the extras below.
        val intent = Intent(Intent.ACTION_INSERT)
        intent.type = "vnd.android.cursor.dir/contact";
        // Joins the name with one space, so "Ann" and "" give "Ann ", with a trailing space.
        intent.putExtra(
            ContactsContract.Intents.Insert.NAME,
            contact.firstName + " " + contact.lastName
        )
        intent.putExtra(
            ContactsContract.Intents.Insert.PHONE,
            contact.phone
        )
        intent.putExtra(
            ContactsContract.Intents.Insert.EMAIL,
            contact.email
        )
        intent.putExtra(
            ContactsContract.Intents.Insert.COMPANY,
            resourceManager.getString(PelbeZoStrings.pelbezo_bank_name)
        )
        // NEW_TASK is required because the context may not be an Activity, and starting an
        // activity from a non-Activity context without it throws.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(intent)
    }

    override fun openPolicyUrl(
        phone: String
    ) {
        StringUtils.dialPhone(context, phone)
    }

    override fun openFeedbackForm(
        params: FeedbackParams
    ) {
        navigator.navigateTo(
            destination = FeedbackBottomSheetRoute(params),
            clearBackStack = false
        )
    }

    override fun openFeedbackWithSource(
        title: String,
        params: FeedbackParams
    ) {
        navigator.navigateTo(
            destination = CommentRoute(title, params),
            clearBackStack = false
        )
    }

    override fun openFeedbackResult(
        params: FeedbackParams
    ) {
        // Uses replaceWith instead of navigateTo, so the result route takes the place of the
        // current destination instead of being pushed above it.
        navigator.replaceWith(
            destination = FeedbackRoute(params),
            clearBackStack = false
        )
    }

    override fun openTopic(
        email: String
    ) {
        val intent = Intent.createChooser(
            Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:${email}")),
            null
        )
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(intent)
    }

    override fun closeAllScreens() {
        // Dials the premium-line number read from string resources. No parameter is involved.
        StringUtils.dialPhone(
            context,
            resourceManager.getString(PelbeZoStrings.pelbezo_premium_line_phone_number)
        )
    }
}
