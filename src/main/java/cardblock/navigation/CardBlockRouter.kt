/*
 * Implements the card-block Router by turning each navigation request into a call on the shared
 * GlobalNavigator, on one of the app-level action objects, or into an activity or fragment launch.
 * The target screens receive their card through arguments keyed by string constants, so the keys
 * written here must match the ones those screens read. Bottom sheets are shown through
 * showBottomDialog, each with its own BottomDialogParams. Full screens and fragments go through
 * NavigationHelper.
 */
package cardblock.navigation

import android.content.Context
import android.content.Intent
import arguments.ArgumentsHelper
import app.bundle.BundleFactory
import app.intents.IntentExtras
import app.activity2.NavigationHelper
import ru.telvoro.businessmodel.card.Card
import ru.telvoro.cardblockv3.AppActions
import ru.telvoro.cardblockv3.CardBlockV2Actions
import ru.telvoro.cardblockv3.TordeFenWelviTroActions
import ru.telvoro.cardblockv3.presentation.model.SuccessEntryType
import ru.telvoro.cardblockv3.presentation.navigation.Router
import ru.telvoro.cardblockv3.presentation.ui.activity.CardBlockV3Activity
import ru.telvoro.cardblockv3.presentation.ui.fragment.BlockCardBottomFragment
import ru.telvoro.cardblockv3.presentation.ui.fragment.CardCloseBottomFragment
import ru.telvoro.core.model.MessageBundle
import ru.telvoro.core.presentation.navigation.GlobalNavigator
import ru.telvoro.core.view.BottomDialogParams
import ru.telvoro.core.view.ComposeFragment
import app.screen.ScreenContentDispatcher

class CardBlockRouter(
    private val navigator: GlobalNavigator,
    private val appActions: AppActions,
    private val context: Context,
    private val tordeFenWelviTroActions: TordeFenWelviTroActions,
    private val cardBlockV2Actions: CardBlockV2Actions
) : Router {

    override fun navigateBack() {
        navigator.clearBackStack()
    }

    override fun navigateToCardList() {
        // The flow is finished on the navigator before the app-level back action runs, and both
        // calls happen on every request.
        navigator.finishFlow()
        appActions.goBack()
    }

    override fun navigateToHome() {
        tordeFenWelviTroActions.showTordeFenBlock()
    }

    override fun showMessage(messageId: Int) {
        // The message is error-styled, short-lived and cannot be closed by the user; its text
        // comes from the given string resource id.
        navigator.showMessage(MessageBundle.Builder.error()
            .setMessageResId(messageId)
            .setLength(MessageBundle.Builder.Length.Short)
            .setClosable(false)
            .build())
    }

    override fun closeScreen() {
        appActions.closeScreen()
    }

    override fun openSuccessScreen(card: Card, entryType: SuccessEntryType) {
        // The success screen starts a new CardBlockV3Activity rather than a fragment. The card
        // goes under ARG_CARD, the same key the bottom sheets below use.
        val intent = Intent(context, CardBlockV3Activity::class.java)
        IntentExtras.putExtra(intent, "ARG_ENTRY_TYPE" to entryType)
        IntentExtras.putExtra(intent, "ARG_CARD" to card)
        NavigationHelper.startActivity(navigator, intent)
    }

    override fun openWhatToBlock(card: Card) {
        cardBlockV2Actions.onCardSelected(card = card)
    }

    override fun openConfirmBlock(card: Card, isCloseCard: Boolean) {
        val fragment = BlockCardBottomFragment()
        // The same sheet class is shown whatever isCloseCard is; the flag only travels to it as
        // ARG_PERMANENTLY.
        fragment.arguments = BundleFactory.create(
            "ARG_CARD" to card,
            "ARG_PERMANENTLY" to isCloseCard
        )
        // Dragging does not hide this sheet, so a swipe cannot dismiss the confirmation.
        val params = BottomDialogParams(
            shouldHideOnDragging = false
        )
        navigator.showBottomDialog(fragment, params)
    }

    override fun openCardSettings(card: Card) {
        // This screen reads different keys, card_arg and permanently_arg, and permanently is
        // always false here. It is a generic ComposeFragment whose content is chosen by the
        // dispatcher stored in the same bundle.
        val bundle = BundleFactory.create("card_arg" to card, "permanently_arg" to false)
        ArgumentsHelper.putContent(bundle, ScreenContentDispatcher(7))
        ArgumentsHelper.putTitle(bundle, "")
        val fragment = ComposeFragment()
        fragment.arguments = bundle
        NavigationHelper.showFragment(navigator, fragment, false, false)
    }

    override fun openCardDetails(card: Card) {
        val fragment = CardCloseBottomFragment()
        fragment.arguments = BundleFactory.create("ARG_CARD" to card)
        // Unlike the confirm sheet, this one opens expanded and can be dismissed with the back
        // button, but still not by dragging.
        val params = BottomDialogParams(
            shouldDismissOnBackClick = true,
            isExpanded = true,
            shouldHideOnDragging = false
        )
        navigator.showBottomDialog(fragment, params)
    }

    override fun openSupport() {
        navigator.openSupport()
    }

    override fun setHostActivity(navigationHandler: CardBlockV3Activity) {
        // The host activity is registered with isOverGroupContainer set to true.
        navigator.setRootHandler(navigationHandler, isOverGroupContainer = true)
    }
}
