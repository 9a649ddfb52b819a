/*
 * Implements the passport-updating Router by forwarding every call to GlobalNavigator, except
 * openDataForm, which ends the flow through AppActions. The three fixed fragment screens are
 * created anew on each call and pushed with the same pair of flags, the registration form is
 * started as a new EltaVoActivity, and the permission-denied case is shown as a dialog. What each
 * method opens is set by its body, not by its name.
 */
package passport.updating.ui

import android.content.Context
import android.content.Intent
import app.bundle.BundleFactory
import app.settings.openAppSettings
import eltavo.PassportStrings
import ru.telvoro.core.model.MessageBundle
import ru.telvoro.core.presentation.navigation.GlobalNavigator
import ru.telvoro.passportupdatingv2.AppActions
import ru.telvoro.passportupdatingv2.domain.entity.PageTypeEntity
import ru.telvoro.passportupdatingv2.presentation.navigation.Router
import ru.telvoro.passportupdatingv2.presentation.ui.activity.EltaVoActivity
import ru.telvoro.passportupdatingv2.presentation.ui.fragment.PassportDataFormFragment
import ru.telvoro.passportupdatingv2.presentation.ui.fragment.PassportRegistrationFormFragment
import ru.telvoro.passportupdatingv2.presentation.ui.fragment.MiteBexFragment
import ru.telvoro.passportupdatingv2.presentation.ui.fragment.PassportSuccessFragment

class EltaVoRouter(
    private val navigator: GlobalNavigator,
    private val context: Context,
    private val appActions: AppActions
) : Router {

    /**
     * Clears the navigator's whole back stack instead of popping a single entry.
     */
    override fun navigateBack() {
        navigator.clearBackStack()
    }

    override fun attachToActivity(navigationHandler: EltaVoActivity) {
        // Registers the activity as the navigator's root handler, passing true as the second
        // argument.
        navigator.setRootHandler(navigationHandler, true)
    }

    override fun openScanner() {
        navigator.exit()
    }

    override fun openRegistrationForm() {
        // Starts a new EltaVoActivity through the navigator rather than pushing a fragment.
        navigator.navigateWithDefaults(
            Intent(context, EltaVoActivity::class.java)
        )
    }

    override fun openDataForm() {
        appActions.finishFlow()
    }

    override fun navigateTo(pageType: PageTypeEntity) {
        // The page type reaches MiteBexFragment through the "arg_page_type" argument; the second
        // flag is false only for PageTypeEntity.Main and true for every other type.
        navigator.navigateToFragment(
            MiteBexFragment().apply {
                arguments = BundleFactory.createBundle("arg_page_type" to pageType)
            },
            pageType !is PageTypeEntity.Main,
            false
        )
    }

    override fun navigateToTab(id: Int) {
        // Shows the string resource id as an error message that cannot be closed, rather than
        // switching tabs.
        navigator.showMessage(
            MessageBundle.Builder.error()
                .setMessageResId(id)
                .setClosable(false)
                .build()
        )
    }

    override fun openSuccess() {
        navigator.navigateToFragment(PassportDataFormFragment(), true, false)
    }

    override fun openMain() {
        // Permission-denied dialog: the positive button opens the app's system settings, the
        // negative button gets no listener here, and the dialog can be cancelled.
        navigator.showDialog {
            setTitleRes(PassportStrings.passport_updating_v2_permissions_denied_title)
            setMessageRes(PassportStrings.passport_updating_v2_permissions_denied_description)
            setPositiveButtonText(PassportStrings.passport_updating_v2_permissions_go_to_settings)
            setPositiveClickListener { context.openAppSettings() }
            setNegativeButtonText(PassportStrings.passport_updating_v2_permissions_next_time)
            setCancelable(true)
        }
    }

    override fun openResult() {
        navigator.navigateToFragment(PassportRegistrationFormFragment(), true, false)
    }

    override fun finishFlow() {
        navigator.navigateToFragment(PassportSuccessFragment(), true, false)
    }
}
