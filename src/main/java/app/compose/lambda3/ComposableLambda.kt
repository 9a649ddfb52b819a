/*
 * Turns a set of captured values into one renderable Compose function: a constructor stores up to
 * four values in fixed slots together with an index, and invoke later receives the Composer and
 * change flags and calls the screen or widget that the index selects. The constructors differ
 * mainly in which parameter lands in which slot, so the slot order must match the casts in the
 * chosen branch or invoke throws ClassCastException. Most branches just forward the slots to a
 * composable; branches 10, 13, 25 and 28 render inline and honour the skip check themselves.
 * invoke always returns Unit.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package app.compose.lambda3

import app.bundle.BundleFactory
import androidx.compose.foundation.layout.b3_2
import androidx.compose.foundation.layout.j2_2
import androidx.compose.foundation.layout.p2_2
import androidx.compose.foundation.layout.s_2
import androidx.compose.foundation.layout.z_2
import androidx.compose.runtime.Composer
import androidx.compose.runtime.k_2
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.platform.SoftwareKeyboardController

import java.math.BigDecimal

import app.command.TimedRequests
import app.ralmeto.ui.AccountsList
import app.ralmeto.ui.ChooseAccountLayout
import app.budget.ui2.CategoryItem
import app.budget.ui2.ExpenseChart
import app.cardorder.ui.CardOrderAddressContent
import app.codeword.ui.CardInputContent
import app.codeword.ui.CardInputHost
import app.codeword.ui.ShortCodeContent
import app.codeword.ui.SignInContent
import app.compose.label.NewsItem
import app.dispatch7.BonusDetailsTopBar
import app.dispatch7.EventDispatchAction
import app.dispatch7.CalroRiaContent
import app.dispatch7.productsContent
import app.solrevo.QuestionItem
import app.finpicker.ui.showFinPickerScreen
import app.livedata.RequestQueueHolder
import app.premium2.SurveyOptionItem
import app.profile.ProfileBarState
import app.state4.ChooseAccountState
import app.ui.compose14.RecipientsTransfersContent
import app.ui.screens4.PrivilegesLayout
import app.ui6.ProfileNavBar
import app.ui6.ScreenEventAction
import app.utils.StringResources
import app.auth.state2.CardInputViewState
import app.auth.state2.EnterShortCodeViewState
import app.auth3.TaggedDelegate
import app.compose10.CalendarSelectionHandler
import app.personinfo.state.PhoneViewState
import meldalia.StringRes2
import meldalia.error.ErrorContent
import meldalia.ui.BrasaVoTitle
import meldalia.ui.ReplenishmentsList
import balance.widget.ui.BalanceWidgetComponents
import balance.widget.ui.BalanceWidgetComposables
import gartero.ui.util.StateUpdate
import button.ActionButton
import app.data.ModifierDefaults
import retry.RetryController
import taxdeduction.ui.TransactionHistoryContent

import ru.telvoro.meldalia.presentation.model.MeldaLiaState
import ru.telvoro.balanceV2.presentation.model.balancewidget.BalanceWidgetState
import ru.telvoro.balanceV2.presentation.model.balancewidget.MainBalanceWidgetState
import ru.telvoro.jalnorix.presentation.model.AccountModel
import ru.telvoro.zalvoria.presentation.model.profile.MelneTiaViewState
import ru.telvoro.budget.presentation.model.budgetdetails.BudgetDetailsState
import ru.telvoro.businessmodel.balance.BalanceVisibility
import ru.telvoro.businessmodel.history.CurrencyEntity
import ru.telvoro.cardorder.domain.entity.CardOrderFlowStep
import ru.telvoro.cardorder.presentation.model.AddressState
import ru.telvoro.core.mvvm.CoreViewState
import ru.telvoro.talmevel.presentation.model.QuestionItemModel
import ru.telvoro.finpicker.CommonUiWidgetActions
import ru.telvoro.finpicker.presentation.model.FinPickerState
import ru.telvoro.personinfo.presentation.ui.fragment.ChangeContactsFragment
import ru.telvoro.privilege.presentation.model.PrivilegesViewState
import ru.telvoro.privilege.presentation.model.digest.DigestModel
import ru.telvoro.privilege.presentation.model.disconnect.DisconnectSurveyOptionModel
import ru.telvoro.privilege.presentation.ui.compose.PrivilegesScreenContent
import ru.telvoro.mimemex.presentation.model.state.ComponentState
import ru.telvoro.quarara.presentation.model.QuaraRaState
import ru.telvoro.quarara.presentation.model.SalaryReferenceState
import ru.telvoro.search.presentation.model.results.RecipientsTransfersModel
import ru.telvoro.taxdeduction.TransactionHistoryActions
import ru.telvoro.taxdeduction.presentation.model.TaxDeductionTransactionsViewState
import ru.telvoro.alrazo.compose.widget.calroRia.v2.ViennaCalroRiaStyle

// Composable lambda whose body is selected by dispatchIndex; the four captured values are passed on to the chosen screen.
class ComposableLambda private constructor(val dispatchIndex: Int, val firstArg: Any?, val secondArg: Any?, val thirdArg: Any?, val fourthArg: Any?) :
    Function2<Any?, Any?, Any> {
    /**
     * Fixes the index at 19 and keeps the parameters in slot order, which is exactly the order
     * branch 19 passes to CategoryItem: Modifier, category, currency, then the click callback.
     */
    constructor(modifier: Modifier?, category: BudgetDetailsState.CategoryWithLimitAndBalance?, currency: CurrencyEntity?, onClick: Function0<*>?, marker: Int) : this(19, modifier, category, currency, onClick) {
    }

    /**
     * Stores first, second and third in their own slots and the second parameter in fourthArg. For
     * example ComposableLambda(a, b, c, d, 0, 16) gives firstArg = a, secondArg = c, thirdArg = d
     * and fourthArg = b, so branch 16 calls AccountsList(a, b, c, d, …).
     */
    constructor(first: Any?, fourth: Any?, second: Any?, third: Any?, marker: Int, index: Int) : this(index, first, second, third, fourth) {
    }

    /**
     * Like the constructor above, but the callback goes to thirdArg and the second parameter to
     * fourthArg; the caller picks the index.
     */
    constructor(first: Any?, fourth: Any?, second: Any?, sendEvent: Function1<*, *>?, index: Int) : this(index, first, second, sendEvent, fourth) {
    }

    /**
     * Maps state to secondArg, sendEvent to thirdArg and onAction to fourthArg, so branches
     * expecting a callback in fourthArg receive onAction there.
     */
    constructor(first: Any?, state: CoreViewState?, onAction: Function0<*>?, sendEvent: Function1<*, *>?, marker: Int, index: Int) : this(index, first, state, sendEvent, onAction) {
    }

    /**
     * Fixes the index at 12 and stores onClickEye in secondArg and visibility in thirdArg. Branch
     * 12 then passes text, visibility, onClickInfo and onClickEye in that order.
     */
    constructor(text: String?, visibility: BalanceVisibility?, onClickInfo: Function0<*>?, onClickEye: Function0<*>?, marker: Int) : this(12, text, onClickEye, visibility, onClickInfo) {
    }

    /**
     * p1 is cast to Composer in every branch. p2 is read as the change flags only by branches 10,
     * 13, 25 and 28; the other branches pass k_2.w with a fixed constant instead.
     */
    override fun invoke(p1: Any?, p2: Any?): Any {
        // Branch order does not matter because each label is a distinct constant, which is why 26
        // can sit before 25. Any index outside 0 to 28, including a negative one, falls through to
        // the final else and renders QuestionItem.
        when (dispatchIndex) {
            // As in most branches, fourthArg is passed as the target's second argument, matching
            // the constructors that store their second parameter in fourthArg.
            0 -> QuaraRaScreen.quaraRaContent(firstArg as QuaraRaState.QuaraRaData, fourthArg as () -> Unit, secondArg as () -> Unit, thirdArg as () -> Unit, p1 as Composer, k_2.w(1))
            1 -> SalaryReferenceScreen.ReferenceScreenContent(firstArg as SalaryReferenceState, fourthArg as () -> Unit, secondArg as (Any?) -> Unit, thirdArg as Modifier, p1 as Composer, k_2.w(1))
            2 -> (firstArg as ChangeContactsFragment).ContactsContent(secondArg as PhoneViewState, fourthArg as () -> Unit, thirdArg as (Any?) -> Unit, p1 as Composer, k_2.w(1))
            3 -> RecipientsTransfersContent(firstArg as RecipientsTransfersModel, fourthArg as (Any?) -> Unit, secondArg as (Any?) -> Unit, thirdArg as (Any?) -> Unit, p1 as Composer, k_2.w(1))
            4 -> PrivilegesLayout(firstArg as PrivilegesViewState, fourthArg as (Any?) -> Unit, secondArg as PrivilegesScreenContent, thirdArg as Modifier, p1 as Composer, k_2.w(3073))
            5 -> CardInputHost(firstArg as CardInputViewState, fourthArg as () -> Unit, secondArg as (Any?) -> Unit, thirdArg as RequestQueueHolder, p1 as Composer, k_2.w(1))
            6 -> CardInputContent(firstArg as CardInputViewState, fourthArg as () -> Unit, secondArg as (Any?) -> Unit, thirdArg as SoftwareKeyboardController, p1 as Composer, k_2.w(7))
            7 -> ShortCodeContent(firstArg as EnterShortCodeViewState, fourthArg as (Any?) -> Unit, secondArg as RequestQueueHolder, thirdArg as TimedRequests, p1 as Composer, k_2.w(24583))
            8 -> SignInContent(firstArg as EnterShortCodeViewState, fourthArg as (Any?) -> Unit, secondArg as RequestQueueHolder, thirdArg as CalendarSelectionHandler, p1 as Composer, k_2.w(3073))
            9 -> TransactionHistoryContent(firstArg as TaxDeductionTransactionsViewState, fourthArg as TransactionHistoryActions, secondArg as (Any?) -> Unit, thirdArg as Modifier, p1 as Composer, k_2.w(1))
            10 -> {
                // The nullable cast lets a null state through; null or any state other than
                // Balance or Error reaches the empty else group.
                val `this_BalanceWidget`: BalanceWidgetState? = firstArg as BalanceWidgetState?
                val padding = fourthArg as p2_2
                val modifier = secondArg as Modifier
                val sendEvent = thirdArg as (Any?) -> Unit
                val composer = p1 as Composer
                val changed = p2 as Int
                // With changed = 2, (2 and 3) == 2 gives false and changed and 1 gives 0, so the
                // composer may skip and the else branch calls skipToGroupEnd. With changed = 1 or
                // 3 the first argument is true and the body runs.
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    when (`this_BalanceWidget`) {
                        is BalanceWidgetState.Balance -> {
                            // Each state is wrapped in its own replace group with a distinct key,
                            // so switching between Balance and Error replaces the old content
                            // instead of reusing its slots.
                            composer.startReplaceGroup(-467293214)
                            BalanceWidgetComposables.renderBalanceContent(`this_BalanceWidget`, padding, modifier, sendEvent, composer, 0)
                            composer.endReplaceGroup()
                        }
                        is BalanceWidgetState.Error -> {
                            composer.startReplaceGroup(-1400539640)
                            // renderError takes the changed value and the composer before the
                            // modifier and the callback, unlike renderBalanceContent.
                            BalanceWidgetComposables.renderError(0, composer, modifier, sendEvent)
                            composer.endReplaceGroup()
                        }
                        else -> {
                            // An empty group still opens and closes here so every state leaves a
                            // group in the composition.
                            composer.startReplaceGroup(-1400535925)
                            composer.endReplaceGroup()
                        }
                    }
                } else {
                    // Skipping keeps whatever this lambda emitted in the previous composition.
                    composer.skipToGroupEnd()
                }
            }
            // Renders a Balance directly, without the state switch of branch 10, so firstArg must
            // be a non-null Balance.
            11 -> BalanceWidgetComposables.renderBalanceContent(firstArg as BalanceWidgetState.Balance, fourthArg as p2_2, secondArg as Modifier, thirdArg as (Any?) -> Unit, p1 as Composer, k_2.w(1))
            12 -> BalanceWidgetComponents.renderVisibilityTooltip(firstArg as String, thirdArg as BalanceVisibility, fourthArg as () -> Unit, secondArg as () -> Unit, p1 as Composer, k_2.w(3457))
            13 -> {
                // Mirrors branch 10 for MainBalanceWidgetState: Content renders, Error shows the
                // error state, and anything else, including null, gets an empty group.
                val `this_BalanceWidget`: MainBalanceWidgetState? = firstArg as MainBalanceWidgetState?
                val padding = fourthArg as p2_2
                val modifier = secondArg as Modifier
                val sendEvent = thirdArg as (Any?) -> Unit
                val composer = p1 as Composer
                val changed = p2 as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    when (`this_BalanceWidget`) {
                        is MainBalanceWidgetState.Content -> {
                            composer.startReplaceGroup(-511426959)
                            BalanceWidgetComponents.renderBalanceContent(`this_BalanceWidget`, padding, modifier, sendEvent, composer, 0)
                            composer.endReplaceGroup()
                        }
                        is MainBalanceWidgetState.Error -> {
                            // The Error case calls renderErrorState with the changed value and the
                            // composer ahead of the modifier and the callback.
                            composer.startReplaceGroup(953341523)
                            BalanceWidgetComponents.renderErrorState(0, composer, modifier, sendEvent)
                            composer.endReplaceGroup()
                        }
                        else -> {
                            composer.startReplaceGroup(953345238)
                            composer.endReplaceGroup()
                        }
                    }
                } else {
                    composer.skipToGroupEnd()
                }
            }
            // Like branch 11, but firstArg must already be a MainBalanceWidgetState.Content.
            14 -> BalanceWidgetComponents.renderBalanceContent(firstArg as MainBalanceWidgetState.Content, fourthArg as p2_2, secondArg as Modifier, thirdArg as (Any?) -> Unit, p1 as Composer, k_2.w(1))
            15 -> showFinPickerScreen(firstArg as FinPickerState.FiltersState.Content, fourthArg as FinPickerState.ProductState, secondArg as CommonUiWidgetActions, thirdArg as (Any?) -> Unit, p1 as Composer, k_2.w(1))
            16 -> AccountsList(firstArg as List<AccountModel>, fourthArg as AccountModel, secondArg as Modifier, thirdArg as (Any?) -> Unit, p1 as Composer, k_2.w(1))
            // Unlike most branches, firstArg is the Modifier and secondArg the state here;
            // fourthArg is the no-argument callback.
            17 -> ChooseAccountLayout(firstArg as Modifier, secondArg as ChooseAccountState, fourthArg as () -> Unit, thirdArg as (Any?) -> Unit, p1 as Composer, k_2.w(1))
            18 -> NewsItem(firstArg as DigestModel.NewsModel, fourthArg as (Any?, Any?) -> Unit, secondArg as (Any?) -> Unit, thirdArg as Modifier, p1 as Composer, k_2.w(1))
            // Slots are read in order, matching the index-19 constructor.
            19 -> CategoryItem(firstArg as Modifier, secondArg as BudgetDetailsState.CategoryWithLimitAndBalance, thirdArg as CurrencyEntity, fourthArg as () -> Unit, p1 as Composer, k_2.w(1))
            // The list and both single BigDecimal values are forwarded unchanged; fourthArg goes
            // in second position and secondArg in third.
            20 -> ExpenseChart(firstArg as List<BigDecimal>, fourthArg as BigDecimal, secondArg as BigDecimal, thirdArg as Modifier, p1 as Composer, k_2.w(3073))
            21 -> BonusDetailsTopBar(firstArg as String, fourthArg as String, secondArg as RetryController, thirdArg as (Any?) -> Unit, p1 as Composer, k_2.w(513))
            // Here firstArg holds the callback rather than a state.
            22 -> CalroRiaContent(firstArg as (Any?) -> Unit, fourthArg as ComponentState, secondArg as Modifier, thirdArg as ViennaCalroRiaStyle, p1 as Composer, k_2.w(1))
            23 -> productsContent(firstArg as ComponentState, fourthArg as ComponentState, secondArg as (Any?) -> Unit, thirdArg as Modifier, p1 as Composer, k_2.w(1))
            24 -> CardOrderAddressContent(firstArg as AddressState, fourthArg as CardOrderFlowStep.Internal.Address, secondArg as Modifier, thirdArg as (Any?) -> Unit, p1 as Composer, k_2.w(1))
            // The disconnect survey option receives two no-argument callbacks, from fourthArg and
            // secondArg, before its Modifier.
            26 -> SurveyOptionItem(firstArg as DisconnectSurveyOptionModel, fourthArg as () -> Unit, secondArg as () -> Unit, thirdArg as Modifier, p1 as Composer, k_2.w(1))
            25 -> {
                // Branch 25 builds a column with a title above a box by hand, then fills the box
                // according to the state.
                val modifier = firstArg as Modifier
                val title = fourthArg as String
                val meldaLia = secondArg as MeldaLiaState?
                val sendEvent = thirdArg as (Any?) -> Unit
                val composer = p1 as Composer
                val changed = p2 as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    // Column holding the title and a Box with the content for the current state
                    val columnModifier = b3_2.d(modifier, 1.0f)
                    val columnPolicy: MeasurePolicy = z_2.a(androidx.compose.foundation.layout.i_2.c, androidx.compose.ui.b.m, composer, 0)
                    // The key hash and the current composition locals are read before the node
                    // starts and are written into it below.
                    val columnKeyHash = composer.compositeKeyHashCode.hashCode()
                    val columnLocalMap = composer.currentCompositionLocalMap
                    val materializedColumnModifier = BundleFactory.materializeModifier(composer, columnModifier)
                    val createNode = ModifierDefaults.defaultLayoutScope
                    // Without an applier, k_2.j() is called and a NullPointerException is thrown,
                    // so no node is started.
                    if (composer.applier == null) {
                        k_2.j()
                        throw NullPointerException()
                    }
                    // On first composition a new node is created through the createNode entry; on
                    // later compositions the existing node is reused. Each start here needs a
                    // matching endNode at the end of the branch.
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(createNode)
                    } else {
                        composer.useNode()
                    }
                    // The five ModifierDefaults entries read here are each handed to a k_2 call
                    // with the column's policy, locals, key hash and modifier. The box below
                    // reuses the same entries.
                    val setMeasurePolicy = ModifierDefaults.defaultMeasureScope
                    k_2.t(composer, columnPolicy, setMeasurePolicy)
                    val setLocalMap = ModifierDefaults.defaultPlacementScope
                    k_2.t(composer, columnLocalMap, setLocalMap)
                    val setKeyHash = ModifierDefaults.defaultDrawScope
                    k_2.i(composer, columnKeyHash, setKeyHash)
                    val initNode = ModifierDefaults.defaultPointerScope
                    k_2.q(composer, initNode)
                    val setModifier = ModifierDefaults.defaultLookaheadScope
                    k_2.t(composer, materializedColumnModifier, setModifier)
                    // The title is emitted as the column's first child, before the box node
                    // starts, so it sits above the state content.
                    BrasaVoTitle(title, composer, 0)
                    val boxPolicy: MeasurePolicy = s_2.d(androidx.compose.ui.b.a, false)
                    val boxKeyHash = composer.compositeKeyHashCode.hashCode()
                    val boxLocalMap = composer.currentCompositionLocalMap
                    // The same empty modifier serves the box and is the base for the error padding
                    // further down.
                    val emptyModifier = androidx.compose.ui.j_2.b
                    val materializedBoxModifier = BundleFactory.materializeModifier(composer, emptyModifier)
                    if (composer.applier == null) {
                        k_2.j()
                        throw NullPointerException()
                    }
                    // The box node is started while the column is still open, which nests it
                    // inside the column.
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(createNode)
                    } else {
                        composer.useNode()
                    }
                    k_2.t(composer, boxPolicy, setMeasurePolicy)
                    k_2.t(composer, boxLocalMap, setLocalMap)
                    androidx.compose.runtime.k_2.i(composer, boxKeyHash, setKeyHash); androidx.compose.runtime.k_2.q(composer, initNode)
                    k_2.t(composer, materializedBoxModifier, setModifier)
                    // Content is matched by type and Error by equality. Any other value, including
                    // null, produces an empty group, so the box stays empty.
                    if (meldaLia is MeldaLiaState.Content) {
                        composer.startReplaceGroup(433232522)
                        ReplenishmentsList(meldaLia, sendEvent, composer, 0)
                        composer.endReplaceGroup()
                    } else if (meldaLia == MeldaLiaState.Error) {
                        composer.startReplaceGroup(433234957)
                        val errorModifier = j2_2.o(emptyModifier, 0.0f, 24f, 1)
                        val description = StringResources.stringResource(composer, StringRes2.meldalia_error_description)
                        // The retry action is rebuilt only when sendEvent changed or nothing has
                        // been remembered yet; otherwise the stored instance is reused across
                        // recompositions.
                        val eventChanged = composer.changed(sendEvent)
                        var onRetry = composer.rememberedValue()
                        if (eventChanged || onRetry == androidx.compose.runtime.Composer.Empty) {
                            onRetry = EventDispatchAction(8, sendEvent)
                            composer.updateRememberedValue(onRetry)
                        }
                        ErrorContent(54, 4, composer, errorModifier, description, null, onRetry as () -> Unit)
                        composer.endReplaceGroup()
                    } else {
                        composer.startReplaceGroup(433244136)
                        composer.endReplaceGroup()
                    }
                    // The first endNode closes the box and the second closes the column, in
                    // reverse order of how they were started.
                    composer.endNode()
                    composer.endNode()
                } else {
                    composer.skipToGroupEnd()
                }
            }
            // The profile bar takes the view state, the callback from fourthArg, the delegate and
            // the bar state.
            27 -> ProfileNavBar(firstArg as MelneTiaViewState, fourthArg as (Any?) -> Unit, secondArg as TaggedDelegate, thirdArg as ProfileBarState, p1 as Composer, k_2.w(1))
            28 -> {
                // Branch 28 renders one action button whose loading indicator follows the load
                // state.
                val text = firstArg as String
                val stateUpdate = fourthArg as StateUpdate<*>
                val delegate = secondArg as TaggedDelegate
                val sendEvent = thirdArg as (Any?) -> Unit
                val composer = p1 as Composer
                val changed = p2 as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    // The loading flag is read from stateUpdate on every run of the body, so it
                    // updates on each recomposition.
                    val loading = stateUpdate.loadState.isLoading()
                    val horizontal = 24f
                    // The horizontal value of 24 fills the first and third arguments, and 16 and
                    // 36 fill the second and fourth.
                    val padding = p2_2(horizontal, 16f, horizontal, 36f)
                    val eventChanged = composer.changed(sendEvent)
                    var onClick = composer.rememberedValue()
                    // As in branch 25, the click action is rebuilt only when sendEvent changed or
                    // no value has been remembered yet.
                    if (eventChanged || onClick == androidx.compose.runtime.Composer.Empty) {
                        onClick = ScreenEventAction(21, sendEvent)
                        composer.updateRememberedValue(onClick)
                    }
                    ActionButton(text, loading, null, padding, delegate, onClick as () -> Unit, composer, 3072, 4)
                } else {
                    composer.skipToGroupEnd()
                }
            }
            else -> QuestionItem(firstArg as QuestionItemModel, fourthArg as Modifier, secondArg as Function5<Any?, Any?, Any?, Any?, Any?, Unit>, thirdArg as (Any?) -> Unit, p1 as Composer, k_2.w(1))
        }

        // The result is always Unit, whichever branch ran.
        return Unit
    }
}
