/*
 * Wraps many different zero-argument actions in one Kotlin function-reference class, each bound to
 * a receiver object. The integer case index chosen at construction decides what invoke does: it
 * casts the stored receiver to the type that case expects, then calls a navigation, view,
 * permission, retry or factory method on it. Actions that only have an effect return Unit, while
 * getter and factory cases return the object they obtain. The companion supplies the owner class,
 * name and JVM signature reported as reference metadata for each index. A receiver that does not
 * match its index fails with ClassCastException when invoke runs.
 */
package app.navigation.route

import a3payment.wiring.A3ServiceLocator
import android.view.View
import app.auth.events.CameraPermissionGranted
import app.auth.events.CameraPermissionRequest
import app.connection.StringUtils
import auth2.SettingsChoice
import gartero.ui.util.ResultHolder
import chart.presentation.ChartViewModel
import bravitro.cert.BraviTroPasswordViewModel
import kotlin.jvm.internal.FunctionReferenceImpl
import notificationhistory4.NotificationHistoryV2ComponentImpl
import retry.RetryController
import ru.telvoro.valnovia.presentation.viewmodel.pickerfield.PickerFieldViewModel
import ru.telvoro.ixtario.presentation.model.IxtaRioLoadItem
import ru.telvoro.ixtario.presentation.model.w8auto.W8AutoAppbarItem
import ru.telvoro.ixtario.presentation.ui.fragment.common.BrokerSurveyQuestionsFragment
import ru.telvoro.ixtario.presentation.ui.fragment.highrisk.BrokerSurveyListFragment
import ru.telvoro.ixtario.presentation.ui.fragment.w8auto.BrokerW8AutoInfoFragment
import ru.telvoro.businessmodel.ntb.WelcomeEntryPoint
import ru.telvoro.cardblockV2.CardBlockDependencies
import ru.telvoro.brimemex.BrimeMexDependencies
import ru.telvoro.qualetra.QualeTraDependencies
import ru.telvoro.compositeadapter.DelegateAdapter
import ru.telvoro.core.view.CoreActivity
import ru.telvoro.zalvinix.ZalviNixDependencies
import ru.telvoro.digitalrublepassword.presentation.model.BraviTroPasswordCommand
import notificationhistory.paging.NotificationHistoryViewModel
import ru.telvoro.otpv2.presentation.ui.fragment.OtpConfirmationFragment
import ru.telvoro.torravan.presentation.ui.common.chart.ChartV2ComponentView
import ru.telvoro.securebankmoneyblock.presentation.navigation.Router
import ru.telvoro.sso.presentation.ui.fragment.CardInputFragment
import ru.telvoro.sso.presentation.ui.fragment.NoCameraAccessFragment
import ru.telvoro.alledex.presentation.ui.fragment.PickupPointCourierChoiceFragment
import ru.telvoro.uiext.ViewExtensionsKt
import ru.telvoro.alrazo.compose.widget.base.snackBarHost.ViennaBaseSnackBarData
import ru.telvoro.welcome.presentation.navigation.Router as WelcomeRouter
import ru.telvoro.welcome.presentation.ui.cardorder.OrderCardWelcomeFragment
import transfer3.Me2MeTransferViewModel

class ReceiverActionFunction : FunctionReferenceImpl, Function0<Any?> {

    /**
     * Fixed once at construction and read on every invoke, so one instance always runs the same
     * case.
     */
    private val caseIndex: Int

    /**
     * Lets the caller pass every piece of reference metadata directly, alongside the case index.
     */
    constructor(
        arity: Int,
        receiver: Any?,
        owner: Class<*>,
        name: String,
        signature: String,
        flags: Int,
        caseIndex: Int
    ) : super(arity, receiver, owner, name, signature, flags) {
        this.caseIndex = caseIndex
    }

