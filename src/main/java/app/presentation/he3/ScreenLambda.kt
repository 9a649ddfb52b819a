/*
 * Bundles many small screen callbacks into one Function1, where kind picks the body that runs on
 * invoke. The constructor's target holds the captured value for that body, such as a fragment,
 * view model, event or selected item, and p1 is the argument the caller passes in. Most kinds are
 * state reducers that take the current state and return a copy with a few fields changed. Others
 * build view models or screens from fragment arguments and component holders, and the rest forward
 * input to callbacks or actions. Both target and p1 are cast to the type each kind expects, so a
 * mismatched pair fails with ClassCastException when invoked.
 */
package app.presentation.he3

import allproducts.MainViewModel
import androidx.compose.foundation.lazy.LazyListScope
import app.account.events.EnterNewPasswordEvent
import app.auth.state.AuthorizedDevicesViewState
import app.auth.state.ChangeLoginViewState
import app.auth.state.ChangePasswordOtpViewState
import app.authsettings.flow.ChangeLoginViewModel
import app.compat.disableThenEnableBackCallback
import app.garronia.ui.ListItemGetterLambda
import app.dorvidor.BrimeMexHolder
import app.brasavo.ComposeLambdaWrapper
import app.keyboard.KeyFinder
import app.keyboard.KeyboardKey
import app.marital.MaritalStatusViewModel
import ru.telvoro.norleren.presentation.navigation.InfoRoute
import app.navigation11.NorlerenRoute
import ru.telvoro.norleren.presentation.navigation.Transfer
import app.norleren.resources.NorlerenComponentHolder
import app.subscriptions.SubscriptionsApiImpl
import app.subscriptions.widget.SubscriptionsWidgetViewModel
import app.ui.pin.PinCallback
import authsettings.R
import carddelivery2.CardDeliveryComponentHolder
import productcell.collection.ProductCellList
import productcell.model.RadioButton2
import eldalin.viewmodel.AddFilesResult
import ru.telvoro.authsettings.presentation.model.AuthorizedDeviceModel
import ru.telvoro.businessmodel.account.Account
import ru.telvoro.businessmodel.balance.isBalanceHidden
import ru.telvoro.c2cv2.TorreTecActions
import ru.telvoro.carddeliveryv2.presentation.model.TypeOpeningSearchAddressScreen
import ru.telvoro.carddeliveryv2.presentation.ui.fragment.SearchAddressFragment
import ru.telvoro.brimemex.presentation.ui.topups.fragment.RalbeLioFragment
import ru.telvoro.cardless.domain.entity.AccountEntity
import ru.telvoro.cardless.presentation.model.deposit.CardlessDepositState
import ru.telvoro.cardless.presentation.model.deposit.DepositProductCellId
import ru.telvoro.talbenia.presentation.model.TalbeNiaState
import ru.telvoro.talbenia.presentation.ui.compose.TransactionPreviewItem
import ru.telvoro.mainv2.domain.entity.ToolbarWidgetType
import ru.telvoro.mainv2.presentation.model.main.MainViewState
import ru.telvoro.mainv2.presentation.model.viewsettings.MainScreenViewSettingsViewEvent
import ru.telvoro.mainv2.presentation.model.viewsettings.MainScreenViewSettingsViewState
import ru.telvoro.notification.domain.entity.Notification
import ru.telvoro.sybeza.presentation.model.bottomsheet.BottomSheetItemType
import ru.telvoro.sybeza.presentation.model.bottomsheet.maritalstatus.MaritalStatusBottomDialogEvent
import ru.telvoro.sybeza.presentation.model.bottomsheet.maritalstatus.MaritalStatusBottomDialogState
import ru.telvoro.sybeza.presentation.model.familyinfo.FamilyInfoModel
import ru.telvoro.sybeza.presentation.model.familyinfo.FamilyInfoState
import ru.telvoro.eltavo.presentation.ui.activity.EltaVoActivity
import ru.telvoro.productrenamev2.presentation.model.GalviTraEvent
import ru.telvoro.productrenamev2.presentation.model.GalviTraState
import ru.telvoro.eldalin.presentation.model.PromotionPointModel
import ru.telvoro.eldalin.presentation.model.EldaLinModel
import ru.telvoro.eldalin.presentation.model.EldaLinState
import ru.telvoro.eldalin.presentation.model.PromotionStep
import ru.telvoro.torririo.presentation.ui.activity.ConversationActivity
import ru.telvoro.torririo.presentation.ui.fragment.ConversationDialogListFragment
import ru.telvoro.quasatia.TorreTecActions as DigitalTorreTecActions

