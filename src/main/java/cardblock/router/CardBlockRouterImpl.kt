/*
 * Implements Router by turning each navigation request into calls on GlobalNavigator, or on the
 * AppActions, PelmeNiaActions and NortaRenActions interfaces. Screens are either pushed with
 * navigateToFragment or shown as bottom sheets. The close-and-act methods first close the current
 * bottom sheet and then delegate to AppActions. setNavigationHandler makes the attached
 * CardBlockActivity the navigator's root handler. openEntryScreen starts a new CardBlockActivity
 * with the entry type as an extra.
 */
package cardblock.router

import android.content.Context
import android.content.Intent
import app.bundle.BundleFactory
import cardblock.R
import app.cardblock.ui.CardBlockResultArgs
import app.scroll.fling.ActionLambda
import app.intents.IntentExtras
import java.lang.ref.WeakReference
import java.util.UUID
import app.activity2.NavigationHelper
import app.connection.StringUtils
import ru.telvoro.businessmodel.card.Card
import ru.telvoro.businessmodel.pelmenia.PelmeNiaSource
import ru.telvoro.cardblockV2.NortaRenActions
import ru.telvoro.cardblockV2.AppActions
import ru.telvoro.cardblockV2.PelmeNiaActions
import ru.telvoro.cardblockV2.domain.entity.StatementEntity
import ru.telvoro.cardblockV2.presentation.model.CardBlockEntryType
import ru.telvoro.cardblockV2.presentation.navigation.Router
import ru.telvoro.cardblockV2.presentation.ui.activity.CardBlockActivity
import ru.telvoro.cardblockV2.presentation.ui.fragment.CardBlockSuccessFragment
import ru.telvoro.cardblockV2.presentation.ui.fragment.CcBlockConfirmFragment
import ru.telvoro.cardblockV2.presentation.ui.fragment.CcBlockFragment
import ru.telvoro.cardblockV2.presentation.ui.fragment.CcBlockWithAccountFinalFragment
import ru.telvoro.core.infrastructure.resourcemanager.ResourceManager
import ru.telvoro.core.model.MessageBundle
import ru.telvoro.core.presentation.navigation.GlobalNavigator
import ru.telvoro.core.view.BottomDialogParams

