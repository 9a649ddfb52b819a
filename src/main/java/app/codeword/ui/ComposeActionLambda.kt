/*
 * Routes one invoke(composer, changed flags) call to one of thirty composable branches, chosen by
 * an integer tag fixed at construction, after casting two captured values to the types that branch
 * needs. The constructors only store the tag and the two values, and all the work happens in
 * invoke. It reads the flags as an Int, runs the branch and returns Unit. Most branches forward
 * straight to their composable with k_2.w(1) as the flags, while tags 1, 20 and 26 first ask
 * composer.shouldExecute whether to emit and call skipToGroupEnd if not. Tags 20 and 26 keep a
 * bound event handler in the composer's remembered slot, so the same reference survives
 * recompositions while the view model instance stays the same.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package app.codeword.ui

import mirarex.FenviRixBottomState
import mirarex.FenviRixProcurationState
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.b3_2
import androidx.compose.runtime.Composer
import androidx.compose.runtime.k_2
import androidx.compose.runtime.saveable.SaveableStateHolder
import androidx.compose.ui.Modifier
import app.fenvirix.ui.FenviRixBottomSheet
import app.auth.state2.EnterShortCodeViewState
import app.auth.state2.ErrorTemplateViewState
import app.auth.state2.RequestNotificationsViewState
import app.auth.state2.RestoreAccessViewState
import app.auth.state2.ShortCodeViewState
import app.auth7.CodeWordViewModel
import app.ixtario.content.ScreenComponents
import app.cache.state.SaveableContent
import app.compose6.BackgroundModifiers
import app.compose.support.ComposeSupportHelpers
import app.core.event.CategoriesViewState
import app.core.mvvm.BaseViewState
import app.core.mvvm.SbpLinkContent
import app.finpicker.ui.FinPickerRoute
import app.finpicker.ui2.FinPickerViewModel
import app.livedata.RequestQueueHolder
import app.openaccount.status.StatusState2
import app.screens5.Interpolator2
import theme.ColorTokens
import app.theme.ColorValue
import app.ui.bankitem.SingleMessageContent
import app.ui.compose15.ClientDetailScreen
import app.ui.helpers2.ComposeUtils
import ui.stepper.CashbackIntents
import app.ui.util.UiUtils
import app.util.ext.GeneralUtils
import balance.settings.presentation.BalanceSettingsViewModel
import balance.widget.ui.BalanceSettingsScreens
import balance.widget.ui.BalanceSettingsSections
import ralnezo.CategoriesScreen
import core.state.CoreViewStateBase
import core.state.SubscriptionLoadedState
import openbusiness.error.AccountOpenedScreen
import openbusiness.error.CheckingScreen
import openbusiness.error.ErrorDialog
import subscriptions.presentation.SubscriptionsState
import subscriptions.ui.SbpLinkComposables
import subscriptions.ui.SubscriptionsComposables
import subscriptions.ui.SubscriptionScreen
import subscriptions.ui.SubscriptionTopBar
import taxdeduction.model.TaxDeductionHistoryDetails
import taxdeduction.model.TaxDeductionPresenter
import taxdeduction.ui.TaxDeductionErrorBlock
import taxdeduction.ui.TaxDeductionScreen
import taxdeduction.ui.TransactionHistoryScreen
import ru.telvoro.fenvirix.presentation.model.FenviRixModel
import ru.telvoro.fenvirix.presentation.state.FenviRixState
import ru.telvoro.balanceV2.presentation.model.balancesettings.BalanceSettingsState
import ru.telvoro.core.mvvm.CoreViewState
import ru.telvoro.finpicker.CommonUiWidgetActions
import ru.telvoro.lanroria.presentation.model.status.AccountOpenedScreenModel
import ru.telvoro.lanroria.presentation.model.status.CheckingScreenModel
import ru.telvoro.lanroria.presentation.model.status.DeclinedScreenModel
import ru.telvoro.lanroria.presentation.model.status.ErrorScreenModel
import ru.telvoro.lanroria.presentation.ui.status.StatusFragment
import ru.telvoro.lanroria.presentation.viewmodel.status.StatusEvent
import ru.telvoro.subscriptions.presentation.model.AllSubscriptionsListModel
import ru.telvoro.taxdeduction.FaqActions
import ru.telvoro.taxdeduction.TransactionHistoryActions
import ru.telvoro.valnodexV2.presentation.model.SingleMessageModel
import ru.telvoro.cytelix.presentation.model.TransactionInfoModel

/** Адаптер composable-лямбд: хранит два захваченных аргумента и по тегу
 * вызывает соответствующую функцию, передавая ей `composer` и флаги. */
