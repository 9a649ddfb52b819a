/*
 * Translates each Router request into calls on GlobalNavigator: most methods create a fragment,
 * attach one keyed argument with bundleOf, and pass it to navigateToFragment with the same
 * true/false flags. The other methods show an error message or a permissions dialog, clear the
 * back stack, or hand off to AppActions. navigateUp is the only method that decides where to go.
 * It checks the device location state and the fine-location permission, then opens either point
 * selection or address search.
 */
package alledex.router

import android.Manifest
import android.content.Context
import androidx.annotation.StringRes
import androidx.core.os.bundleOf
import app.connection.StringUtils
import app.resources11.StringResources
import app.alledex.AlleDexStringIds
import permissions.AndroidPermissionsChecker
import ru.telvoro.businessmodel.certificate.AlleDexParamsEntity
import ru.telvoro.core.model.MessageBundle
import ru.telvoro.core.presentation.navigation.GlobalNavigator
import ru.telvoro.alledex.AppActions
import ru.telvoro.alledex.LocationActions
import ru.telvoro.alledex.PdfViewerActions
import ru.telvoro.alledex.presentation.model.ResultScreenModel
import ru.telvoro.alledex.presentation.model.TypeOpeningSearchAddressScreen
import ru.telvoro.alledex.presentation.navigation.Router
import ru.telvoro.alledex.presentation.ui.fragment.AddressFragment
import ru.telvoro.alledex.presentation.ui.fragment.CopyAmountFragment
import ru.telvoro.alledex.presentation.ui.fragment.DeliverySlotsFragment
import ru.telvoro.alledex.presentation.ui.fragment.PickupPointCourierChoiceFragment
import ru.telvoro.alledex.presentation.ui.fragment.PointSelectionFragment
import ru.telvoro.alledex.presentation.ui.fragment.PreviewFragment
import ru.telvoro.alledex.presentation.ui.fragment.ResultFragment
import ru.telvoro.alledex.presentation.ui.fragment.SearchAddressFragment

/**
 * Within this class, context is used only to open app settings from the dialog in openFinish, and
 * locationActions and permissionsChecker are read only by navigateUp.
 */
class RouterImpl(
    private val navigator: GlobalNavigator,
    private val pdfViewerActions: PdfViewerActions,
    private val appActions: AppActions,
    private val context: Context,
    private val locationActions: LocationActions,
    private val permissionsChecker: AndroidPermissionsChecker,
) : Router {

    override fun navigateBack() {
        navigator.clearBackStack()
    }

    /**
     * Posts the generic error through showMessage before clearing the back stack via navigateBack,
     * so reaching home this way always reports an error.
     */
    override fun navigateToHome() {
        showMessage(StringResources.generic_error_msg)
        navigateBack()
    }

    /**
     * Puts the "statement_delivery_entity" key into the arguments with an explicit null, so the
     * bundle contains the key but no entity, unlike openAlleDex.
     */
    override fun navigateToStart() {
        navigator.navigateToFragment(
            CopyAmountFragment().apply { arguments = bundleOf("statement_delivery_entity" to null) },
            true,
            false
        )
    }

    /**
     * Passes the model under the same "statement_delivery_entity" key that navigateToStart and
     * openSupport fill with null.
     */
    override fun openAlleDex(alleDexModel: AlleDexParamsEntity) {
        val fragment = PreviewFragment().apply {
            arguments = bundleOf("statement_delivery_entity" to alleDexModel)
        }
        navigator.navigateToFragment(fragment, true, false)
    }

    override fun closeScreen() {
        appActions.close()
    }

    override fun openMainScreen() {
        navigator.navigateToFragment(PickupPointCourierChoiceFragment(), true, false)

    }

    /**
     * Every message sent through this router is built with the error builder, including the one
     * from navigateToHome.
     */
    override fun showMessage(@StringRes messageResId: Int) {
        MessageBundle.Builder.error()
            .setMessageResId(messageResId)
            .build()
            .let { navigator.showMessage(it) }
    }

    override fun openSupport() {
        navigator.navigateToFragment(
            AddressFragment().apply { arguments = bundleOf("statement_delivery_entity" to null) },
            true,
            false
        )
    }

    /**
     * Only the positive button gets a click listener, which opens the app settings through
     * StringUtils with the injected context; the dialog is cancelable.
     */
    override fun openFinish() {
        navigator.showDialog {
            setTitleRes(AlleDexStringIds.alledex_permissions_denied_title)
            setMessageRes(AlleDexStringIds.alledex_permissions_denied_description)
            setPositiveButtonText(AlleDexStringIds.alledex_permissions_go_to_settings)
            setPositiveClickListener { StringUtils.openAppSettings(context) }
            setNegativeButtonText(AlleDexStringIds.alledex_permissions_next_time)
            setCancelable(true)
        }
    }

    /**
     * The flag travels under "need_close_address_fragment"; navigateUp always passes false.
     */
    override fun setLoading(needCloseAddressFragment: Boolean) {
        navigator.navigateToFragment(
            PointSelectionFragment().apply {
                arguments = bundleOf("need_close_address_fragment" to needCloseAddressFragment)
            },
            true,
            false
        )
    }

    override fun navigateUp() {
        // Both checks must pass to reach point selection, and the && means the permission is not
        // queried when location is off; for example, location on but permission missing leads to
        // address search with BEFORE_MAP_SCREEN.
        if (locationActions.isLocationEnabled() && permissionsChecker.hasPermission(Manifest.permission.ACCESS_FINE_LOCATION)) {
            setLoading(false)
        } else {
            openSearchAddress(TypeOpeningSearchAddressScreen.BEFORE_MAP_SCREEN)
        }
    }

    override fun openResultScreen(resultScreenModel: ResultScreenModel) {
        val fragment =
            ResultFragment().apply { arguments = bundleOf("key_result_screen_model" to resultScreenModel) }
        navigator.navigateToFragment(fragment, true, false)
    }

    override fun setProgressVisible(isVisible: Boolean) {
        if (isVisible) navigator.clearBackStack()
        navigator.clearBackStack()
    }

    override fun openUrl(changeUrl: String) {
        navigator.showErrorMessage(changeUrl)
    }

    override fun openChangeData() {
        navigator.openChangeData()
    }

    /**
     * The opening type is stored under "type_opening_screen_key", so the search screen can tell
     * why it was opened.
     */
    override fun openSearchAddress(typeOpening: TypeOpeningSearchAddressScreen) {
        navigator.navigateToFragment(
            SearchAddressFragment().apply { arguments = bundleOf("type_opening_screen_key" to typeOpening) },
            true,
            false
        )
    }

    override fun openStatusScreen() {
        navigator.navigateToFragment(DeliverySlotsFragment(), true, false)
    }

}