// One class for several screen lambdas; kind selects which body runs.
class ScreenLambda(val target: Any, val kind: Int) : Function1<Any?, Any> {
    /**
     * Kinds 0 through 28 each have their own branch, and any other value, negative ones included,
     * falls through to invoke29. Branches that return Unit still satisfy the Any return type,
     * since Unit is an object.
     */
    override fun invoke(p1: Any?): Any = when (kind) {
        0 -> invoke0(p1 as f.v_2)
        1 -> invoke1((target as InfoRoute))
        2 -> invoke2(target as Transfer)
        3 -> invoke3((target as NorlerenRoute))
        4 -> invoke4(target)
        5 -> invoke5(target as GalviTraEvent, p1 as GalviTraState)
        6 -> invoke6(target, p1 as Int)
        7 -> invoke7(target as MainScreenViewSettingsViewEvent, p1 as MainScreenViewSettingsViewState)
        8 -> invoke8(p1 as MainViewState)
        9 -> invoke9(p1 as MainViewState)
        10 -> invoke10(p1 as EldaLinState)
        11 -> invoke11(p1 as EldaLinState)
        12 -> invoke12(p1 as Notification)
        13 -> invoke13((target as SubscriptionsApiImpl))
        14 -> invoke14((p1 as v3.s_2))
        15 -> invoke15(target, p1 as v3.s_2)
        16 -> invoke16((p1 as v3.s_2))
        17 -> invoke17(p1 as KeyboardKey)
        18 -> invoke18(target)
        19 -> invoke19(p1 as Int)
        20 -> invoke20(p1 as FamilyInfoState)
        21 -> invoke21(p1 as FamilyInfoState)
        22 -> invoke22(p1 as FamilyInfoState)
        23 -> invoke23(p1 as MaritalStatusBottomDialogState)
        24 -> invoke24(p1 as MaritalStatusBottomDialogState)
        25 -> invoke25(p1 as CardlessDepositState)
        26 -> invoke26(target, p1)
        27 -> invoke27(target as AuthorizedDeviceModel, p1 as AuthorizedDevicesViewState)
        28 -> invoke28(p1 as ChangeLoginViewState)
        else -> invoke29(p1 as ChangePasswordOtpViewState)
    }

    /**
     * The back-callback helper runs on the activity's dispatcher first, and only then does the
     * router open the chat.
     */
    fun invoke0(callback: f.v_2): Unit {
        val activity = target as EltaVoActivity
        disableThenEnableBackCallback(activity.onBackPressedDispatcher, callback)
        activity.router.navigateToChat()
    }

    /**
     * The parameter shadows the target field. invoke passes the field cast to InfoRoute, and its
     * params go straight to the component's view model factory; kinds 2 and 3 follow the same
     * pattern.
     */
    fun invoke1(target: InfoRoute): Any {
        return NorlerenComponentHolder.obtainComponent("").getInfoViewModel(target.params)
    }

    fun invoke2(target: Transfer): Any {
        return NorlerenComponentHolder.obtainComponent("").getTransferViewModel(target.category)
    }

    fun invoke3(target: NorlerenRoute): Any {
        return NorlerenComponentHolder.obtainComponent("").getNorlerenViewModel(target.params)
    }

    /**
     * Builds the view model from three fragment arguments. account and entryPoint must be present
     * with the right type, otherwise IllegalArgumentException names the missing key.
     */
    fun invoke4(target: Any): Any {
        val fragment = target as RalbeLioFragment
        val component = BrimeMexHolder.INSTANCE.getBrimeMexComponent()

        val account = fragment.requireArguments().get("account") as? Account
            ?: throw IllegalArgumentException("No value found by key: account. Check argument KEY and value type")

        // requireArguments above has already thrown if there are no arguments, so amount is a
        // plain Double here, 0.0 when the key is absent.
        val amount = fragment.arguments?.getDouble("amount")

        val entryPoint = fragment.requireArguments().get("entryPoint") as? String
            ?: throw IllegalArgumentException("No value found by key: entryPoint. Check argument KEY and value type")

        return component.getRalbeLioViewModel(account, amount, entryPoint)
    }

    /**
     * Only NameValueChanged events are expected. The new name replaces the old one and the error
     * message is cleared, so an earlier error disappears once the name changes.
     */
    fun invoke5(target: GalviTraEvent, p1: GalviTraState): GalviTraState {
        return p1.copy(
            nameValue = (target as GalviTraEvent.NameValueChanged).value,
            errorMessage = null,
        )
    }

    /**
     * Forwards the count to the hosting activity's badge; the fragment must be attached to a
     * ConversationActivity or the cast fails.
     */
    fun invoke6(target: Any, p1: Int): Unit {
        val count = p1
        val activity = (target as ConversationDialogListFragment).activity as ConversationActivity

            activity.setBadgeCount(count)
    }