class ComposeActionLambda : (Any?, Any?) -> Any? {
    /**
     * First captured value, typed only as Any because its real type depends on tag: for example
     * CodeWordViewModel for tag 0, BalanceSettingsState for tag 26, and CommonUiWidgetActions for
     * any tag outside 0–28.
     */
    val capturedFirst: Any
    /**
     * Second captured value, cast per branch in the same way, usually a callback or view model
     * that pairs with capturedFirst, e.g. RequestQueueHolder for tag 0 or FinPickerViewModel for
     * the fallback branch.
     */
    val capturedSecond: Any
    /**
     * Selects the branch in invoke; 0 through 28 each have their own branch, and every other
     * value, negatives included, falls through to the FinPickerRoute branch.
     */
    val tag: Int

    /**
     * extra becomes the tag and a, b are stored in that order; nothing checks that their types
     * match what that tag's branch casts to, so a mismatch only shows up as a ClassCastException
     * when invoke runs.
     */
    constructor(a: Any, b: Any, pad: Int, extra: Int) {
        this.tag = extra
        this.capturedFirst = a
        this.capturedSecond = b
    }

    /**
     * Fixes the tag at 26, so invoke renders BalanceSettingsSections.Content with this state and a
     * remembered reference to the view model's onEvent.
     */
    constructor(balanceSettingsState: BalanceSettingsState, balanceSettingsViewModel: BalanceSettingsViewModel) {
        this.tag = 26
        this.capturedFirst = balanceSettingsState
        this.capturedSecond = balanceSettingsViewModel
    }

    /**
     * Stores the state as capturedFirst under the caller's tag, so the tag must name a branch
     * whose first cast accepts this CoreViewState, or invoke will throw.
     */
    constructor(coreViewState: CoreViewState, value: Any, tag: Int) {
        this.tag = tag
        this.capturedFirst = coreViewState
        this.capturedSecond = value
    }

