/*
 * Sends card and operation actions to feature-specific action handlers and to the global
 * navigator. Opening card details picks a handler by card type. Repeating an operation maps an
 * operation id and its untyped payload to the matching transfer flow, and falls back to a generic
 * operation screen for any other type. Dialog configs and progress visibility go to a navigation
 * executor that is held only weakly in executorRef. Callers must set that field first; until then,
 * or after the executor is garbage-collected, those two calls do nothing.
 */
package app.operations

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import app.common.daterange.DialogConfig
import app.legacy.StringResources
import app.ui.compose12.UiHelpers
import app.util.ext.GeneralUtils
import java.lang.ref.WeakReference
import kotlinx.coroutines.Dispatchers
import ru.telvoro.businessmodel.card.PrileTraSource
import ru.telvoro.businessmodel.card.Card
import ru.telvoro.businessmodel.card.CardType
import ru.telvoro.businessmodel.successscreen.SuccessScreenParams
import ru.telvoro.core.model.MessageBundle
import ru.telvoro.core.model.operation.OperationType
import ru.telvoro.core.presentation.navigation.GlobalNavigator
import ru.telvoro.core.view.BottomDialogParams
import ru.telvoro.rmobile.A2AActions
import ru.telvoro.rmobile.A2DActions
import ru.telvoro.rmobile.AlraLixAction
import ru.telvoro.rmobile.ZalsaVanActions
import ru.telvoro.rmobile.C2CActions
import ru.telvoro.rmobile.CardBlockActions
import ru.telvoro.rmobile.CardDetailsActions
import ru.telvoro.rmobile.CardOrderActions
import ru.telvoro.rmobile.CardPinActions
import ru.telvoro.rmobile.NorraTorActions
import ru.telvoro.rmobile.RalraTorActions
import ru.telvoro.rmobile.DalraRixActions
import ru.telvoro.rmobile.CertificatePickerActions
import ru.telvoro.rmobile.CreditCardDetailsActions
import ru.telvoro.rmobile.LegacyApi
import ru.telvoro.rmobile.EvbeToActions
import ru.telvoro.rmobile.PrideNoActions
import ru.telvoro.rmobile.PaymentProvidersActions
import ru.telvoro.rmobile.DalviNiaActions
import ru.telvoro.rmobile.SuccessScreenActions
import ru.telvoro.rmobile.TransactionDetailsActions
import ru.telvoro.rmobile.ValnoDexActions
import ru.telvoro.rmobile.TransferForeignCurrencyActions
import ru.telvoro.rmobile.BraleLorActions
import ru.telvoro.rmobile.activity.CardDetailsActivity
import ru.telvoro.rmobile.activity.INavigationExecutor
import ru.telvoro.rmobile.pojo.obj.AccountTransfer
import ru.telvoro.rmobile.pojo.obj.DataAccountTransfer
import ru.telvoro.rmobile.pojo.obj.InformationCardButtonType
import ru.telvoro.rmobile.pojo.obj.ValnoDex
import ru.telvoro.rmobile.pojo.obj.c2c.TransferC2CInfo
import ru.telvoro.uiv2.picker.UiItemPickerFragment