    override fun invoke(): Any? {
        // Every branch casts receiver first, so the index and the receiver type have to be chosen
        // together.
        when (caseIndex) {
            0 -> {
                (receiver as Router).exit()
                return Unit
            }

            1 -> {
                (receiver as Router).back()
                return Unit
            }

            2 -> {
                (receiver as PickupPointCourierChoiceFragment).locationPermissionsLauncher.launch(
                    arrayOf("android.permission.ACCESS_COARSE_LOCATION", "android.permission.ACCESS_FINE_LOCATION")
                )
                return Unit
            }

            3 -> {
                val fragment = receiver as BrokerSurveyQuestionsFragment
                val binding = fragment.binding
                // Shows the progress view, hides the error view and turns the buttons off, putting
                // the survey questions screen into its loading look.
                ViewExtensionsKt.show(binding.surveyQuestionsProgressView)
                ViewExtensionsKt.gone(binding.surveyQuestionsErrorView)
                fragment.setButtonsVisible(false)
                return Unit
            }

            4 -> {
                (receiver as ChartV2ComponentView).onLoading()
                return Unit
            }

            5 -> {
                val viewModel = receiver as ChartViewModel
                val newState = ResultHolder(Result.success(null))
                // Assigns only when the stored state is not equal to a success holding null, so an
                // equal state is never set again.
                if (viewModel.stateData != newState) {
                    viewModel.stateData = newState
                }
                return Unit
            }

            6 -> {
                // Returns the actions object itself instead of Unit, so callers of this case use
                // the result.
                return (receiver as CardBlockDependencies).getProductActions()
            }

            7 -> {
                (receiver as ViennaBaseSnackBarData).dismiss()
                return Unit
            }

            8 -> {
                val fragment = receiver as BrokerSurveyListFragment
                val binding = fragment.binding
                // Hides the list and the error view, then shows the progress view for the survey
                // list.
                ViewExtensionsKt.gone(binding.recycler)
                ViewExtensionsKt.gone(binding.surveyListErrorView)
                ViewExtensionsKt.show(binding.surveyListProgressView)
                return Unit
            }

            9 -> {
                (receiver as PickerFieldViewModel).openPicker()
                return Unit
            }

            10 -> {
                val fragment = receiver as OrderCardWelcomeFragment
                // Records the entry point before going back, so the analytics call always comes
                // before the navigation.
                fragment.analyticsManager.value.trackEntryPoint(WelcomeEntryPoint.CARD_ORDER_PROMO)
                fragment.router.value.backToWelcome()
                return Unit
            }

            11 -> {
                (receiver as WelcomeRouter).openPrimaryFlow()
                return Unit
            }

            12 -> {
                (receiver as WelcomeRouter).openSecondaryFlow()
                return Unit
            }

            13 -> {
                // Same action as the dedicated View constructor below.
                ViewExtensionsKt.gone(receiver as View)
                return Unit
            }

            14 -> {
                return (receiver as A3ServiceLocator).getRouter()
            }

            15 -> {
                (receiver as BrokerW8AutoInfoFragment).w8autoAdapter.submitList(
                    listOf<DelegateAdapter.ItemType>(W8AutoAppbarItem, IxtaRioLoadItem)
                )
                return Unit
            }

            16 -> {
                return (receiver as QualeTraDependencies).getAppActions()
            }

            17 -> {
                val viewModel = receiver as Me2MeTransferViewModel
                val transferData = viewModel.transferData
                val transactionData = transferData.transactionData
                // Runs the calculation on the accounts, amount and fee taken from the current
                // transfer data and returns its result.
                return viewModel.interactor.calculate(transferData.accounts, transactionData.amount, transactionData.fee)
            }

            18 -> {
                // Safe cast: when the fragment has no activity or its activity is not a
                // CoreActivity, nothing is dismissed and Unit is still returned.
                val activity = (receiver as OtpConfirmationFragment).activity as? CoreActivity
                if (activity != null) {
                    val bottomSheetManager = activity.bottomSheetManager
                    // Dismisses while allowing state loss, then drops the stored reference so the
                    // manager no longer holds the closed sheet.
                    bottomSheetManager.bottomSheet?.dismissAllowingStateLoss()
                    bottomSheetManager.bottomSheet = null
                }
                return Unit
            }

            19 -> {
                val component = receiver as NotificationHistoryV2ComponentImpl
                val dependencies = component.dependencies
                // Builds a new view model on every invoke from the component's lazy values and two
                // dependency getters, so each call returns a separate instance.
                return NotificationHistoryViewModel(
                    component.router.value,
                    component.interactor.value,
                    component.dateItemMapper.value,
                    component.uiNotificationItemMapper.value,
                    dependencies.getAppActions(),
                    component.analyticsEventHandler.value,
                    dependencies.getResourceManager()
                )
            }

            20 -> {
                (receiver as RetryController).retry()
                return Unit
            }

            21 -> {
                return (receiver as ZalviNixDependencies).getBraviTroPasswordActions()
            }

            22 -> {
                (receiver as RetryController).retry()
                return Unit
            }

            23 -> {
                val viewModel = receiver as BraviTroPasswordViewModel
                val commands = viewModel.commands
                val passwordRecovery = viewModel.passwordRecovery
                // A null recovery value aborts with IllegalArgumentException and queues no
                // command.
                if (passwordRecovery == null) {
                    throw IllegalArgumentException("Required value was null.")
                } else {
                    // Otherwise the recovery value is wrapped in a command and queued on the view
                    // model's commands.
                    commands.enqueue(BraviTroPasswordCommand.OpenCertRegistrationScreenCommand(passwordRecovery))
                    return Unit
                }
            }

            24 -> {
                (receiver as RetryController).retry()
                return Unit
            }

            25 -> {
                return (receiver as BrimeMexDependencies).getProductActions()
            }

            26 -> {
                (receiver as RetryController).retry()
                return Unit
            }

            27 -> {
                val fragment = receiver as CardInputFragment
                // The request event is always sent first; after it comes either the granted event,
                // when the camera permission is already held, or the system permission prompt.
                fragment.viewModel.perform(CameraPermissionRequest)
                val context = fragment.requireContext()
                if (StringUtils.hasPermission(context, "android.permission.CAMERA")) {
                    fragment.viewModel.perform(CameraPermissionGranted)
                } else {
                    fragment.permissionLauncher.launch("android.permission.CAMERA")
                }

                return Unit
            }

            28 -> {
                val fragment = receiver as NoCameraAccessFragment
                // Opens support chat and records the settings choice, in that order.
                fragment.routerLazy.value.openSupportChat()
                fragment.analyticsManagerLazy.value.trackDialog(SettingsChoice.SETTINGS)
                return Unit
            }

            else -> {
                // Reached for index 29 and for any index not matched above, including negative
                // ones, which all take the transfers path.
                val fragment = receiver as NoCameraAccessFragment
                fragment.routerLazy.value.openTransfers()
                fragment.analyticsManagerLazy.value.trackDialog(SettingsChoice.MANUALLY)
                return Unit
            }
        }
    }