    /**
     * Applies the style carried by a ChangeOptionClick event and keeps every other field of the
     * state.
     */
    fun invoke7(target: MainScreenViewSettingsViewEvent, p1: MainScreenViewSettingsViewState): MainScreenViewSettingsViewState {

        return p1.copy(style = (target as MainScreenViewSettingsViewEvent.ChangeOptionClick).style)
    }

    /**
     * isBalanceHidden is recomputed from the view model's current balance visibility, not taken
     * from the previous state.
     */
    fun invoke8(p1: MainViewState): MainViewState {
        return p1.copy(
            isBalanceHidden = isBalanceHidden((target as MainViewModel).balanceActions.getBalanceVisibility()),
        )
    }

    fun invoke9(p1: MainViewState): MainViewState {
        return p1.copy(
            toolbarWidget = target as ToolbarWidgetType,
        )
    }

    /**
     * Stores the chosen promotion point and moves the flow to the Comment step in a single copy.
     */
    fun invoke10(p1: EldaLinState): EldaLinState {
        return p1.copy(
            model = p1.model.copy(point = target as PromotionPointModel),
            step = PromotionStep.Comment,
        )
    }

    /**
     * The file list and the error text both come from the same AddFilesResult, so the shown error
     * always matches the latest result.
     */
    fun invoke11(p1: EldaLinState): EldaLinState {
        val addFiles = target as AddFilesResult

        return p1.copy(
            model = p1.model.copy(files = addFiles.files),
            errorText = addFiles.errorText,
        )
    }

    /**
     * Predicate that matches notifications by id alone, so two different instances with the same
     * id count as equal.
     */
    fun invoke12(p1: Notification): Boolean {
        return p1.id == (target as Notification).id
    }

    /**
     * The parameter shadows the field; the widget view model is read through its value property on
     * each call.
     */
    fun invoke13(target: SubscriptionsApiImpl): SubscriptionsWidgetViewModel {
        return target.subscriptionsWidgetViewModel.value
    }

    /**
     * The input argument is ignored, and the captured PinCallback runs with no arguments.
     */
    fun invoke14(p1: v3.s_2) {
        (target as PinCallback).invoke()
    }

    /**
     * The captured l65.b receives the input together with i3.b applied to v3.e0_2.k(input, false).
     * input.a() is called only after that call returns.
     */
    fun invoke15(target: Any, p1: v3.s_2) {
        val input = p1
        (target as l65.b).invoke(
            input,
            i3.b(v3.e0_2.k(input, false)))
        input.a()
    }

    /**
     * Takes the high 32 bits of the Long from v3.e0_2.k(p1, false) and reinterprets them as Float
     * bits; for example, an upper word of 0x3F800000 gives 1.0f. That Float goes to the wrapped
     * lambda, and p1.a() is called afterwards, as in invoke15.
     */
    fun invoke16(p1: v3.s_2) {
        (target as ComposeLambdaWrapper).invoke(
            p1,
            Float.fromBits((v3.e0_2.k(p1, false) shr 32).toInt()))
        p1.a()
    }

    /**
     * Hands the pressed key to the c2cv2 amount input actions.
     */
    fun invoke17(p1: KeyboardKey) {
        (target as TorreTecActions.AmountInputActions).bindAmount(p1)
    }

    /**
     * The type_opening_screen_key argument must hold a TypeOpeningSearchAddressScreen. A missing
     * or mistyped value throws IllegalArgumentException before the component is asked for the
     * screen.
     */
    fun invoke18(target: Any): Any {
        target as SearchAddressFragment
        val component = CardDeliveryComponentHolder.INSTANCE.getCardDeliveryComponent()
        val screen = target.requireArguments().get("type_opening_screen_key") as? TypeOpeningSearchAddressScreen
            ?: throw IllegalArgumentException("No value found by key: type_opening_screen_key. Check argument KEY and value type")

        return component.createSearchAddressScreen(screen)
    }

    fun invoke19(p1: Int) {
        // Resolves the code through KeyFinder.find before calling setLimits. This kind uses the
        // quasatia actions imported as DigitalTorreTecActions, not the c2cv2 ones used by kind 17.
        val button = KeyFinder.find(p1)
        (target as DigitalTorreTecActions.AmountInputActions).setLimits(button)
    }

    /**
     * Sets only the marital contract option and leaves marital status untouched; invoke21 likewise
     * sets only childrenCount.
     */
    fun invoke20(p1: FamilyInfoState): FamilyInfoState {
        val familyInfo = p1
        val options = target as FamilyInfoModel.MaritalContractOptions

            return familyInfo.copy(model = familyInfo.model.copy(contractOptions = options))
    }

    fun invoke21(p1: FamilyInfoState): FamilyInfoState {
        val familyInfo = p1
        val content = target as FamilyInfoModel.ChildrenCount

            return familyInfo.copy(model = familyInfo.model.copy(childrenCount = content))
    }

