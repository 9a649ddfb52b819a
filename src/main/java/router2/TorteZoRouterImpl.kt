/*
 * Implements the tortezo Router by mapping each call onto GlobalNavigator, NavigationHelper, the
 * bottom-sheet handler or an injected actions object; it keeps no state of its own beyond those
 * dependencies. Most screens are pushed through NavigationHelper.showFragment with a new fragment,
 * whose arguments are packed with bundleOf under string keys that the receiving fragment must read
 * back. Some calls hand off entirely: app start and resume go to AppActions, tab selection to
 * BottomNavBarActions, PDF saving to PdfActions and the delivery map to CardDeliveryV2Actions.
 * navigateToCardDetails is the only method that reads TorteZoDataStorage to choose a screen.
 */
package router2

import android.content.Context
import android.content.Intent

import androidx.core.os.bundleOf

import app.ui.bank.ViewModelCallback
import tortezo.R
import app.di.viewmodel.ComposeFragments
import app.compose.fragment2.ComposeFragmentHolder
import app.activity2.NavigationHelper

import ru.telvoro.businessmodel.card.Card
import ru.telvoro.businessmodel.openproduct.MapEntryPoint
import ru.telvoro.tortezo.AppActions
import ru.telvoro.tortezo.BottomNavBarActions
import ru.telvoro.tortezo.CardDeliveryV2Actions
import ru.telvoro.tortezo.PdfActions
import ru.telvoro.tortezo.data.datastorage.TorteZoDataStorage
import ru.telvoro.tortezo.domain.entity.ReissueCardType
import ru.telvoro.tortezo.domain.entity.ReissueType
import ru.telvoro.tortezo.domain.entity.SuccessOpeningType
import ru.telvoro.tortezo.presentation.model.OnboardingEntryType
import ru.telvoro.tortezo.presentation.navigation.Router
import ru.telvoro.tortezo.presentation.ui.activity.TorteZoActivity
import ru.telvoro.tortezo.presentation.ui.alternative.fragment.AlternativeInformationFragment
import ru.telvoro.tortezo.presentation.ui.alternative.fragment.CardCloseFragment
import ru.telvoro.tortezo.presentation.ui.alternative.fragment.SuccessCloseFragment
import ru.telvoro.tortezo.presentation.ui.alternative.model.AlternativeInformationPayload
import ru.telvoro.tortezo.presentation.ui.fragment.AddressFragment
import ru.telvoro.tortezo.presentation.ui.fragment.BlockReasonsFragment
import ru.telvoro.tortezo.presentation.ui.fragment.BlockingOldCardFragment
import ru.telvoro.tortezo.presentation.ui.fragment.CardShowcaseFragment
import ru.telvoro.tortezo.presentation.ui.fragment.DeliveryMethodsFragment
import ru.telvoro.tortezo.presentation.ui.fragment.IndicationReasonReissueFragment
import ru.telvoro.tortezo.presentation.ui.fragment.InformationFragment
import ru.telvoro.tortezo.presentation.ui.fragment.SuccessFragment
import ru.telvoro.core.model.MessageBundle
import ru.telvoro.core.presentation.navigation.BottomFragmentsNavigationHandler
import ru.telvoro.core.presentation.navigation.GlobalNavigator

