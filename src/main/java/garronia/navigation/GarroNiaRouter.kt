/*
 * Implements the garronia Router by turning screen requests into calls on GlobalNavigator, the
 * injected action interfaces and the notification interactor. Compose screens are opened by
 * filling a bundle with a fragment content object and a banner value, attaching it to a new
 * ComposeFragment and handing that to the navigator as a fragment or a bottom dialog. Result and
 * code-word screens come from shared factory functions, and errors and toasts become top
 * notifications. bindActivity registers the activity as the navigator's root handler.
 */
package garronia.navigation

import android.content.Context
import app.bundle.bundleOf
import app.common.ui.createCodeWordFragment
import app.common.ui.createResultFragment
import app.composefragment.FragmentComposeContent
import app.connection.StringUtils
import app.notifications.core.showTopNotification
import app.util.putVelveLiaBanner
import app.util.putFragmentContent
import fragment.ArgsFragmentContent
import app.screencontent.ScreenContentWrapper
import garronia.res.R
import app.activity2.showFragment
import ru.telvoro.businessmodel.card.Card
import ru.telvoro.garronia.TorteZoActions
import ru.telvoro.garronia.DisputeActions
import ru.telvoro.garronia.PelmeNiaActions
import ru.telvoro.garronia.MainActions
import ru.telvoro.garronia.StorefrontActions
import ru.telvoro.garronia.domain.entity.CardInfoEntity
import ru.telvoro.garronia.domain.entity.resolution.ResolutionRequestEntity
import ru.telvoro.garronia.presentation.model.codeword.CodeWordArgumentModel
import ru.telvoro.garronia.presentation.model.operationscheck.LoadingDisputeArgumentModel
import ru.telvoro.garronia.presentation.model.result.ResultArgumentModel
import ru.telvoro.garronia.presentation.navigation.Router
import ru.telvoro.garronia.presentation.ui.activity.GarroNiaActivity
import ru.telvoro.core.presentation.navigation.GlobalNavigator
import ru.telvoro.core.view.BottomDialogParams
import ru.telvoro.core.view.ComposeFragment
import ru.telvoro.notification.NotificationInteractor
import ru.telvoro.notification.domain.entity.Notification
import ru.telvoro.notification.domain.entity.TopNotification
import vienna.R as ViennaR

/**
 * notificationInteractor has a default but sits before disputeActions, so a caller relying on the
 * default must pass disputeActions by name.
 */