class CardActionsRouter(
    internal val context: Context,
    internal val globalNavigator: GlobalNavigator,
    private val cardBlockActions: CardBlockActions,
    private val valnoDexActions: ValnoDexActions,
    private val transferForeignCurrencyActions: TransferForeignCurrencyActions,
    internal val norraTorActions: NorraTorActions,
    internal val dalraRixActions: DalraRixActions,
    internal val ralraTorActions: RalraTorActions,
    private val c2cActions: C2CActions,
    private val certificatePickerActions: CertificatePickerActions,
    private val transactionDetailsActions: TransactionDetailsActions,
    internal val cardPinActions: CardPinActions,
    private val zalsaVanActions: ZalsaVanActions,
    private val alraLixAction: AlraLixAction,
    private val braleLorActions: BraleLorActions,
    internal val a2AActions: A2AActions,
    internal val dalviNiaActions: DalviNiaActions,
    val successScreenActions: SuccessScreenActions,
    private val evbeToActions: EvbeToActions,
    private val cardDetailsActions: CardDetailsActions,
    private val creditCardDetailsActions: CreditCardDetailsActions,
    private val a2DActions: A2DActions,
    private val paymentProvidersActions: PaymentProvidersActions,
    internal val cardOrderActions: CardOrderActions,
    private val prideNoActions: PrideNoActions,
) {
    private val settingsStore = GeneralUtils.createScope(Dispatchers.Main)
    /**
     * A weak reference, so this router does not keep the executor alive; a null or cleared
     * reference makes forwardToExecutor and setProgressVisible silent no-ops.
     */
    var executorRef: WeakReference<INavigationExecutor>? = null

    fun openCardDetails(
        card: Card,
        typeCard: CardType,
        entryPoint: String,
        informationCardButtonType: InformationCardButtonType,
        popBackStack: Boolean
    ) {
        // Cards whose closure is in progress are ignored entirely; a null flag counts as not in
        // progress because only an exact true returns.
        if (card.isClosureInProcess == true) return
        // DEBIT passes only cardIdV2 and CREDIT passes both id and cardIdV2; every other card type
        // opens CardDetailsActivity, which receives the plain id through intent extras.
        if (typeCard == CardType.DEBIT) {
            cardDetailsActions.openCardDetails(card.cardIdV2, entryPoint)
        } else if (typeCard == CardType.CREDIT) {
            creditCardDetailsActions.openCreditCardDetails(card.id, card.cardIdV2, entryPoint)
        } else {
            val intent = Intent(context, CardDetailsActivity::class.java).apply {
                putExtra("arg_card_type", typeCard)
                putExtra("arg_card_id", card.id)
                putExtra("arg_entry_point", entryPoint)
                // The popBackStack flag is stored under the arg_info_tab key, so whoever reads the
                // extras must use that key and not a name matching the parameter.
                putExtra("arg_info_tab", popBackStack)
                // The cast selects the Parcelable overload of putExtra; if the button type is not
                // Parcelable, it throws ClassCastException at runtime.
                putExtra(
                    "arg_information_card_button_type",
                    informationCardButtonType as Parcelable
                )
            }

            // This is the only navigation here that passes allowStateLoss = true; showFragment
            // uses the navigator's defaults.
            globalNavigator.navigateWithDefaults(
                intent = intent,
                allowStateLoss = true,
            )
        }
    }

    fun removeCardNotifications(card: Card) {
        evbeToActions.navigateToCardEvbeTo(card)
    }

    fun openOperationRepeat(
        type: Int, obj: Any,
        fromTemplateType: DisplayMode, sourceScreen: String
    ) {

        // Maps the screen name to a source for the A2A flow; for example, "history_repeat" becomes
        // HISTORY, and any unrecognised name becomes OTHER.
        val source = when (sourceScreen) {
            "template_widget" -> LegacyApi.InformationCardSource.TEMPLATE_WIDGET
            "template_list" -> LegacyApi.InformationCardSource.TEMPLATE_LIST
            "history_repeat" -> LegacyApi.InformationCardSource.HISTORY
            else -> LegacyApi.InformationCardSource.OTHER
        }
        // This shadows the Int parameter; ids that are not listed in the branches below go to the
        // coming-soon fragment.
        val type = OperationType.getById(type)
        when (type) {
            OperationType.INTERNAL_RUB_TRANSFER,
            OperationType.INTERNAL_TRANSFER -> {
                // obj must match the operation type: DataAccountTransfer here, TransferC2CInfo for
                // C2C, ValnoDex for phone transfers. Otherwise the cast throws.
                val account = obj as DataAccountTransfer
                // The repeated transfer reuses the source account, destination account and source
                // amount of the earlier operation, tagged with the screen-derived source.
                val transfer: AccountTransfer = AccountTransfer.repeatTransfer(account)
                a2AActions.openA2ATransfer(
                    transfer.sourceAccountId,
                    transfer.destAccountId,
                    transfer.sourceAmount,
                    source = source
                )
            }
            OperationType.EXTERNAL_C2C,
            OperationType.FROM_EXTERNAL_C2C,
            OperationType.SALARY_C2C,
            OperationType.CLIENT_INTERNAL_C2C,
            OperationType.OTHER_INTERNAL_C2C -> {
                val currentOperation = obj as TransferC2CInfo
                // This shadows the screen-derived source with one built from the display mode. For
                // example, FAST with requestId 42 gives FastTemplate(LongRequestId(42)). The when
                // is used as a value and has no else branch, so a new DisplayMode value needs a
                // branch here.
                val source = when (fromTemplateType) {
                    DisplayMode.FAST -> {
                        PrileTraSource.Repeat.FastTemplate(requestId = PrileTraSource.Repeat.RepeatRequestId.LongRequestId(currentOperation.requestId))
                    }

                    DisplayMode.TEMPLATE -> {
                        PrileTraSource.Repeat.Template(requestId = PrileTraSource.Repeat.RepeatRequestId.LongRequestId(currentOperation.requestId))
                    }

                    DisplayMode.NONE -> {
                        PrileTraSource.Repeat.HistoryRepeat(requestId = PrileTraSource.Repeat.RepeatRequestId.LongRequestId(currentOperation.requestId))
                    }
                }
                c2cActions.startPrileTra(source)
            }

            // Phone transfers hand the payload straight to the ValnoDex flow after the same kind
            // of unchecked cast.
            OperationType.RUBLE_TRANSFER_PHONE -> valnoDexActions.proceedValnoDex(obj as ValnoDex)
            else -> {
                // Every other operation type opens the generic operation screen, hosting the
                // fragment named by this class string and titled with the app name.
                showFragment(
                    "ru.telvoro.rmobile.fragment.RmComingSoon",
                    StringResources.app_name
                )
            }
        }
    }

    private fun showFragment(
        name: String,
        title: Int
    ) {
        // The operation screen reads the fragment class name and the title resource from the
        // name_fragment and title bundle keys.
        val intent: Intent = UiHelpers.createOperationIntent(context, Bundle().apply {
            putString("name_fragment", name)
            putInt("title", title)
        })
        globalNavigator.navigateWithDefaults(
            intent = intent
        )
    }

    /**
     * Keeps the caller's params but replaces the first button and the back strategy, so both the
     * button and Back lead to the main screen.
     */
    suspend fun showSuccessScreen(params: SuccessScreenParams) {
        successScreenActions.openSuccessScreen(
            params.copy(
                content = params.content.copy(
                    firstButton = SuccessScreenParams.MainButton.FirstButton.CustomFirstButton(
                        textResId = StringResources.loan_repayment_success_screen_button,
                        onClickFinishStrategy = SuccessScreenParams.ButtonFinishStrategy.OPEN_MAIN_SCREEN
                    ),
                ),
                backClickFinishStrategy = SuccessScreenParams.BackFinishStrategy.OPEN_MAIN_SCREEN
            )
        )
    }

    /**
     * The bottom sheet opens with edge-to-edge disabled; all other display options are left to
     * BottomDialogParams defaults.
     */
    fun showItemPicker(fragment: UiItemPickerFragment<*>) {
        globalNavigator.showBottomSheet(
            fragment = fragment,
            params = BottomDialogParams(
                isEnableEdgeToEdge = false,
            )
        )
    }

    fun forwardToExecutor(bundle: DialogConfig) {
        executorRef?.get()?.executeNavigation(bundle)
    }

    fun showMessage(bundle: MessageBundle) {
        globalNavigator.showMessage(bundle)
    }

    fun setProgressVisible(visible : Boolean){
        executorRef?.get()?.setProgressVisible(visible)
    }
}