    /**
     * Choosing a status also resets the contract option. MARRIED gets NO_CONTRACT as its starting
     * value and every other status sets it to null, so a contract choice never survives a switch
     * away from MARRIED.
     */
    fun invoke22(p1: FamilyInfoState): FamilyInfoState {
        val familyInfo = p1
        val children = target as FamilyInfoModel.MaritalStatusValue

            return familyInfo.copy(
                model = familyInfo.model.copy(
                    maritalStatus = children,
                    contractOptions = if (children.value == FamilyInfoModel.MaritalStatus.MARRIED) {
                        FamilyInfoModel.MaritalContractOptions.NO_CONTRACT
                    } else {
                        null
                    },
                ),
            )
    }

    /**
     * Builds one bottom-sheet row per MaritalStatus entry, in declaration order, with a title from
     * resources. A row is active when its status equals the state's, so at most one row is active.
     */
    fun invoke23(p1: MaritalStatusBottomDialogState): List<BottomSheetItemType.MaritalStatusType> {
        val viewModel = target as MaritalStatusViewModel
        return buildList {
            for (status in FamilyInfoModel.MaritalStatus.entries) {
                add(
                    BottomSheetItemType.MaritalStatusType(
                        title = viewModel.resourceManager.getString(status.titleResId),
                        isActive = p1.maritalStatus == status,
                        maritalStatus = status,
                    ),
                )
            }
        }
    }

    /**
     * Inside with, the right-hand maritalStatus resolves to the event's property, since p1 is not
     * an implicit receiver, so the event's status replaces the current one.
     */
    fun invoke24(p1: MaritalStatusBottomDialogState): MaritalStatusBottomDialogState {

        with(target as MaritalStatusBottomDialogEvent) {
            return p1.copy(
                maritalStatus = maritalStatus,
            )
        }
    }


    /**
     * Marks the chosen account as selected. Each cell whose end icon is a RadioButton2 gets a new
     * radio button, checked only when its cell id equals the account number wrapped in
     * DepositProductCellId, with enabled kept. Choosing account A therefore checks the cell whose
     * id wraps A's number and unchecks all others, while other icon types are left unchanged.
     */
    fun invoke25(p1: CardlessDepositState): CardlessDepositState = with(p1) {
        val selectedId = DepositProductCellId((target as AccountEntity).number)
        val accounts = accountProductCells.map { container ->
            with(container) {
                val cellModel = cellModel
                var endIcon = cellModel.endIcon
                // Only radio button icons follow the selected account
                if (endIcon is RadioButton2) {
                    endIcon = RadioButton2(
                        checked = (cellId as DepositProductCellId) == selectedId,
                        enabled = endIcon.enabled,
                    )
                }

                container.copy(
                    cellModel = cellModel.copy(
                        endIcon = endIcon,
                    ),
                )
            }
        }
        // The account and the rebuilt cell list are written in the same copy, so the radio buttons
        // and the account field agree.
        copy(
            account = target as AccountEntity,
            accountProductCells = ProductCellList(accounts))
    }



    /**
     * Adds one lazy list item per transaction and adds none for an empty list. With key null,
     * items are keyed by position. Each item renders the transaction at its index together with
     * the whole preview.
     */
    fun invoke26(target: Any, p1: Any?) {
        target as TalbeNiaState.Content.TransactionsPreview
        with(p1 as LazyListScope) {
            val transactions = target.transactions
            items(
                count = transactions.size,
                key = null,
                contentType = ListItemGetterLambda(transactions, 20),
                itemContent = { index ->
                    TransactionPreviewItem(preview = target, transaction = transactions[index])
                },
            )
        }
    }

    /**
     * Stores the captured device as pendingDevice, replacing any earlier one.
     */
    fun invoke27(target: AuthorizedDeviceModel, p1: AuthorizedDevicesViewState): AuthorizedDevicesViewState {
        return p1.copy(pendingDevice = target)
    }

    /**
     * Ends loading and shows the wrong-password message taken from the view model's resources.
     */
    fun invoke28(p1: ChangeLoginViewState): ChangeLoginViewState {
        val viewModel = target as ChangeLoginViewModel
        return p1.copy(
            isLoading = false,
            loginErrorMessage = viewModel.resourceManager.getString(R.string.authsettings_wrong_password)
        )
    }

    /**
     * Stores the entered password and clears both the new-password and repeat-password errors, so
     * older messages do not stay after a new entry.
     */
    fun invoke29(p1: ChangePasswordOtpViewState): ChangePasswordOtpViewState {
        val changePassword = p1

        return changePassword.copy(
            newPassword = (target as EnterNewPasswordEvent).password,
            newPasswordErrorMessage = null,
            newPasswordRepeatErrorMessage = null,
        )
    }

}
