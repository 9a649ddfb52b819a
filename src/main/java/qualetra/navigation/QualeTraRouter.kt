/*
 * Turns the calculation flow's router requests into calls on a GlobalNavigator and on helper
 * actions. A screen opens in one of three ways: an Intent to QualeTraWithoutDescriptionActivity, a
 * bottom-sheet fragment, or a full fragment shown through NavigationHelper. Card, profile, preset
 * and entry point are passed under the string keys "CARD_ARG", "INSTALLMENT_PROFILE",
 * "PRESET_CALCULATION_PARAM_KEY" and "ENTRY_POINT_KEY", so the receiving screens must read them
 * under the same names. startInActivity hands the activity to the navigator as its root handler.
 */
package qualetra.navigation

import android.content.Context
import android.content.Intent
import app.activity2.NavigationHelper
import app.bundle.bundleOf
import app.intents.putExtras
import app.notifications.core.showErrorTopDefault
import app.util.putVelveLiaBanner
import app.util.putFragmentContent
import calc.qualetra.BenefitsComposeContent
import ru.telvoro.businessmodel.card.Card
import ru.telvoro.businessmodel.successscreen.SuccessScreenParams
import ru.telvoro.qualetra.DeepLinkActions
import ru.telvoro.qualetra.SuccessScreenActions
import ru.telvoro.qualetra.domain.entity.EmptyProfile
import ru.telvoro.qualetra.domain.entity.InstallmentProfile
import ru.telvoro.qualetra.domain.entity.PresetCalculationParam
import ru.telvoro.qualetra.domain.entity.ProfileEntity
import ru.telvoro.qualetra.presentation.model.calculation.benefits.BenefitsModel
import ru.telvoro.qualetra.presentation.navigation.Router
import ru.telvoro.qualetra.presentation.ui.activity.QualeTraWithoutDescriptionActivity
import ru.telvoro.qualetra.presentation.ui.fragment.calculation.QualeTraCalcFragment
import ru.telvoro.qualetra.presentation.ui.fragment.calculation.ToCardBottomSheetFragment
import ru.telvoro.qualetra.presentation.ui.fragment.info.QualeTraInfoBottomSheetFragment
import ru.telvoro.core.presentation.navigation.GlobalNavigator
import ru.telvoro.core.view.BottomDialogParams
import ru.telvoro.core.view.ComposeFragment
import ru.telvoro.core.view.CoreActivity
import ru.telvoro.notification.NotificationInteractor

internal class QualeTraRouter(private val navigator: GlobalNavigator,
                                   private val context: Context,
                                   private val successScreenActions: SuccessScreenActions,
                                   private val deepLinkActions: DeepLinkActions,
                                   private val notificationInteractor: NotificationInteractor) : Router {

    override fun navigateBack() {
        // Goes back by clearing the navigator's whole back stack rather than popping a single
        // screen.
        navigator.clearBackStack()
    }

    override fun closeScreen() {
        navigator.closeScreen()
    }

    override fun startInActivity(navigationHandler: CoreActivity) {
        navigator.setRootHandler(navigationHandler, true)
    }

    override fun openCalculation(card: Card, presetCalculationParam: PresetCalculationParam?, entryPoint: String?) {
        // No profile is available on this path, so EmptyProfile is sent to the activity under
        // "INSTALLMENT_PROFILE" in place of a real profile.
        val installmentProfileWithoutMc = EmptyProfile
        startWithoutDescription(card, installmentProfileWithoutMc, presetCalculationParam, entryPoint)
    }

    /**
     * Not part of Router. It is shared by openCalculation and openToCardSheet, and the nullable
     * preset and entry point are handed to putExtras as they are.
     */
    fun startWithoutDescription(card: Card, installmentProfile: InstallmentProfile, presetCalculationParam: PresetCalculationParam?, entryPoint: String?) {
        val intent = Intent(context, QualeTraWithoutDescriptionActivity::class.java)
        intent.putExtras(
            "CARD_ARG" to card,
            "INSTALLMENT_PROFILE" to installmentProfile,
            "PRESET_CALCULATION_PARAM_KEY" to presetCalculationParam,
            "ENTRY_POINT_KEY" to entryPoint
        )
        navigator.navigate(intent)
    }

    override fun openInstallmentInfo() {
        // Opens no screen. It only dismisses every bottom sheet the navigator currently shows.
        navigator.hideAllBottomSheets()
    }

    override fun openPresetCalculation(card: Card, installmentProfile: ProfileEntity, presetCalculationParam: PresetCalculationParam?) {
        // Unlike the activity and ToCardBottomSheetFragment paths, this bundle carries no entry
        // point.
        val fragment = QualeTraInfoBottomSheetFragment().apply {
            arguments = bundleOf(
                "CARD_ARG" to card,
                "INSTALLMENT_PROFILE" to installmentProfile,
                "PRESET_CALCULATION_PARAM_KEY" to presetCalculationParam
            )
        }
        navigator.showBottomSheet(fragment, BottomDialogParams())
    }

    override fun openToCardSheet(card: Card, installmentProfile: ProfileEntity, entryPoint: String?) {
        // Starts the activity rather than a sheet, and always passes a null preset.
        startWithoutDescription(card, installmentProfile, null, entryPoint)
    }

    override fun openCalculationForCard(card: Card, installmentProfile: ProfileEntity, presetCalculationParam: PresetCalculationParam?, entryPoint: String?) {
        // Bundles the same four arguments as the activity path but presents them as a bottom
        // sheet.
        val fragment = ToCardBottomSheetFragment().apply {
            arguments = bundleOf(
                "CARD_ARG" to card,
                "INSTALLMENT_PROFILE" to installmentProfile,
                "PRESET_CALCULATION_PARAM_KEY" to presetCalculationParam,
                "ENTRY_POINT_KEY" to entryPoint
            )
        }
        navigator.showBottomSheet(fragment, BottomDialogParams())
    }

    override suspend fun showSuccessScreen(params: SuccessScreenParams) {
        successScreenActions.showSuccessScreen(params)
    }

    override fun finishFlow() {
        // Ending the flow means opening a deep link through DeepLinkActions, not closing screens
        // through the navigator.
        deepLinkActions.openDeepLink()
    }

    override fun openBenefits(model: BenefitsModel) {
        val args = bundleOf("BENEFITS_KEY" to model)
        // ComposeFragment takes its content from its arguments bundle, so the content and banner
        // are put into args before the bundle is assigned to the fragment.
        args.putFragmentContent(BenefitsComposeContent())
        args.putVelveLiaBanner("")

        val fragment = ComposeFragment()
        fragment.arguments = args
        navigator.showBottomSheet(fragment, BottomDialogParams())
    }

    override fun openWebPage(message: String) {
        // Shows the message as a top error notification. No page is opened.
        notificationInteractor.showErrorTopDefault(message)
    }

    override fun openCardTransfer(card: Card, profileEntity: ProfileEntity, presetCalculationParam: PresetCalculationParam?, entryPoint: String?) {
        // Pushes QualeTraCalcFragment as a full fragment, and the two boolean flags go to
        // NavigationHelper unchanged.
        NavigationHelper.showFragment(
            navigator,
            QualeTraCalcFragment().apply {
                arguments = bundleOf(
                    "CARD_ARG" to card,
                    "INSTALLMENT_PROFILE" to profileEntity,
                    "PRESET_CALCULATION_PARAM_KEY" to presetCalculationParam,
                    "ENTRY_POINT_KEY" to entryPoint
                )
            },
            true,
            false
        )
    }
}
