/*
 * Routes a passport-update flow between an activity, its fragments and EltaVoActions, all through
 * one shared GlobalNavigator. navigateToScreen stores the entry point in IxberixCacheState before
 * doing anything else, and replaceScreen and reportScreenOpened later read whatever value was last
 * stored there. Inside the activity, showScreen maps each ScreenTypeModel to a fragment with its
 * bundle arguments. The scan-passport type opens no screen and instead reports through
 * EltaVoActions. A generic error closes the current screen, steps back and then shows a message.
 */
package ixberix.navigation

import android.content.Context
import android.content.Intent
import androidx.core.os.bundleOf
import app.integration.StringRes2
import ixberix.analytics.EntryPointType
import ru.telvoro.core.model.MessageBundle
import ru.telvoro.core.presentation.navigation.GlobalNavigator
import ru.telvoro.ixberix.EltaVoActions
import ru.telvoro.ixberix.domain.repo.IxberixCacheState
import ru.telvoro.ixberix.presentation.model.ScreenTypeModel
import ru.telvoro.ixberix.presentation.model.WebViewPayloadModel
import ru.telvoro.ixberix.presentation.navigation.Router
import ru.telvoro.ixberix.presentation.ui.activity.IxberixActivity
import ru.telvoro.ixberix.presentation.ui.fragment.AutoUpdateFragment
import ru.telvoro.ixberix.presentation.ui.fragment.ErrorUpdatePassportFragment
import ru.telvoro.ixberix.presentation.ui.fragment.IxberixWebViewFragment
import ru.telvoro.ixberix.presentation.ui.fragment.SuccessfulConsentFragment
import ru.telvoro.ixberix.presentation.ui.fragment.UnsuccessfulUpdateFragment
import ru.telvoro.ixberix.presentation.ui.fragment.UpdateMethodsPassportFragment

class IxberixRouterImpl(internal val navigator: GlobalNavigator,
                                   private val context: Context,
                                   private val eltaVoActions: EltaVoActions,
                                   private val ixberixCacheState: IxberixCacheState
): Router {

    /**
     * The scan-passport type returns early after reporting, so it never starts IxberixActivity.
     * Every other type reaches the activity as the "arg_screen_type" extra.
     */
    override fun navigateToScreen(screenTypeModel: ScreenTypeModel, entryPointType: EntryPointType) {
        ixberixCacheState.entryPoint = entryPointType
        if (screenTypeModel == ScreenTypeModel.ScanPassportScreenModel) {
            reportScreenOpened(screenTypeModel)
            return
        }
        val intent = Intent(context, IxberixActivity::class.java)
        intent.putExtras(bundleOf("arg_screen_type" to screenTypeModel))
        navigator.navigate(intent)
    }

    override fun attach(navigationHandler: IxberixActivity) {
        navigator.setRootHandler(navigationHandler, true)
    }

    fun popBack() = navigator.clearBackStack()

    fun popToRoot() = navigator.hideAllBottomSheets()

    fun closeCurrent() = navigator.close()

    /**
     * Closing comes first, then the stored entry point is reused, so the replacement screen is
     * recorded under the same entry point as the screen it replaces.
     */
    fun replaceScreen(screenTypeModel: ScreenTypeModel) {
        closeCurrent()
        navigateToScreen(screenTypeModel, ixberixCacheState.entryPoint)
    }

    /**
     * Unlike the fragments in showScreen, the web view is pushed with true as the first flag. The
     * payload travels under the "ARG_PAYLOAD" key.
     */
    fun openWebView(payload: WebViewPayloadModel) =
        navigator.navigateToFragment(IxberixWebViewFragment().apply {
            arguments = bundleOf("ARG_PAYLOAD" to payload)
        }, true, false)

    /**
     * Checks run top to bottom: object types are matched with ==, data-carrying types with is, and
     * a type that matches none of them throws NoWhenBranchMatchedException.
     */
    fun showScreen(screenTypeModel: ScreenTypeModel) {
        when {
            screenTypeModel == ScreenTypeModel.ScanPassportScreenModel -> {
                reportScreenOpened(screenTypeModel)
            }
            screenTypeModel == ScreenTypeModel.UnsuccessfulUpdateScreenModel -> {
                navigator.navigateToFragment(UnsuccessfulUpdateFragment(), false, false)
            }
            screenTypeModel is ScreenTypeModel.UpdateMethodsPassportScreenModel -> {
                navigator.navigateToFragment(
                    UpdateMethodsPassportFragment().apply {
                        arguments = bundleOf(
                            "ARG_TYPE" to screenTypeModel.typeUpdatingPassport
                        )
                    }, false, false
                )
            }
            screenTypeModel == ScreenTypeModel.AutoUpdateScreenModel -> {
                navigator.navigateToFragment(AutoUpdateFragment(), false, false)
            }
            screenTypeModel is ScreenTypeModel.SuccessfulConsentModel -> {
                navigator.navigateToFragment(
                    SuccessfulConsentFragment().apply {
                        arguments = bundleOf(
                            "ARG_EVENT_TYPE" to screenTypeModel.eventType,
                            "ARG_TYPE_UPDATING_PASSPORT" to screenTypeModel.typeUpdatingPassportModel,
                        )
                    }, false, false
                )
            }
            screenTypeModel is ScreenTypeModel.ErrorScreenModel -> {
                navigator.navigateToFragment(
                    ErrorUpdatePassportFragment().apply {
                        arguments = bundleOf(
                            "ARG_EVENT_TYPE" to screenTypeModel.eventType,
                            "ARG_TYPE_UPDATING_PASSPORT" to screenTypeModel.typeUpdatingPassportModel
                        )
                    }, false, false
                )
            }
            // A deeplink type opens nothing here and only closes the current screen.
            screenTypeModel is ScreenTypeModel.DeeplinkScreenModel -> {
                closeCurrent()
            }
            else -> throw NoWhenBranchMatchedException()
        }
    }

    /**
     * The error message is shown last, after the current screen is closed and one back step is
     * taken.
     */
    fun showGenericError() {
        closeCurrent()
        navigator.onBackPressed()
        showErrorMessage()
    }

    internal fun showErrorMessage() {
        val messageBundle = MessageBundle.Builder.error().apply {
            setMessageResId(StringRes2.ixberix_error_message)
        }.build()
        navigator.showMessage(messageBundle)
    }

    internal fun reportScreenOpened(screenTypeModel: ScreenTypeModel) {
        // For a deeplink type, the current screen is closed and a back step is taken before the
        // data is sent.
        if (screenTypeModel is ScreenTypeModel.DeeplinkScreenModel) {
            closeCurrent()
            navigator.onBackPressed()
        }
        val entryPointType = ixberixCacheState.entryPoint
        // Personal-info and deeplink entry points send no banner location. For example,
        // DEEPLINK_KYC gives updatePassportData(null, "DEEPLINK_KYC"), while any other entry point
        // sends ixberixCacheState.bannerType.name as the first argument.
        val bannerLocation = if (listOf(
                EntryPointType.PERSONAL_INFO,
                EntryPointType.DEEPLINK,
                EntryPointType.DEEPLINK_KYC,
            ).contains(entryPointType)) null
        else ixberixCacheState.bannerType.name
        eltaVoActions.updatePassportData(bannerLocation, entryPointType.name)
    }
}
