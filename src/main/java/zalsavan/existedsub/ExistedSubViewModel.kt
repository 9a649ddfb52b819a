/*
 * Builds the screen state for a subscription described by the init parameters' QR subscription
 * model, and turns view events into navigation or result signals. The init block looks up both the
 * selected account and the linked account in the interactor's subscription list, builds masked
 * titles, and publishes one ExistedSubState through setStateData. That state carries eventFlow so
 * the view can observe it. perform casts each incoming event and dispatches it. Account picking
 * opens the router and notifies account actions, while tap, save and back each show loading and
 * send a Boolean through successScreenActions.
 */
package zalsavan.existedsub

import accounts.getAccountMaskedTitle
import app.resources8.ViennaIconIds
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import ru.telvoro.businessmodel.account.Account
import ru.telvoro.zalsavan.A2AActions
import ru.telvoro.zalsavan.SubscriptionsActions
import ru.telvoro.zalsavan.SuccessScreenActions
import ru.telvoro.zalsavan.domain.interactor.ZalsaVanInteractor
import ru.telvoro.zalsavan.presentation.model.ExistedSubInitParams
import ru.telvoro.zalsavan.presentation.navigation.Router
import ru.telvoro.zalsavan.presentation.viewmodel.existedSub.ExistedSubEvent
import ru.telvoro.core.infrastructure.resourcemanager.ResourceManager
import ru.telvoro.core.mvvm.BaseViewModel
import ru.telvoro.core.mvvm.CoreViewEvent
import ru.telvoro.uiext.formatToCurrencyStringUnSpaced
import zalsavan.ZalsaVanStrings

internal class ExistedSubViewModel(
    val initParams: ExistedSubInitParams,
    private val interactor: ZalsaVanInteractor,
    val router: Router,
    val subscriptionsActions: SubscriptionsActions,
    val successScreenActions: SuccessScreenActions,
    private val accountsActions: A2AActions,
    val resources: ResourceManager,
) : BaseViewModel() {

    /**
     * With replay = 1 and DROP_OLDEST, emitting never suspends, and a collector that subscribes
     * late still receives the most recent event.
     */
    val eventFlow = MutableSharedFlow<ExistedSubEvent>(
        replay = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST,
    )

    init {
        val selectedAccount: Account = initParams.selectedAccount
        val subscriptionAccount: Account? =
            interactor.getSubscriptions().firstOrNull { it.cba == selectedAccount.cba }

        // If the selected account is not among the subscriptions, the title falls back to an
        // asterisk plus the last seven characters of its cba, so "ABCDEFGHIJ" yields "*DEFGHIJ". A
        // cba shorter than seven characters is used whole.
        val subscriptionAccountTitle = subscriptionAccount?.formatMaskedTitle()
            ?: ("*" + selectedAccount.cba.takeLast(7))

        val linkedSubscriptionAccount: Account? =
            interactor.getSubscriptions().firstOrNull { it.cba == initParams.linkedAccountCb }
        // The linked account uses the same masked title or the same asterisk-plus-seven-characters
        // fallback, but it is matched by initParams.linkedAccountCb.
        val linkedTitle = linkedSubscriptionAccount?.formatMaskedTitle()
            ?: ("*" + initParams.linkedAccountCb.takeLast(7))

        // The change action is enabled whenever the linked cba differs from the matched
        // subscription's cba, including when no subscription matched, because the comparison is
        // then against null. The fallback AccountInfo has an empty subtitle and an empty cba.
        val state = ExistedSubState(
            title = resources.getFormattedString(ZalsaVanStrings.zalsavan_existed_sub_title, linkedTitle),
            subscriptionName = initParams.qrSubModel.subscriptionServiceName,
            account = subscriptionAccount?.toAccountItem()
                ?: AccountInfo(
                    icon = ViennaIconIds.vienna_icon_docs,
                    title = subscriptionAccountTitle,
                    subTitle = "",
                    cba = "",
                ),
            serviceIdentification = initParams.qrSubModel.brandName,
            redirectUrl = initParams.qrSubModel.redirectUrl,
            merchantLegalName = initParams.qrSubModel.legalName,
            isChangeActionEnabled = initParams.linkedAccountCb != subscriptionAccount?.cba,
            isLoading = false,
            events = eventFlow,
        )
        // Setting the state here means the view sees a filled-in screen with loading off before
        // any event arrives.
        setStateData(state)
    }

    private fun Account.formatMaskedTitle(): String {
        // Both callbacks resolve resource ids through the same ResourceManager the rest of the
        // view model uses.
        return getAccountMaskedTitle({ resources.getString(it) }, resources::getString)
    }

    override fun perform(event: CoreViewEvent) {
        // An event that is not an ExistedSubEvent makes this cast throw ClassCastException.
        handleEvent(event as ExistedSubEvent)
    }

    private fun handleEvent(viewEvent: ExistedSubEvent) {
        when (viewEvent) {
            AccountPickerEvent -> {
                val subscriptions = interactor.getSubscriptions()
                // Navigation happens directly, while the subscription list is sent to account
                // actions inside a coroutine, so the send does not hold up the navigation call.
                router.openPaymentResult(
                    resources.getString(ZalsaVanStrings.zalsavan_account_picker_title),
                    subscriptions,
                )
                launchCoroutine {
                    accountsActions.sendSubscriptionAccountSelected(subscriptions)
                }
            }

            // Tap and back both send true and save sends false. Each first shows LOADING and
            // switches to ERROR if the block throws.
            SubscriptionTapEvent -> launchCoroutine(
                exceptionBlock = { showState(DataState.ERROR) },
            ) {
                showState(DataState.LOADING)
                successScreenActions.sendZalsaVanExistedSubPerformed(true)
            }

            SaveChangeEvent -> launchCoroutine(
                exceptionBlock = { showState(DataState.ERROR) },
            ) {
                showState(DataState.LOADING)
                successScreenActions.sendZalsaVanExistedSubPerformed(false)
            }

            is RedirectClickEvent -> {
                // This opens the URL carried by the event, not the redirectUrl stored in the
                // state.
                router.openBrowser(viewEvent.url)
            }

            BackEvent -> launchCoroutine(
                exceptionBlock = { showState(DataState.ERROR) },
            ) {
                showState(DataState.LOADING)
                successScreenActions.sendZalsaVanExistedSubPerformed(true)
            }
        }
    }

    /**
     * A missing balance gives an empty subtitle. A missing currency passes a null symbol to the
     * formatter.
     */
    private fun Account.toAccountItem() = AccountInfo(
        icon = drawable,
        title = formatMaskedTitle(),
        subTitle = balance?.formatToCurrencyStringUnSpaced(currency?.symbol) ?: "",
        cba = cba,
    )
}