    /**
     * Builds case 13 for a View with flags 1 and explicit metadata naming the gone extension
     * function; the lookups in the companion have no entry for index 13.
     */
    constructor(view: View) : super(0, view, ViewExtensionsKt::class.java, "gone", "gone(Landroid/view/View;)V", 1) {
        caseIndex = 13
    }

    /**
     * Takes arity 0 and flags 0 and looks up owner, name and signature for the given index in the
     * companion before the superclass is initialised.
     */
    constructor(receiver: Any?, caseIndex: Int) : super(
        0,
        receiver,
        ownerOf(caseIndex),
        nameOf(caseIndex),
        signatureOf(caseIndex),
        0
    ) {
        this.caseIndex = caseIndex
    }

    // Owner, name and JVM signature of the referenced callable for each case
    companion object {
        /**
         * Indices not listed fall to the else branch, whose class matches case 2 of invoke.
         */
        private fun ownerOf(caseIndex: Int): Class<*> {
            return when (caseIndex) {
                4 -> ChartV2ComponentView::class.java
                6 -> CardBlockDependencies::class.java
                7 -> ViennaBaseSnackBarData::class.java
                10 -> OrderCardWelcomeFragment::class.java
                14 -> A3ServiceLocator::class.java
                16 -> QualeTraDependencies::class.java
                18 -> OtpConfirmationFragment::class.java
                19 -> NotificationHistoryV2ComponentImpl::class.java
                20 -> RetryController::class.java
                21 -> ZalviNixDependencies::class.java
                22 -> RetryController::class.java
                23 -> BraviTroPasswordViewModel::class.java
                24 -> RetryController::class.java
                25 -> BrimeMexDependencies::class.java
                26 -> RetryController::class.java
                27 -> CardInputFragment::class.java
                28 -> NoCameraAccessFragment::class.java
                29 -> NoCameraAccessFragment::class.java
                else -> PickupPointCourierChoiceFragment::class.java
            }
        }

        /**
         * Gives the name matching each owner from ownerOf; unlisted indices get the else name,
         * paired with the else owner.
         */
        private fun nameOf(caseIndex: Int): String {
            return when (caseIndex) {
                4 -> "onLoading"
                6 -> "getProductActions"
                7 -> "dismiss"
                10 -> "handleBackToWelcomeClick"
                14 -> "getRouter"
                16 -> "getAppActions"
                18 -> "onClose"
                19 -> "provideNotificationHistoryViewModel"
                20 -> "retry"
                21 -> "getBraviTroPasswordActions"
                22 -> "retry"
                23 -> "certRegistration"
                24 -> "retry"
                25 -> "getProductActions"
                26 -> "retry"
                27 -> "checkCameraPermissionState"
                28 -> "handleSettingsClick"
                29 -> "handleWriteSelfClick"
                else -> "requestLocationPermissions"
            }
        }

        /**
         * Each signature is the name followed by its JVM descriptor, where V means a void return
         * and an L prefix names the returned class.
         */
        private fun signatureOf(caseIndex: Int): String {
            return when (caseIndex) {
                4 -> "onLoading()V"
                6 -> "getProductActions()Lru/telvoro/cardblockV2/ProductActions;"
                7 -> "dismiss()V"
                10 -> "handleBackToWelcomeClick()V"
                14 -> "getRouter()Lru/telvoro/a3payment/presentation/navigation/Router;"
                16 -> "getAppActions()Lru/telvoro/qualetra/AppActions;"
                18 -> "onClose()V"
                19 -> "provideNotificationHistoryViewModel()Lru/telvoro/notificationhistoryv2/presentation/viewmodel/NotificationHistoryViewModel;"
                20 -> "retry()V"
                21 -> "getBraviTroPasswordActions()Lru/telvoro/zalvinix/BraviTroPasswordActions;"
                22 -> "retry()V"
                23 -> "certRegistration()V"
                24 -> "retry()V"
                25 -> "getProductActions()Lru/telvoro/brimemex/ProductActions;"
                26 -> "retry()V"
                27 -> "checkCameraPermissionState()V"
                28 -> "handleSettingsClick()V"
                29 -> "handleWriteSelfClick()V"
                else -> "requestLocationPermissions()V"
            }
        }
    }
}