class CardBlockRouterImpl(
    private val navigator: GlobalNavigator,
    private val appActions: AppActions,
    private val context: Context,
    private val resourceManager: ResourceManager,
    private val pelmeNiaActions: PelmeNiaActions,
    private val nortaRenActions: NortaRenActions
) : Router {

    // Holds the attached activity weakly; it is only ever written.
    private var routerHandlerRef: WeakReference<CardBlockActivity?> = WeakReference(null)

    /**
     * Each dialog gets a fresh random UUID, so two calls never share an id. ActionLambda takes
     * title, message, then callback, which is a different order from this method's parameters.
     */
    override fun showErrorDialog(titleRes: Int, onPositiveClick: () -> Unit, messageRes: Int) {
        navigator.showDialog(
            UUID.randomUUID(),
            ActionLambda(titleRes, messageRes, onPositiveClick)
        )
    }

    /**
     * Closes the sheet before showing the message; every close-and-act method below follows the
     * same order.
     */
    override fun closeAndShowMessage() {
        navigator.closeBottomSheet()
        appActions.showMessage()
    }

    override fun openCcBlockWithAccountFinal() {
        // Pushed with both navigateToFragment flags set to false, the same way as the success
        // screen and the card block screen.
        val fragment = CcBlockWithAccountFinalFragment.newInstance()
        navigator.navigateToFragment(fragment, false, false)
    }

    override fun openCcBlockConfirm(card: Card) {
        val fragment = CcBlockConfirmFragment.newInstance(card)
        // The confirmation is shown as a bottom sheet with default params rather than pushed as a
        // fragment, so the closeBottomSheet-based methods are the ones that dismiss it.
        navigator.showBottomSheet(fragment, BottomDialogParams())
    }

    override fun closeAndDismiss() {
        navigator.closeBottomSheet()
        appActions.dismiss()
    }

    override fun showMessage(message: MessageBundle) {
        navigator.showMessage(message)
    }

    override fun closeAndLogMetric(id: Long, amount: Double) {
        navigator.closeBottomSheet()
        // id and amount go to AppActions unchanged.
        appActions.logMetric(id, amount)
    }

    override fun closeAndNavigateBack() {
        navigator.closeBottomSheet()
        appActions.navigateBack()
    }

    override fun closeBottomSheet() {
        navigator.closeBottomSheet()
    }

    override fun hideAllBottomSheets() {
        navigator.hideAllBottomSheets()
    }

    override fun closeAndShowCloseAccountMessage() {
        navigator.closeBottomSheet()
        // The text is resolved here through resourceManager and passed to the overload of
        // showMessage that takes text, unlike the no-argument call in closeAndShowMessage.
        val successText = resourceManager.getString(R.string.cardblock_v2_success_close_acc_in_chat)
        appActions.showMessage(successText)
    }

    override fun setLoading(isVisible: Boolean) {
        // hideProgress also drives setProgressVisible, with false.
        navigator.setProgressVisible(isVisible)
    }

    /**
     * Despite the method name, the number is dialled through callPhone, not opened as a link.
     */
    override fun openUrl(number: String) {
        // Non-breaking spaces in formatted numbers become plain spaces
        val cleanNumber = number.replace("\u00a0", " ")
        // For example, a number formatted with non-breaking spaces between digit groups reaches
        // callPhone with ordinary spaces in the same places.
        StringUtils.callPhone(context, cleanNumber)
    }

    override fun openSuccessScreen(
        primaryOption: Boolean,
        secondaryOption: Boolean,
        tertiaryOption: Boolean,
        phoneNumber: String,
        card: Card?,
        mode: Int
    ) {
        // The fragment is created directly and its arguments are attached through BundleFactory.
        // CardBlockResultArgs receives secondaryOption before primaryOption, so the argument order
        // here decides which flag ends up where.
        val fragment = CardBlockSuccessFragment()
        BundleFactory.putArgs(
            fragment,
            CardBlockResultArgs(secondaryOption, primaryOption, tertiaryOption, phoneNumber, card, mode)
        )
        navigator.navigateToFragment(fragment, false, false)
    }

    override fun openNortaRen(card: Card) {
        // No navigator call is made here; the card is handed straight to nortaRenActions.
        nortaRenActions.blockInstallments(card)
    }

    override fun openCardBlockScreen(card: Card, entity: StatementEntity?) {
        val fragment = CcBlockFragment.newInstance(card, entity)
        navigator.navigateToFragment(fragment, false, false)
    }

    override fun setNavigationHandler(routerHandler: CardBlockActivity) {
        routerHandlerRef = WeakReference(routerHandler)
        // The true flag is passed to setRootHandler together with the activity.
        navigator.setRootHandler(routerHandler, true)
    }

    override fun openEntryScreen(entryType: CardBlockEntryType) {
        val intent = Intent(context, CardBlockActivity::class.java)
        // The extra key "ARG_CARD_ENTRY_TYPE" must match the key the started activity reads.
        IntentExtras.putExtra(intent, "ARG_CARD_ENTRY_TYPE" to entryType)
        // The activity is started through NavigationHelper using the navigator, not directly
        // through context.
        NavigationHelper.startActivity(navigator, intent)
    }

    /**
     * Same effect as setLoading(false).
     */
    override fun hideProgress() {
        navigator.setProgressVisible(false)
    }

    override fun openPelmeNia(source: PelmeNiaSource) {
        // Handled entirely by pelmeNiaActions; this router only forwards the source.
        pelmeNiaActions.handlePelmeNia(source)
    }

    override fun clearBackStack() {
        navigator.clearBackStack()
    }
}