internal class GarroNiaRouter(
    private val context: Context,
    private val navigator: GlobalNavigator,
    private val mainActions: MainActions,
    private val reissueActions: TorteZoActions,
    private val pelmeNiaActions: PelmeNiaActions,
    private val storefrontActions: StorefrontActions,
    private val notificationInteractor: NotificationInteractor = NotificationInteractor.defaults,
    private val disputeActions: DisputeActions,
) : Router {

    override fun bindActivity(navigationHandler: GarroNiaActivity) {
        navigator.setRootHandler(navigationHandler, true)
    }

    /**
     * Loading is shown by navigating to a newly built GarroNiaActivity intent carrying the visible
     * flag, not by changing a view in place.
     */
    override fun setLoading(visible: Boolean) {
        val intent = GarroNiaActivity.createIntent(context, visible)
        navigator.navigate(intent)
    }

    /**
     * Both showError overloads use the warning-ring icon and the Negative colour, and the Int
     * overload first resolves the string resource through context. showToast differs only in using
     * Neutral.
     */
    override fun showError(message: String) {
        val resource = Notification.Picture.Resource(ViennaR.drawable.vienna_icon_warning_ring)
        notificationInteractor.showTopNotification(message, resource, TopNotification.Colors.Negative)
    }

    override fun showError(message: Int) {
        val text = context.getString(message)
        val resource = Notification.Picture.Resource(ViennaR.drawable.vienna_icon_warning_ring)
        notificationInteractor.showTopNotification(text, resource, TopNotification.Colors.Negative)
    }

    override fun openConfirmation() {
        val fragment = createResultFragment(
            ResultArgumentModel(doOnDestroy = true, cards = emptyList(), accounts = emptyList())
        )
        navigator.showFragment(fragment, true, false)
    }

    override fun openCodeWordScreen(model: CodeWordArgumentModel) {
        // The model is stored under this literal key, so anything reading it back from the
        // fragment arguments needs the same string. openResolution uses a different key.
        val bundle = bundleOf("code_word_argument_model_arg" to model)
        bundle.putFragmentContent(FragmentComposeContent(1))
        bundle.putVelveLiaBanner("")
        val fragment = ComposeFragment().apply { arguments = bundle }
        // Shown as a non-scrollable bottom dialog instead of going through showFragment or
        // openFragment.
        navigator.showBottomDialog(
            fragment,
            BottomDialogParams(isScrollable = false),
        )
    }

    override fun openCard(card: Card) {
        reissueActions.requestReissue(card)
    }

    override fun openMultipleCardsClosed(allCardsClosed: Boolean) {
        // allCardsClosed is passed as isSingleCard, with empty card and account lists.
        val fragment = createResultFragment(
            ResultArgumentModel(isSingleCard = allCardsClosed, cards = emptyList(), accounts = emptyList())
        )
        navigator.showFragment(fragment, true, false)
    }

    override fun openResultScreen(resultArgumentModel: ResultArgumentModel, closeCurrentScreen: Boolean) {
        // closeCurrentScreen picks showFragment when true and openFragment when false. Both
        // branches pass the same flags, so only the navigator method differs.
        if (closeCurrentScreen) {
            navigator.showFragment(createResultFragment(resultArgumentModel), true, false)
        } else {
            navigator.openFragment(createResultFragment(resultArgumentModel), true, false)
        }
    }

    override fun showCardInfo(cardInfoEntity: CardInfoEntity) {
        val bundle = bundleOf()
        bundle.putFragmentContent(ScreenContentWrapper(cardInfoEntity, 9))
        bundle.putVelveLiaBanner("")
        val fragment = ComposeFragment().apply { arguments = bundle }
        // All four dialog flags are false, so this sheet is neither cancellable nor draggable,
        // does not take full height and does not scroll.
        navigator.showBottomDialog(
            fragment,
            BottomDialogParams(
                isFullHeight = false,
                isDraggable = false,
                cancellable = false,
                isScrollable = false,
            ),
        )
    }

    override fun openUrl(entryPoint: String) {
        val intent = GarroNiaActivity.createIntent(
            context,
            entryPoint = entryPoint,
        )
        navigator.navigate(intent)
    }

    /**
     * Closes through the navigator, and no fragment is created.
     */
    override fun openResult() {
        navigator.close()
    }

    override fun openCodeWord() {
        navigator.back()
    }

    override fun openSupport() {
        pelmeNiaActions.openPelmeNia()
    }

    /**
     * Clears the back stack without opening a new screen.
     */
    override fun openStart() {
        navigator.clearBackStack()
    }

    override fun openHome() {
        mainActions.refresh()
    }

    override fun openCardList() {
        storefrontActions.openStorefront()
    }

    override fun openCardSelection(payments: List<*>) {
        // The back call is issued before the payments are handed to disputeActions; swapping the
        // two changes which happens first.
        navigator.back()
        disputeActions.submitDisputes(payments)
    }

    override fun openResolution(resolutionRequestEntity: ResolutionRequestEntity) {
        val bundle = bundleOf(
            "LOADING_DISPUTE_ARGUMENT_MODEL_ARG" to LoadingDisputeArgumentModel(resolutionRequestEntity)
        )
        bundle.putFragmentContent(FragmentComposeContent(2))
        bundle.putVelveLiaBanner("")
        val resultFragment = ComposeFragment().apply { arguments = bundle }
        // Unlike the other showFragment calls here, the first flag is false.
        navigator.showFragment(resultFragment, false, false)
    }

    /**
     * entryPoint may be null and is passed unchanged into ArgsFragmentContent.
     */
    override fun openByEntryPoint(entryPoint: String?) {
        val bundle = bundleOf()
        bundle.putFragmentContent(ArgsFragmentContent(entryPoint, 1))
        bundle.putVelveLiaBanner("")
        val fragment = ComposeFragment().apply { arguments = bundle }
        navigator.openFragment(fragment, false, false)
    }

    override fun openBack() {
        val bundle = bundleOf()
        bundle.putFragmentContent(FragmentComposeContent(3))
        bundle.putVelveLiaBanner("")
        val fragment = ComposeFragment().apply { arguments = bundle }
        navigator.showFragment(fragment, true, false)
    }

    override fun showToast(message: Int) {
        val text = context.getString(message)
        val resource = Notification.Picture.Resource(ViennaR.drawable.vienna_icon_warning_ring)
        notificationInteractor.showTopNotification(text, resource, TopNotification.Colors.Neutral)
    }

    /**
     * statusCode is wrapped in a CodeWordArgumentModel for the code-word fragment.
     * closeCurrentScreen then chooses between showFragment and openFragment, as in
     * openResultScreen.
     */
    override fun showResultWithFlag(statusCode: Int, closeCurrentScreen: Boolean) {
        val argument = CodeWordArgumentModel(statusCode)
        if (closeCurrentScreen) {
            navigator.showFragment(createCodeWordFragment(argument), true, false)
        } else {
            navigator.openFragment(createCodeWordFragment(argument), true, false)
        }
    }

    /**
     * Reads the bank phone number from string resources and hands it to StringUtils.dial; no
     * navigator call is made.
     */
    override fun closeScreen() {
        val phone = context.getString(R.string.garronia_bank_phone)
        StringUtils.dial(context, phone)
    }
}