    /**
     * Needed because the casts to function types such as (Any?) -> Unit check only the function's
     * arity at runtime; a callback expecting a different parameter type would fail later, when it
     * is called.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?): Any? {
        // The cast runs before the when, so every tag needs p2 to be a non-null Int even though
        // only tags 1, 20 and 26 read it; any other value throws before a branch is chosen.
        val changedValue = p2 as Int
        when (tag) {
            0 -> {
                val viewModel = capturedFirst as CodeWordViewModel
                val action = capturedSecond as RequestQueueHolder
                // The flags passed on are k_2.w(1), built from the constant 1 rather than from
                // changedValue, so the callee gets the same value whatever flags this lambda was
                // invoked with; the same holds for every other branch that passes k_2.w(1).
                CodeWordScreen(viewModel, action, p1 as Composer, k_2.w(1))
            }
            1 -> {
                val state = capturedFirst as EnterShortCodeViewState
                val onConfirmClick = capturedSecond as (Any?) -> Unit
                val composer = p1 as Composer
                // This passes bit 0 of changedValue and whether the low two bits differ from 2.
                // For example, 2 gives (0, false) and 3 gives (1, true). When the call returns
                // false, nothing is emitted and composer.skipToGroupEnd() runs instead.
                if (composer.shouldExecute(changedValue and 3 != 2, changedValue and 1)) {
                    // The captured callback is passed as the click handler, and the state
                    // contributes only addressesAvailable; the modifier applies b3_2.d with 1.0f
                    // to Modifier and then a background from ColorValue.background and
                    // ColorTokens.backgroundShape.
                    TopBarActions(6, composer, BackgroundModifiers.background(b3_2.d(Modifier, 1.0f), ColorValue.background, ColorTokens.backgroundShape), onConfirmClick, state.addressesAvailable)
                } else {
                    // Leaves this group's earlier output in place instead of emitting the top bar
                    // again.
                    composer.skipToGroupEnd()
                }
            }
            2 -> {
                val action = capturedFirst as ErrorTemplateViewState
                val viewModel = capturedSecond as (Any?) -> Unit
                ComposeUtils.ErrorTemplate(action, viewModel, p1 as Composer, k_2.w(1))
            }
            3 -> {
                val state = capturedFirst as RequestNotificationsViewState
                val viewModel = capturedSecond as (Any?) -> Unit
                NotificationPermissionScreen.Content(state, viewModel, p1 as Composer, k_2.w(1))
            }
            4 -> {
                val state = capturedFirst as RestoreAccessViewState
                val viewModel = capturedSecond as (Any?) -> Unit
                ScreenComponents.RestoreAccess(state, viewModel, p1 as Composer, k_2.w(1))
            }
            5 -> {
                val state = capturedFirst as ColumnScope
                val viewModel = capturedSecond as (Any?) -> Unit
                NfcDisabledCard(state, viewModel, p1 as Composer, k_2.w(1))
            }
            6 -> {
                val state = capturedFirst as ShortCodeViewState
                val viewModel = capturedSecond as (Any?) -> Unit
                ShortCodeContent(state, viewModel, p1 as Composer, k_2.w(1))
            }
            7 -> {
                val state = capturedFirst as FenviRixBottomState
                val viewModel = capturedSecond as (Any?) -> Unit
                FenviRixBottomSheet(state, viewModel, p1 as Composer, k_2.w(1))
            }
            8 -> {
                val state = capturedFirst as FenviRixProcurationState
                val viewModel = capturedSecond as (Any?) -> Unit
                Interpolator2.ProcurationContent(state, viewModel, p1 as Composer, k_2.w(1))
            }
            9 -> {
                val state = capturedFirst as FenviRixState
                val viewModel = capturedSecond as (Any?) -> Unit
                CashbackIntents.FenviRixScreen(state, viewModel, p1 as Composer, k_2.w(1))
            }
            10 -> {
                val data = capturedFirst as FenviRixModel
                val viewModel = capturedSecond as (Any?) -> Unit
                CashbackIntents.FenviRixContent(data, viewModel, p1 as Composer, k_2.w(1))
            }
            11 -> {
                val state = capturedFirst as SbpLinkContent
                val viewModel = capturedSecond as (Any?) -> Unit
                SbpLinkComposables.SbpLink(state, viewModel, p1 as Composer, k_2.w(1))
            }
            12 -> {
                val state = capturedFirst as BaseViewState
                val viewModel = capturedSecond as (Any?) -> Unit
                SbpLinkComposables.ViewStateContent(state, viewModel, p1 as Composer, k_2.w(1))
            }
            13 -> {
                val state = capturedFirst as CoreViewStateBase
                val viewModel = capturedSecond as (Any?) -> Unit
                SubscriptionScreen(state, viewModel, p1 as Composer, k_2.w(1))
            }
            14 -> {
                val state = capturedFirst as SubscriptionLoadedState
                // Unlike the neighbouring branches, the callback here is cast to a zero-argument
                // function, so a one-argument lambda captured for tag 14 fails this cast.
                val viewModel = capturedSecond as () -> Unit
                SubscriptionTopBar(state, viewModel, p1 as Composer, k_2.w(1))
            }
            15 -> {
                val state = capturedFirst as SubscriptionsState
                val viewModel = capturedSecond as (Any?) -> Unit
                SubscriptionsComposables.Subscriptions(state, viewModel, p1 as Composer, k_2.w(1))
            }
            16 -> {
                val listState = capturedFirst as AllSubscriptionsListModel
                val viewModel = capturedSecond as (Any?) -> Unit
                SubscriptionsComposables.AllSubscriptions(listState, viewModel, p1 as Composer, k_2.w(1))
            }
            17 -> {
                val state = capturedFirst as TaxDeductionPresenter
                val onAction = capturedSecond as FaqActions
                TaxDeductionScreen(state, onAction, p1 as Composer, k_2.w(1))
            }
            18 -> {
                // The argument order is reversed relative to tag 17: the callback comes first and
                // FaqActions second, matching TaxDeductionErrorBlock's parameters.
                val state = capturedFirst as (Any?) -> Unit
                val onAction = capturedSecond as FaqActions
                TaxDeductionErrorBlock(state, onAction, p1 as Composer, k_2.w(1))
            }
            19 -> {
                val detailsModel = capturedFirst as TaxDeductionHistoryDetails
                val onAction = capturedSecond as TransactionHistoryActions
                TransactionHistoryScreen(detailsModel, onAction, p1 as Composer, k_2.w(1))
            }
            20 -> {
                val stateModel = capturedFirst as StatusState2
                val viewModel = capturedSecond as StatusFragment
                val composer = p1 as Composer
                // Same gate as tag 1; when it fails, none of the replace groups below is opened
                // and the whole status content is skipped.
                if (composer.shouldExecute(changedValue and 3 != 2, changedValue and 1)) {
                    // Read once, so all four type checks below test the same screen model value.
                    val screenModel = stateModel.screenModel
                    // Composer.Empty is what rememberedValue returns when the slot holds nothing
                    // yet, so it marks the first composition of each branch.
                    val marker = Composer.Empty
                    if (screenModel is AccountOpenedScreenModel) {
                        // Each branch opens with composer.startReplaceGroup using its own constant and closes with
                        // composer.endReplaceGroup. The two calls must stay paired within the same branch. No
                        // two branches here share a constant.
                        composer.startReplaceGroup(1622414338)
                        val model = screenModel as AccountOpenedScreenModel
                        // The view model is fetched on every pass. The bound reference below is
                        // rebuilt only when composer.changedInstance reports a change or nothing is stored yet.
                        // Otherwise the stored reference is reused, so the screen gets the same
                        // function instance.
                        val currentViewModel = viewModel.getViewModel()
                        val changed = composer.changedInstance(currentViewModel)
                        var rememberedValue = composer.rememberedValue()
                        if (changed || rememberedValue === marker) {
                            rememberedValue = currentViewModel::perform
                            composer.updateRememberedValue(rememberedValue)
                        }
                        // AccountOpenedScreen takes the callback before the model, while
                        // CheckingScreen below takes the model first; keep the orders as they are
                        // when editing either call.
                        AccountOpenedScreen(rememberedValue as (StatusEvent) -> Unit, model, composer, 0)
                        composer.endReplaceGroup()
                    } else if (screenModel is CheckingScreenModel) {
                        composer.startReplaceGroup(1853457851)
                        val model = screenModel as CheckingScreenModel
                        val currentViewModel = viewModel.getViewModel()
                        val changed = composer.changedInstance(currentViewModel)
                        var rememberedValue = composer.rememberedValue()
                        if (changed || rememberedValue === marker) {
                            rememberedValue = currentViewModel::perform
                            composer.updateRememberedValue(rememberedValue)
                        }
                        CheckingScreen(model, rememberedValue as (StatusEvent) -> Unit, composer, 0)
                        composer.endReplaceGroup()
                    } else if (screenModel == DeclinedScreenModel) {
                        composer.startReplaceGroup(1853464130)
                        val currentViewModel = viewModel.getViewModel()
                        val changed = composer.changedInstance(currentViewModel)
                        var rememberedValue = composer.rememberedValue()
                        if (changed || rememberedValue === marker) {
                            rememberedValue = currentViewModel::perform
                            composer.updateRememberedValue(rememberedValue)
                        }
                        ErrorDialog(rememberedValue as (StatusEvent) -> Unit, composer, 0)
                        composer.endReplaceGroup()
                    } else if (screenModel is ErrorScreenModel) {
                        composer.startReplaceGroup(1853468576)
                        // No callback is remembered here; the fragment renders the error screen
                        // itself with the error model and flags 0.
                        viewModel.renderErrorScreen(screenModel as ErrorScreenModel, composer, 0)
                        composer.endReplaceGroup()
                    } else {
                        // Any screen model type not matched above throws here, so a new
                        // StatusState2 screen model needs its own branch with its own group
                        // constant.
                        throw GeneralUtils.unexpectedBranch(composer, 1853449281)
                    }
                } else {
                    composer.skipToGroupEnd()
                }
            }
            21 -> {
                val state = capturedFirst as StatusFragment
                val viewModel = capturedSecond as ErrorScreenModel
                // Unlike tag 20's error branch, this path has no shouldExecute gate and passes
                // k_2.w(1) instead of 0.
                state.renderErrorScreen(viewModel, p1 as Composer, k_2.w(1))
            }
            22 -> {
                // Star-projected casts check only that the objects are a List and a Collection;
                // their element types are not checked here.
                val supportComponents = capturedFirst as List<*>
                val messages = capturedSecond as Collection<*>
                ComposeSupportHelpers.SupportContent(supportComponents, messages, p1 as Composer, k_2.w(1))
            }
            23 -> {
                val state = capturedFirst as SaveableStateHolder
                val viewModel = capturedSecond as SaveableContent
                // The holder and the content are passed together, so the host can keep saveable
                // state for that content.
                UiUtils.SaveableContentHost(state, viewModel, p1 as Composer, k_2.w(1))
            }
            24 -> {
                val singleMessageModel = capturedFirst as SingleMessageModel
                val modifier = capturedSecond as Modifier
                // The captured Modifier is forwarded unchanged, so the caller of the constructor
                // decides the layout of the message.
                SingleMessageContent.Content(singleMessageModel, modifier, p1 as Composer, k_2.w(1))
            }
            25 -> {
                val state = capturedFirst as TransactionInfoModel
                val viewModel = capturedSecond as (Any?) -> Unit
                ClientDetailScreen.TransactionInfo(state, viewModel, p1 as Composer, k_2.w(1))
            }
            26 -> {
                val state = capturedFirst as BalanceSettingsState
                val viewModel = capturedSecond as BalanceSettingsViewModel
                val composer = p1 as Composer
                if (composer.shouldExecute(changedValue and 3 != 2, changedValue and 1)) {
                    // As in tag 20, viewModel::onEvent is recreated only when composer.changedInstance reports a
                    // change or the stored value is Composer.Empty. Otherwise the earlier
                    // reference is passed again.
                    val changed = composer.changedInstance(viewModel)
                    var rememberedValue = composer.rememberedValue()
                    if (changed || rememberedValue === Composer.Empty) {
                        // Bound to this view model instance, so a new reference is stored only
                        // when changedInstance reports a different view model.
                        rememberedValue = viewModel::onEvent
                        composer.updateRememberedValue(rememberedValue)
                    }
                    // Passes the bare Modifier and two zero ints, so the section layout depends
                    // only on state and the remembered handler.
                    BalanceSettingsSections.Content(state, rememberedValue as (Any?) -> Unit, Modifier, composer, 0, 0)
                } else {
                    composer.skipToGroupEnd()
                }
            }
            27 -> {
                val balanceSettingsViewModel = capturedFirst as BalanceSettingsViewModel
                val modifier = capturedSecond as Modifier
                // The view model itself is passed rather than a state and callback pair, so this
                // screen reads state and sends events on its own.
                BalanceSettingsScreens.Screen(balanceSettingsViewModel, modifier, p1 as Composer, k_2.w(1))
            }
            28 -> {
                val state = capturedFirst as CategoriesViewState
                val viewModel = capturedSecond as (Any?) -> Unit
                // Same state-plus-callback shape as most branches, with the callback cast to a
                // one-argument function.
                CategoriesScreen(state, viewModel, p1 as Composer, k_2.w(1))
            }
            else -> {
                // Reached for every tag outside 0–28, so a constructor call with an unplanned tag
                // lands here and then fails these casts unless it captured a CommonUiWidgetActions
                // and a FinPickerViewModel.
                val uiActions = capturedFirst as CommonUiWidgetActions
                val viewModel = capturedSecond as FinPickerViewModel
                FinPickerRoute(uiActions, viewModel, p1 as Composer, k_2.w(1))
            }
        }
        // Every branch ends here, so callers always get Unit and never null, even though the
        // declared return type is Any?.
        return Unit
    }
}