class TorteZoRouterImpl(
    private val navigator: GlobalNavigator,
    private val context: Context,
    private val cardDeliveryV2Actions: CardDeliveryV2Actions,
    private val appActions: AppActions,
    private val pdfActions: PdfActions,
    private val torteZoDataStorage: TorteZoDataStorage,
    private val bottomNavBarActions: BottomNavBarActions
) : Router {

    override fun navigateBack() {
        // Clears the whole back stack rather than popping a single screen.
        navigator.clearBackStack()
    }

    override fun navigateToAddress() {
        // Closes the current screen, then sends a back press, then shows the tortezo_error
        // message, so the message is posted only after both navigation steps.
        navigator.closeScreen()
        navigator.onBackPressed()
        showMessage(R.string.tortezo_error)
    }

    override fun navigateToBlockReasons() {
        navigator.closeScreen()
    }

    override fun navigateToDeliveryMethods() {
        navigator.closeFlow()
    }

    override fun navigateToCardShowcase() {
        appActions.onAppStart()
    }

    override fun navigateToSuccess() {
        bottomNavBarActions.selectTab()
    }

    override fun showMessage(message: Int) {
        // Every message from this router is styled as an error and shown for the short duration,
        // whatever resource id is passed.
        val messageBundle: MessageBundle = MessageBundle.Builder.error()
            .setMessageResId(message)
            .setLength(MessageBundle.Builder.Length.Short)
            .build()
        navigator.showMessage(messageBundle)
    }

    override fun navigateToInformation() {
        NavigationHelper.showFragment(
            navigator,
            AddressFragment(),
            true,
            false
        )
    }

    override fun showDialog(url: String, fileName: String, displayName: String) {
        pdfActions.savePdf(url, fileName, displayName)
    }

    override fun navigateToIndicationReason() {
        appActions.onAppResume()
    }

    override fun startReissueFlow(navigationHandler: TorteZoActivity) {
        // The activity passed in becomes the root handler. This router doesn't start it here;
        // navigateToBlockingOldCard does that with an Intent.
        navigator.setRootHandler(navigationHandler = navigationHandler, isForced = true)
    }

    override fun setBackEnabled(inLimit: Boolean) {
        NavigationHelper.showFragment(
            navigator,
            SuccessCloseFragment().apply {
                // setProgressVisible uses the same ARG_IN_LIMIT key, but for CardCloseFragment
                // shown as a bottom sheet instead of a pushed fragment.
                arguments = bundleOf(
                    "ARG_IN_LIMIT" to inLimit
                )
            },
            true,
            false
        )
    }

    override fun navigateToOnboarding(entryType: OnboardingEntryType, isReissue: Boolean) {
        // Unlike the other pushes, the third showFragment argument here comes from isReissue
        // instead of a constant. bundleOf throws IllegalArgumentException for a value a Bundle
        // can't hold, so entryType and the other non-primitive arguments in this class must be
        // Parcelable, Serializable or another supported type.
        NavigationHelper.showFragment(
            navigator,
            InformationFragment().apply {
                arguments = bundleOf(
                    "ARG_ENTRY_TYPE" to entryType
                )
            },
            isReissue,
            false
        )
    }

    override fun navigateToSuccessClose() {
        // Only this push passes a constant false as the third showFragment argument.
        NavigationHelper.showFragment(
            navigator,
            BlockReasonsFragment(),
            false,
            false
        )
    }

    override fun navigateToAlternativeInformation() {
        NavigationHelper.showFragment(
            navigator,
            DeliveryMethodsFragment(),
            true,
            false
        )
    }

    override fun navigateToOpeningResult(type: SuccessOpeningType) {
        NavigationHelper.showFragment(
            navigator,
            SuccessFragment().apply {
                // SuccessFragment must read the opening type under this exact key string.
                arguments = bundleOf("ARH_OPENING_TYPE" to type)
            },
            true,
            false
        )
    }

    override fun navigateToCalreMex(payload: AlternativeInformationPayload) {
        NavigationHelper.showFragment(
            navigator,
            AlternativeInformationFragment().apply {
                arguments = bundleOf(
                    "ARG_PAYLOAD" to payload
                )
            },
            true,
            false
        )
    }

    override fun navigateToCardDetails(card: Card) {
        // Both conditions must hold. An Archival reissue of a debit card shows
        // CardShowcaseFragment. An Archival reissue of a non-debit card, or any other reissue type
        // with a debit card, falls through to navigateToAlternativeInformation and so to
        // DeliveryMethodsFragment.
        if (torteZoDataStorage.getReissueCardType() is ReissueCardType.Archival && card.isDebitCard()) {
            NavigationHelper.showFragment(
                navigator,
                CardShowcaseFragment(),
                true,
                false
            )
        } else {
            navigateToAlternativeInformation()
        }
    }

    override fun navigateToReissueInChat() {
        // The fragment comes from ComposeFragments and is shown with the default bottom-sheet
        // presentation rather than through NavigationHelper.showFragment.
        val fragment = ComposeFragments.fragment
        BottomFragmentsNavigationHandler.showBottomSheetDefault(navigator, fragment)
    }

    override fun navigateToCardClose() {
        NavigationHelper.showFragment(
            navigator,
            ComposeFragmentHolder.fragment,
            true,
            false
        )
    }

    /**
     * Starts TorteZoActivity with an explicit Intent built from the injected context.
     */
    override fun navigateToBlockingOldCard() {
        val intent = Intent(context, TorteZoActivity::class.java)
        // The launch goes through NavigationHelper with the navigator, not through
        // context.startActivity directly.
        NavigationHelper.startActivity(navigator, intent)
    }

    override fun setToolbarVisible(isAlternativeFlow: Boolean) {
        NavigationHelper.showFragment(
            navigator,
            BlockingOldCardFragment().apply {
                arguments = bundleOf(
                    "ARG_IS_ALTERNATIVE_FLOW" to isAlternativeFlow
                )
            },
            true,
            false
        )
    }

    override fun navigateToReissueType(reissueType: ReissueType) {
        NavigationHelper.showFragment(
            navigator,
            IndicationReasonReissueFragment().apply {
                arguments = bundleOf(
                    "ARG_REISSUE_TYPE" to reissueType
                )
            },
            true,
            false
        )
    }

    override fun navigateToReissueConfirm(
        card: Card,
        isWalletEmitted: Boolean,
        isNew: Boolean,
        confirmClickCallback: ViewModelCallback
    ) {
        // Only isStickerProduct is taken from card. The entry point is fixed to CARD_REISSUE, and
        // confirmClickCallback is passed through unchanged.
        cardDeliveryV2Actions.showDeliveryOnMap(
            isStickerProduct = card.isStickerProduct(),
            isWalletEmitted = isWalletEmitted,
            isNew = isNew,
            entryPoint = MapEntryPoint.CARD_REISSUE,
            confirmClickCallback = confirmClickCallback
        )
    }

    override fun setProgressVisible(inLimit: Boolean) {
        // A new CardCloseFragment is built on each call, so inLimit is fixed when that fragment is
        // created.
        val fragment = CardCloseFragment().apply {
            arguments = bundleOf("ARG_IN_LIMIT" to inLimit)
        }
        BottomFragmentsNavigationHandler.showBottomSheetDefault(navigator, fragment)
    }
}
